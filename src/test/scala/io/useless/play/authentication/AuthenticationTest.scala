/*
 * Tests the Authenticated action in two ways: through CoreAuthServer serving
 * stubs/access_tokens.json for the Authorization header, and through an in-memory DAO for the
 * cookie, the query parameter, malformed values and refused authorization.
 */
package io.useless.play.authentication

import java.util.UUID

import scala.concurrent.Future
import io.useless.auth.{ AccessToken, BaseApi }
import org.junit.Assert._
import org.junit.Test
import play.api.mvc.{ Controller, Cookie }
import play.api.test.{ FakeApplication, FakeRequest }
import play.api.test.Helpers._
import stubs.CoreAuthServer

class AuthenticationTest {
  val guid = UUID.randomUUID

  class TokenController extends Controller with Authentication {
    def show = Authenticated { request => Ok(request.accessToken.guid.toString) }
  }

  class MockController(allow: Boolean) extends Controller with BaseAuthentication with MockAuthDaoComponent {
    /**
     * Counts calls to authorize, so tests can tell whether a request got as far as authorization.
     */
    var asked = 0
    /**
     * Holds just the one token whose GUID is guid, so any other UUID finds nothing.
     */
    lazy val authDao = new MockAuthDao(Seq(AccessToken(guid, new BaseApi(UUID.randomUUID, "key"), None, Nil)))
    /**
     * Replaces the authorization step with a fixed answer that ignores the token.
     */
    override def authorize(accessToken: AccessToken) = { asked += 1; Future.successful(allow) }
    def show = Authenticated { request => Ok(request.accessToken.guid.toString) }
  }

  @Test def theCoreAuthServerFindsTheTokenInTheAuthorizationHeader(): Unit = {
    // Port 0 lets the OS pick a port, and the real port is read back from the server's address.
    val server = CoreAuthServer.start(0, "stubs/access_tokens.json")
    val known = "00000000-0000-0000-0000-000000000001"
    val baseUrl = "http://localhost:" + server.getAddress.getPort
    try running(FakeApplication(additionalConfiguration = Map("useless.core.baseUrl" -> baseUrl))) {
      val controller = new TokenController
      // The known GUID must be held in the stubs file, and the body echoes the token's GUID.
      assertEquals(known, contentAsString(controller.show(FakeRequest().withHeaders("Authorization" -> known))))
      val unknown = FakeRequest().withHeaders("Authorization" -> UUID.randomUUID.toString)
      // A well-formed GUID that the file lacks gets a 404 from the server, no token, and so a 401.
      assertEquals(UNAUTHORIZED, status(controller.show(unknown)))
    } finally server.stop(0)
  }

  @Test def theAuthCookieAndQueryParameterFindTheToken(): Unit = {
    val controller = new MockController(true)
    // Both requests expect the cookie and the query parameter named "auth" to be among the places
    // searched.
    assertEquals(guid.toString, contentAsString(controller.show(FakeRequest().withCookies(Cookie("auth", guid.toString)))))
    assertEquals(guid.toString, contentAsString(controller.show(FakeRequest("GET", "/?auth=" + guid))))
  }

  @Test def noTokenAValueThatIsNoUuidAndARefusalGet401(): Unit = {
    val controller = new MockController(true)
    assertEquals(UNAUTHORIZED, status(controller.show(FakeRequest())))
    assertEquals(UNAUTHORIZED, status(controller.show(FakeRequest().withHeaders("Authorization" -> "no-uuid"))))
    // Neither request reached authorization, because with no token the 401 comes before authorize
    // is called.
    assertEquals(0, controller.asked)
    val refusing = new MockController(false)
    assertEquals(UNAUTHORIZED, status(refusing.show(FakeRequest().withHeaders("Authorization" -> guid.toString))))
    // A found token is still refused when authorize answers false, after exactly one call.
    assertEquals(1, refusing.asked)
  }
}
