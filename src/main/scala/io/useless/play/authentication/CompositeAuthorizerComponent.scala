/*
 * Joins several authorizers into a single boolean answer.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import scala.concurrent.ExecutionContext.Implicits.global
import io.useless.auth.AccessToken

trait CompositeAuthorizerComponent extends AuthorizerComponent {
  /**
   * Authorizes only when every one of the authorizers does.
   */
  class CompositeAuthorizer(authorizers: Seq[Authorizer]) extends Authorizer {
    def authorize(accessToken: AccessToken): Future[Boolean] = {
      // Every authorizer is called, with no early stop on the first false; an empty list
      // authorizes, and any failed future fails the whole answer.
      Future.sequence(authorizers.map(_.authorize(accessToken))).map(_.forall(identity))
    }
  }
}
