/*
 * Tries several authenticators one after another, and each one starts only after the earlier ones
 * have finished with None.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import scala.concurrent.ExecutionContext.Implicits.global
import io.useless.auth.AccessToken
import play.api.mvc.RequestHeader

trait CompositeAuthenticatorComponent extends AuthenticatorComponent {
  /**
   * Asks the authenticators in order; the first token found wins.
   */
  class CompositeAuthenticator(authenticators: Seq[Authenticator]) extends Authenticator {
    def authenticate(request: RequestHeader): Future[Option[AccessToken]] = {
      // An empty list yields None, and a failed future passes straight through, so later
      // authenticators are never called.
      authenticators.foldLeft(Future.successful(Option.empty[AccessToken])) { (found, authenticator) =>
        found flatMap {
          case None => authenticator.authenticate(request)
          case accessToken => Future.successful(accessToken)
        }
      }
    }
  }
}
