// Stand-in for the core auth server, which can't be had here. It serves
// GET /auth/access_token/{guid} from a JSON file holding an array of access tokens in
// io.useless.play.json.auth.AccessTokenJson's shape: 200 with the token, 404 for a GUID it
// doesn't hold. Start: CoreAuthServer PORT FILE.
package stubs

import java.net.InetSocketAddress
import java.nio.file.{ Files, Paths }

import com.sun.net.httpserver.{ HttpExchange, HttpHandler, HttpServer }
import io.useless.auth.AccessToken
import io.useless.play.json.auth.AccessTokenJson._
import play.api.libs.json.Json

object CoreAuthServer {
  val path = "/auth/access_token/"

  def start(port: Int, file: String): HttpServer = {
    val accessTokens = Json.parse(Files.readAllBytes(Paths.get(file))).as[Seq[AccessToken]]

    val server = HttpServer.create(new InetSocketAddress("localhost", port), 0)
    server.createContext(path, new HttpHandler {
      def handle(exchange: HttpExchange): Unit = {
        val guid = exchange.getRequestURI.getPath.stripPrefix(path)
        val body = accessTokens.find(_.guid.toString == guid).map { accessToken =>
          Json.stringify(Json.toJson(accessToken)).getBytes("UTF-8")
        }
        exchange.getResponseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(body.map(_ => 200).getOrElse(404), body.map(_.length.toLong).getOrElse(-1L))
        body.foreach(exchange.getResponseBody.write)
        exchange.close()
      }
    })
    server.start()
    server
  }

  def main(args: Array[String]): Unit = {
    val server = start(args(0).toInt, args(1))
    println("Core auth stand-in on http://localhost:" + server.getAddress.getPort)
    Thread.currentThread.join()
  }
}
