package io.useless.play.authentication

import scala.concurrent._
import io.useless.auth.Role
import io.useless.auth.Account

trait RoleAuthorizerComponent extends AuthorizerComponent {
  class RoleAuthorizer(requiredRoles: Seq[Role.Role]) extends Authorizer {

    def authorize(account: Account): Future[Boolean] =
      // Every required role must be held; an empty requiredRoles list authorizes any account.
      Future.successful(requiredRoles.forall { requiredRole => account.roles.contains(requiredRole) })
  }
}
