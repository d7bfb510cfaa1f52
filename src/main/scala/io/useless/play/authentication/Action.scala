package io.useless.play.authentication

import scala.concurrent.Future
import scala.concurrent.ExecutionContext.Implicits.global
import io.useless.auth._
import play.api.mvc._

trait ActionComponent {
  class AuthenticatedRequest[A](val accessToken: AccessToken, private val request: Request[A]) extends WrappedRequest[A](request)

  def Authenticated[A](bodyParser: BodyParser[A])(action: AuthenticatedRequest[A] => Result): Action[A]

  def Authenticated(f: AuthenticatedRequest[AnyContent] => Result): Action[AnyContent] = {
    Authenticated(BodyParsers.parse.anyContent)(f)
  }
}

trait AsyncActionComponent extends ActionComponent {
  this: Controller with AuthenticatorComponent with AuthorizerComponent =>

  def Authenticated[A](bodyParser: BodyParser[A])(action: AuthenticatedRequest[A] => Result): Action[A] = Action(bodyParser) { request =>
    Async {
      // The authorizer is consulted only when a token was found; a missing token never reaches it.
      authenticator.authenticate(request) flatMap { maybeAccessToken =>
        maybeAccessToken map { accessToken =>
          authorizer.authorize(accessToken) flatMap {
            case true => {
              val authenticatedRequest = new AuthenticatedRequest(accessToken, request)
              
              // An AsyncResult is unwrapped to its inner future so it is not nested inside the
              // outer Async; plain results are wrapped in an already completed future.
              action(authenticatedRequest) match {
                case async: AsyncResult => async.result
                case sync => Future.successful(sync)
              }
            }
            // A rejected token gets the same 401 reply as a missing one.
            case false => Future.successful(Unauthorized)
          }
        } getOrElse {
          // Unable to identify access token. Reply unauthorized
          Future.successful(Unauthorized)
        }
      }
    }
  }
}
