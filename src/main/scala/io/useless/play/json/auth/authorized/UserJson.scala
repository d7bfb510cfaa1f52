/*
 * Maps a user to JSON with its GUID at the top and email, handle and name nested under a "user"
 * object. Reading needs the GUID and email, while handle and name may be absent.
 */
package io.useless.play.json.auth.authorized

import java.util.UUID

import io.useless.auth.authorized._
import io.useless.play.json.UuidJson._
import play.api.libs.functional.syntax._
import play.api.libs.json._

object UserJson {

  implicit val userReads: Reads[User] = (
      (__ \ "guid").read[UUID] and
      (__ \ "user" \ "email").read[String] and
      (__ \ "user" \ "handle").readNullable[String] and
      (__ \ "user" \ "name").readNullable[String]) { (guid, email, handle, name) =>
        new User(guid, email, handle, name)
      }

  implicit val userWrites: Writes[User] = new Writes[User] {
    def writes(user: User): JsValue =
      // The same nested "user" object that userReads parses is built here, so the two formats stay
      // symmetric.
      Json.obj(
        "guid" -> user.guid,
        "user" -> Json.obj(
          "email" -> user.email,
          "handle" -> user.handle,
          "name" -> user.name))
  }
}
