/*
 * Reads the token GUID from the named query parameter, which the auth DAO then looks up.
 */
package io.useless.play.authentication

import play.api.mvc.RequestHeader

trait QueryParameterAuthenticatorComponent extends GuidAuthenticatorComponent {
  this: AuthDaoComponent =>

  class QueryParameterAuthenticator(name: String) extends GuidAuthenticator {
    protected def guid(request: RequestHeader): Option[String] = request.getQueryString(name)
  }
}
