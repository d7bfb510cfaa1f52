/*
 * Declares how a request's access token is found, if it has one; a mixing class supplies the
 * authenticator.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import io.useless.auth.AccessToken
import play.api.mvc.RequestHeader

trait AuthenticatorComponent {
  def authenticator: Authenticator

  trait Authenticator {
    def authenticate(request: RequestHeader): Future[Option[AccessToken]]
  }
}
