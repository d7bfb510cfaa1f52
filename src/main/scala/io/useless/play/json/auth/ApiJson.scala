/*
 * Converts Api accounts to and from JSON, nesting the key one level down.
 */
package io.useless.play.json.auth

import io.useless.auth.Api
import play.api.libs.json._
import java.util.UUID

object ApiJson {

  import play.api.libs.json.Reads._
  import play.api.libs.functional.syntax._
  import io.useless.play.json.UuidJson._

  /**
   * For example, {"guid": g, "api": {"key": "k"}} reads as Api(g, "k").
   */
  implicit val apiReads: Reads[Api] = (
    (__ \ "guid").read[UUID] ~
    (__ \ "api" \ "key").read[String]
  )(Api.apply _)

  implicit val apiWrites = new Writes[Api] {
    def writes(api: Api) = Json.obj(
      "guid" -> api.guid,
      "api" -> Json.obj("key" -> api.key)
    )
  }

}
