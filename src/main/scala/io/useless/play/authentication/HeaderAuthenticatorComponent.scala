/*
 * Reads the token GUID from the named request header; the auth DAO must be mixed in.
 */
package io.useless.play.authentication

import play.api.mvc.RequestHeader

trait HeaderAuthenticatorComponent extends GuidAuthenticatorComponent {
  this: AuthDaoComponent =>

  class HeaderAuthenticator(name: String) extends GuidAuthenticator {
    protected def guid(request: RequestHeader): Option[String] = request.headers.get(name)
  }
}
