/*
 * Declares a yes-or-no check of an access token, supplied as authorizer.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import io.useless.auth.AccessToken

trait AuthorizerComponent {
  def authorizer: Authorizer

  trait Authorizer {
    def authorize(accessToken: AccessToken): Future[Boolean]
  }
}
