package io.useless.play.authentication

import io.useless.auth.Account
import scala.concurrent.{Future, future}
import scala.concurrent.ExecutionContext.Implicits.global

trait OpenAuthorizerComponent extends AuthorizerComponent{
  class OpenAuthorizer extends Authorizer {   
     /**
      * Every account is authorized, via a future on the global execution context.
      */
     override def authorize(account: Account): Future[Boolean] = future(true)
  }
}
