/*
 * Converts access tokens to and from JSON with snake_case keys. The owner and client go through
 * the imported account formats, and scopes through the scope formats.
 */
package io.useless.play.json.auth

import io.useless.auth.{AccessToken, Account, Scope}
import play.api.libs.json._
import java.util.UUID

object AccessTokenJson {

  import play.api.libs.json.Reads._
  import play.api.libs.functional.syntax._
  import io.useless.play.json.UuidJson._
  import io.useless.play.json.auth.AccountJson._
  import io.useless.play.json.auth.ScopeJson._

  /**
   * Reading fails unless all four paths read, and the values go to AccessToken.apply in this
   * order.
   */
  implicit val accessTokenReads: Reads[AccessToken] = (
    (__ \ "guid").read[UUID] ~
    (__ \ "resource_owner").read[Account] ~
    (__ \ "client").read[Option[Account]] ~
    (__ \ "scopes").read[Seq[Scope]]
  )(AccessToken.apply _)

  /**
   * Emits the same four keys that the reads look up.
   */
  implicit val accessTokenWrites = new Writes[AccessToken] {
    def writes(accessToken: AccessToken) = Json.obj(
      "guid" -> accessToken.guid,
      "resource_owner" -> accessToken.resourceOwner,
      "client" -> accessToken.client,
      "scopes" -> accessToken.scopes
    )
  }

}
