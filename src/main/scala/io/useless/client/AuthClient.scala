/*
 * Looks up an access token by GUID over HTTP and turns the response into a future optional token.
 */
package io.useless.client

import io.useless.auth.AccessToken
import io.useless.play.json.auth.AccessTokenJson._
import play.api.libs.json.{Json, JsSuccess, JsError}
import play.api.libs.ws.Response
import java.util.UUID
import scala.concurrent.Future
import scala.concurrent.ExecutionContext.Implicits.global

class AuthClient extends BaseClient {

  def getAccessToken(guid: UUID): Future[Option[AccessToken]] = {
    val path = "/auth/access_token/%s".format(guid.toString)
    // A 200 with valid JSON gives Some; a 404 gives None; bad JSON or any other status, such as
    // 500, fails the future with a ClientException.
    getResponse(path).map { response =>
      response.status match {
        case 200 =>
          Json.fromJson[AccessToken](response.json) match {
            case JsSuccess(value, _) =>
              Some(value)

            case error: JsError =>
              throw new ClientException.InvalidJsonResponse(error)
          }

        case 404 => None
        case status => throw new ClientException.UnexpectedStatus(status)
      }
    }
  }

  /**
   * getAccessToken sends its request only through this method, which a subclass can override.
   */
  protected def getResponse(path: String): Future[Response] = {
    baseClient.request(path).get()
  }
}
