/*
 * Declares a lookup of access tokens by GUID, which a mixing class provides as authDao.
 */
package io.useless.play.authentication

import java.util.UUID

import scala.concurrent.Future

import io.useless.auth.AccessToken

trait AuthDaoComponent {
  def authDao: AuthDao

  trait AuthDao {
    def getAccessToken(guid: UUID): Future[Option[AccessToken]]
  }
}
