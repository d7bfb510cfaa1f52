/*
 * Converts access tokens to and from JSON with Play combinators, using snake_case keys and the
 * imported UUID, account and scope formats, so written output reads back as an equal token.
 */
package io.useless.play.json.auth.authorized

import java.util.UUID

import io.useless.auth.{ Account, Scope }
import io.useless.auth.authorized._
import io.useless.play.json.UuidJson._
import io.useless.play.json.auth.AccountJson._
import io.useless.play.json.auth.ScopeJson._
import play.api.libs.functional.syntax._
import play.api.libs.json._

object AccessTokenJson {

  /**
   * Each path must hold a valid value, and Play's applicative combinators gather the errors from
   * every failing path into one JsError.
   */
  implicit val accessTokenReads: Reads[AccessToken] = (
    (__ \ "guid").read[UUID] and
      (__ \ "code").read[UUID] and
      (__ \ "resource_owner").read[Account] and
      (__ \ "client").read[Option[Account]] and
      (__ \ "scopes").read[Seq[Scope]]) { (guid, code, resourceOwner, client, scopes) =>
        // Values arrive in the order the paths are chained, so reordering those lines would hand
        // fields to the wrong constructor arguments.
        new AccessToken(guid, code, resourceOwner, client, scopes)
      }

  implicit val accessTokenWrites: Writes[AccessToken] = new Writes[AccessToken] {
    def writes(accessToken: AccessToken): JsValue =
      Json.obj(
        "guid" -> accessToken.guid,
        "code" -> accessToken.code,
        "resource_owner" -> accessToken.resourceOwner,
        "client" -> accessToken.client,
        "scopes" -> accessToken.scopes)
  }
}
