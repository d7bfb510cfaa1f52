/*
 * Maps an app to JSON with its GUID at the top and its name, url and auth_redirect_url nested
 * under an "app" object, and reads the same shape back.
 */
package io.useless.play.json.auth.authorized

import java.util.UUID

import io.useless.auth.authorized._
import io.useless.play.json.UuidJson._
import play.api.libs.functional.syntax._
import play.api.libs.json._

object AppJson {

  /**
   * Expects a shape like {"guid": "…", "app": {"name": "…", "url": "…", "auth_redirect_url":
   * "…"}}, and every field is required.
   */
  implicit val appReads: Reads[App] = (
    (__ \ "guid").read[UUID] and
      (__ \ "app" \ "name").read[String] and
      (__ \ "app" \ "url").read[String] and
      (__ \ "app" \ "auth_redirect_url").read[String]) { (guid, name, url, authRedirectUrl) =>
        new App(guid, name, url, authRedirectUrl)
      }

  implicit val appWrites: Writes[App] = new Writes[App] {
    // Writes the same nested shape that appReads expects, so the output of this method reads back.
    def writes(app: App): JsValue =
      Json.obj(
        "guid" -> app.guid,
        "app" -> Json.obj(
          "name" -> app.name,
          "url" -> app.url,
          "auth_redirect_url" -> app.authRedirectUrl))
  }
}
