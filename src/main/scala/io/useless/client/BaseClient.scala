package io.useless.client

import play.api.Play.current
import play.api.libs.ws.{ WS, WSRequestHolder }

trait BaseClient {
  /**
   * Requests to the core auth server, whose base URL is the setting useless.core.baseUrl.
   */
  object baseClient {
    def request(path: String): WSRequestHolder = {
      val baseUrl = current.configuration.getString("useless.core.baseUrl").getOrElse {
        sys.error("useless.core.baseUrl is not set")
      }
      WS.url(baseUrl + path)
    }
  }
}
