/*
 * Adapts a plain token-to-future-boolean function into an Authorizer, forwarding every authorize
 * call unchanged.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import io.useless.auth._

trait DelegateAuthorizerComponent extends AuthorizerComponent {
  class DelegateAuthorizer(authorizer: AccessToken => Future[Boolean]) extends Authorizer {
    def authorize(accessToken: AccessToken): Future[Boolean] = authorizer(accessToken)
  }
}
