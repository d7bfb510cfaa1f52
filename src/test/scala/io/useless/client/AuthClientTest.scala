/*
 * Runs a Play test server that answers each of four random GUIDs differently, and checks that
 * AuthClient turns a 200 into the token, a 404 into None, a 500 into UnexpectedStatus and a 200
 * with an unreadable body into InvalidJsonResponse.
 */
package io.useless.client

import java.net.ServerSocket
import java.util.UUID

import scala.concurrent.{ Await, Future }
import scala.concurrent.duration._
import io.useless.auth.{ AccessToken, BaseApi }
import io.useless.play.json.auth.AccessTokenJson._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.mvc.Action
import play.api.mvc.Results._
import play.api.test.{ FakeApplication, TestServer }
import play.api.test.Helpers.running

class AuthClientTest {
  @Test def getAccessTokenTellsTheCoreAuthServersAnswers(): Unit = {
    val Seq(found, missing, failing, invalid) = Seq.fill(4)(UUID.randomUUID)
    val token = AccessToken(found, new BaseApi(UUID.randomUUID, "key"), None, Nil)
    val answers = Map(found -> Ok(Json.toJson(token)), missing -> NotFound, failing -> InternalServerError, invalid -> Ok(Json.obj()))
    // Binding port 0 lets the OS pick a free port, and the socket is closed at once so the test
    // server can bind to that port.
    val port = { val socket = new ServerSocket(0); try socket.getLocalPort finally socket.close() }
    val application = FakeApplication(
      additionalConfiguration = Map("useless.core.baseUrl" -> ("http://localhost:" + port)),
      withRoutes = { case ("GET", path) => Action(answers(UUID.fromString(path.stripPrefix("/auth/access_token/")))) })

    running(TestServer(port, application)) {
      val client = new AuthClient
      // Waits for the future and returns its exception; this throws instead if the future
      // succeeded.
      def failure(future: Future[_]) = Await.ready(future, 10.seconds).value.get.failed.get
      assertEquals(Some(found), Await.result(client.getAccessToken(found), 10.seconds).map(_.guid))
      assertEquals(None, Await.result(client.getAccessToken(missing), 10.seconds))
      // The cast also checks the exception's type, because a different exception would throw
      // ClassCastException.
      assertEquals(500, failure(client.getAccessToken(failing)).asInstanceOf[ClientException.UnexpectedStatus].status)
      assertTrue(failure(client.getAccessToken(invalid)).isInstanceOf[ClientException.InvalidJsonResponse])
    }
  }
}
