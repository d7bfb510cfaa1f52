/*
 * Reads the token GUID from the value of the cookie with the given name; an AuthDaoComponent must
 * be mixed in.
 */
package io.useless.play.authentication

import play.api.mvc.RequestHeader

trait CookieAuthenticatorComponent extends GuidAuthenticatorComponent {
  this: AuthDaoComponent =>

  class CookieAuthenticator(name: String) extends GuidAuthenticator {
    protected def guid(request: RequestHeader): Option[String] = request.cookies.get(name).map(_.value)
  }
}
