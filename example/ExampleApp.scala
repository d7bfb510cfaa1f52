/*
 * Wires Tokens.show into a FakeApplication route; Authenticated hands the action the request's
 * access token, which the imported AccessTokenJson writes render as JSON.
 */
package example

import io.useless.play.authentication.Authentication
import io.useless.play.json.auth.AccessTokenJson._
import play.api.libs.json.Json
import play.api.mvc.Controller
import play.api.test.{ FakeApplication, TestServer }

object Tokens extends Controller with Authentication {
  def show = Authenticated { request =>
    Ok(Json.toJson(request.accessToken))
  }
}

/**
 * Serves GET /token, guarded by Authentication. Start: ExampleApp PORT CORE_BASE_URL.
 */
object ExampleApp {
  def main(args: Array[String]): Unit = {
    val application = FakeApplication(
      additionalConfiguration = Map("useless.core.baseUrl" -> args(1)),
      withRoutes = { case ("GET", "/token") => Tokens.show })
    TestServer(args(0).toInt, application).start()
    println("Example on http://localhost:" + args(0))
    // Joining the current thread never returns, so the process stays alive while the server runs.
    Thread.currentThread.join()
  }
}
