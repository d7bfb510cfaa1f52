/*
 * Exceptions that carry either the JsError of a response body that failed to read or an unexpected
 * HTTP status.
 */
package io.useless.client

import play.api.libs.json.JsError

class ClientException(message: String) extends RuntimeException(message)

object ClientException {
  class InvalidJsonResponse(val error: JsError) extends ClientException("Invalid JSON response: " + error)

  class UnexpectedStatus(val status: Int) extends ClientException("Unexpected status: " + status)
}
