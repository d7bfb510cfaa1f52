/*
 * Wraps Play actions so the handler runs only when the request yields an access token that the
 * authorizer accepts; otherwise the reply is Unauthorized. ActionComponent declares the builder
 * plus an overload using the anyContent parser, and AsyncActionComponent implements it by chaining
 * the authenticator's and then the authorizer's futures on the global execution context.
 */
package io.useless.play.authentication

import scala.concurrent.Future
import scala.concurrent.ExecutionContext.Implicits.global
import io.useless.auth._
import play.api.mvc._

trait ActionComponent {
  /**
   * Carries the resolved access token alongside the original request, so handlers can read both.
   */
  class AuthenticatedRequest[A](val accessToken: AccessToken, private val request: Request[A]) extends WrappedRequest[A](request)

  def Authenticated[A](bodyParser: BodyParser[A])(action: AuthenticatedRequest[A] => Result): Action[A]

  def Authenticated(f: AuthenticatedRequest[AnyContent] => Result): Action[AnyContent] = {
    Authenticated(BodyParsers.parse.anyContent)(f)
  }
}

trait AsyncActionComponent extends ActionComponent {
  this: Controller with AuthenticatorComponent with AuthorizerComponent =>

  /**
   * A missing token and a refused token both produce the same Unauthorized reply.
   */
  def Authenticated[A](bodyParser: BodyParser[A])(action: AuthenticatedRequest[A] => Result): Action[A] = Action.async(bodyParser) { request =>
    authenticator.authenticate(request) flatMap { maybeAccessToken =>
      maybeAccessToken map { accessToken =>
        authorizer.authorize(accessToken) flatMap {
          case true => {
            val authenticatedRequest = new AuthenticatedRequest(accessToken, request)

            // The action's result is wrapped in an already completed future.
            Future.successful(action(authenticatedRequest))
          }
          case false => Future.successful(Unauthorized)
        }
      } getOrElse {
        // Unable to identify access token. Reply unauthorized
        Future.successful(Unauthorized)
      }
    }
  }
}
