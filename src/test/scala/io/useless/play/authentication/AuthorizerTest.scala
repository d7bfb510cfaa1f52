/*
 * Checks RoleAuthorizer, OpenAuthorizer and CompositeAuthorizer against one token owned by a user
 * whose only role is Admin.
 */
package io.useless.play.authentication

import java.util.UUID

import scala.concurrent.Await
import scala.concurrent.duration._
import io.useless.auth.{ AccessToken, BaseUser, Role }
import org.junit.Assert._
import org.junit.Test

class AuthorizerTest extends RoleAuthorizerComponent with OpenAuthorizerComponent with CompositeAuthorizerComponent {
  /**
   * Fills the abstract authorizer member; each test builds the authorizers it checks instead.
   */
  def authorizer = new OpenAuthorizer
  /**
   * An anonymous BaseUser that overrides roles, which Account leaves empty by default.
   */
  val admin = new BaseUser(UUID.randomUUID, None, None) { override val roles = Seq(Role.Admin) }

  def authorized(authorizer: Authorizer) = {
    Await.result(authorizer.authorize(AccessToken(UUID.randomUUID, admin, None, Nil)), 5.seconds)
  }

  @Test def roleAuthorizerWantsEveryRequiredRole(): Unit = {
    assertTrue(authorized(new RoleAuthorizer(Seq(Role.Admin))))
    // Lacking Login fails the check even though Admin is held, so every required role must be
    // present.
    assertFalse(authorized(new RoleAuthorizer(Seq(Role.Admin, Role.Login))))
  }

  @Test def openAuthorizerAuthorizesAnyToken(): Unit = assertTrue(authorized(new OpenAuthorizer))

  @Test def compositeAuthorizerWantsEveryAuthorizer(): Unit = {
    assertTrue(authorized(new CompositeAuthorizer(Seq(new OpenAuthorizer, new RoleAuthorizer(Seq(Role.Admin))))))
    // A single refusing member makes the whole composite refuse.
    assertFalse(authorized(new CompositeAuthorizer(Seq(new OpenAuthorizer, new RoleAuthorizer(Seq(Role.Login))))))
  }
}
