/*
 * Assembles a default authentication stack for Play controllers. Authenticators are passed in
 * order: Authorization header, then "auth" cookie, then "auth" query parameter. Authorization goes
 * to an authorize method that accepts every token unless overridden. Authentication adds a client
 * DAO to satisfy the self-type.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import io.useless.auth._
import play.api.mvc._

trait Authentication extends BaseAuthentication with ClientAuthDaoComponent {
  this: Controller =>

  lazy val authDao = new ClientAuthDao
}

trait BaseAuthentication extends
  AsyncActionComponent with
  CompositeAuthenticatorComponent with
    HeaderAuthenticatorComponent with
    CookieAuthenticatorComponent with
    QueryParameterAuthenticatorComponent with
  CompositeAuthorizerComponent with
    DelegateAuthorizerComponent {
  this: Controller with AuthDaoComponent =>

  val authenticator: Authenticator = new CompositeAuthenticator(Seq(
    new HeaderAuthenticator("Authorization"),
    new CookieAuthenticator("auth"),
    new QueryParameterAuthenticator("auth")
  ))

  def authorize(accessToken: AccessToken): Future[Boolean] = Future.successful(true)

  /**
   * The lambda calls authorize on each request, so a subclass override of authorize decides
   * access.
   */
  lazy val authorizer: Authorizer = new DelegateAuthorizer(accessToken => authorize(accessToken))
}
