package io.useless.play.authentication

import io.useless.auth.AccessToken
import scala.concurrent.{Future, future}
import scala.concurrent.ExecutionContext.Implicits.global

trait OpenAuthorizerComponent extends AuthorizerComponent{
  class OpenAuthorizer extends Authorizer {   
     /**
      * Every access token is authorized, via a future on the global execution context.
      */
     override def authorize(accessToken: AccessToken): Future[Boolean] = future(true)
  }
}
