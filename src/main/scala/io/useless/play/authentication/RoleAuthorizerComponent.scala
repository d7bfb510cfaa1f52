package io.useless.play.authentication

import scala.concurrent._
import io.useless.auth.Role
import io.useless.auth.AccessToken

trait RoleAuthorizerComponent extends AuthorizerComponent {
  class RoleAuthorizer(requiredRoles: Seq[Role.Role]) extends Authorizer {

    def authorize(accessToken: AccessToken): Future[Boolean] =
      // Every required role must be held; an empty requiredRoles list authorizes any token.
      Future.successful(requiredRoles.forall { requiredRole => accessToken.resourceOwner.roles.contains(requiredRole) })
  }
}
