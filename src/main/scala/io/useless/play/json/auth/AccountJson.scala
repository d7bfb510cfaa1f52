/*
 * Reads any JSON account into an Api, App or User and writes each back in its nested form; the api
 * and user shapes come from ApiJson and UserJson, and the app shape is defined here.
 */
package io.useless.play.json.auth

import java.util.UUID

import io.useless.auth.{ Account, Api, App, BaseApp, User }
import io.useless.play.json.UuidJson._
import io.useless.play.json.UserJson._
import io.useless.play.json.auth.ApiJson._
import play.api.libs.functional.syntax._
import play.api.libs.json._

object AccountJson {

  /**
   * Both app fields are read as required, unlike the user's optional ones, so a missing name or
   * url fails the read.
   */
  private val appReads: Reads[App] = (
    (__ \ "guid").read[UUID] and
      (__ \ "app" \ "name").read[String] and
      (__ \ "app" \ "url").read[String]) { (guid, name, url) =>
        new BaseApp(guid, name, url)
      }

  /**
   * The kind of account is told by its nested object: "api", "app" or "user".
   */
  implicit val accountReads: Reads[Account] = new Reads[Account] {
    def reads(json: JsValue): JsResult[Account] = json match {
      // The checks run in this order, so an object holding both "api" and "app" keys reads as an
      // api; a non-object, or one with none of the three keys, fails.
      case obj: JsObject if obj.keys("api") => apiReads.reads(json)
      case obj: JsObject if obj.keys("app") => appReads.reads(json)
      case obj: JsObject if obj.keys("user") => userReads.reads(json)
      case _ => JsError("validate.error.expected.account")
    }
  }

  implicit val accountWrites: Writes[Account] = new Writes[Account] {
    def writes(account: Account): JsValue = account match {
      case api: Api => apiWrites.writes(api)
      case app: App => Json.obj(
        "guid" -> app.guid,
        "app" -> Json.obj(
          "name" -> app.name,
          "url" -> app.url))
      case user: User => userWrites.writes(user)
    }
  }
}
