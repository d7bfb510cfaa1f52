/*
 * Converts Login values to and from JSON objects with user, handle and name fields, using the
 * imported UserJson formats for the nested user.
 */
package io.useless.play.json

import io.useless.login.Login
import play.api.libs.functional.syntax._
import play.api.libs.json._
import io.useless.play.json.UserJson._

object LoginJson {

  implicit val loginReads: Reads[Login] = (
    (__ \ "user").read[io.useless.auth.User] and
      (__ \ "handle").read[Option[String]] and
      (__ \ "name").read[Option[String]]
    )(Login(_, _, _))

  implicit val loginWrites: Writes[Login] = new Writes[Login]{
    def writes(login: Login) = Json.obj(
      "user" -> login.user,
      "handle" -> login.handle,
      "name" -> login.name
    )
  }

}
