/*
 * Implements the GUID lookup with an AuthClient made for each ClientAuthDao instance; the client's
 * future, including any failure, is returned unchanged.
 */
package io.useless.play.authentication

import java.util.UUID

import scala.concurrent.Future

import io.useless.auth.AccessToken
import io.useless.client.AuthClient

trait ClientAuthDaoComponent extends AuthDaoComponent {
  /**
   * Looks tokens up on the core auth server.
   */
  class ClientAuthDao extends AuthDao {
    private val authClient = new AuthClient

    def getAccessToken(guid: UUID): Future[Option[AccessToken]] = authClient.getAccessToken(guid)
  }
}
