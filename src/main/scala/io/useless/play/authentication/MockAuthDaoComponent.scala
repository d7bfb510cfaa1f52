/*
 * Serves access-token lookups by guid from a fixed in-memory list.
 */
package io.useless.play.authentication

import java.util.UUID

import scala.concurrent.Future

import io.useless.auth.AccessToken

trait MockAuthDaoComponent extends AuthDaoComponent {
  class MockAuthDao(accessTokens: Seq[AccessToken]) extends AuthDao {
    def getAccessToken(guid: UUID): Future[Option[AccessToken]] =
      // First matching token wins; unknown guids give an already-completed None.
      Future.successful(accessTokens.find(_.guid == guid))
  }
}
