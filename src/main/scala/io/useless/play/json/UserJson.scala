/*
 * Converts User to and from JSON; reading builds a BaseUser, and writing gives the same nested
 * layout that reading expects.
 */
package io.useless.play.json

import java.util.UUID

import io.useless.auth.{ BaseUser, User }
import io.useless.play.json.UuidJson._
import play.api.libs.functional.syntax._
import play.api.libs.json._

object UserJson {

  /**
   * The shape of authorized.UserJson without the email: {"guid": ..., "user": {"handle": ..., "name": ...}}.
   */
  implicit val userReads: Reads[User] = (
    (__ \ "guid").read[UUID] and
      (__ \ "user" \ "handle").readNullable[String] and
      (__ \ "user" \ "name").readNullable[String]) { (guid, handle, name) =>
        new BaseUser(guid, handle, name)
      }

  /**
   * An absent handle or name is written as JSON null, which readNullable reads back as None, so
   * users without them still round-trip.
   */
  implicit val userWrites: Writes[User] = new Writes[User] {
    def writes(user: User): JsValue =
      Json.obj(
        "guid" -> user.guid,
        "user" -> Json.obj(
          "handle" -> user.handle,
          "name" -> user.name))
  }
}
