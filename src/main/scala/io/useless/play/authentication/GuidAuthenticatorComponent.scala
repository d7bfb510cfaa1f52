package io.useless.play.authentication

import java.util.UUID

import scala.concurrent.Future
import scala.util.Try
import io.useless.auth.AccessToken
import play.api.mvc.RequestHeader

trait GuidAuthenticatorComponent extends AuthenticatorComponent {
  this: AuthDaoComponent =>

  /**
   * Takes the value that guid finds in the request as the token's GUID and looks it up. No value,
   * or one that is no UUID, finds no token.
   */
  abstract class GuidAuthenticator extends Authenticator {
    protected def guid(request: RequestHeader): Option[String]

    def authenticate(request: RequestHeader): Future[Option[AccessToken]] = {
      guid(request).flatMap { value => Try(UUID.fromString(value)).toOption } map { uuid =>
        authDao.getAccessToken(uuid)
      } getOrElse {
        Future.successful(None)
      }
    }
  }
}
