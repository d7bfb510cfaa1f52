package io.useless.auth

import java.util.UUID

trait AccessToken {
  def guid: UUID
  def resourceOwner: Account
  def client: Option[Account]
  def scopes: Seq[Scope]
}

object AccessToken {

  /**
   * Builds the default BaseAccessToken. AccessTokenJson's reads use this as its constructor.
   */
  def apply(guid: UUID, resourceOwner: Account, client: Option[Account], scopes: Seq[Scope]): AccessToken = {
    new BaseAccessToken(guid, resourceOwner, client, scopes)
  }
}
