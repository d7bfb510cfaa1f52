package io.useless.play.json.auth

import io.useless.auth.Scope
import play.api.libs.json._

object ScopeJson {

  /**
   * A scope is its rendered string, as in "context/key".
   */
  implicit val scopeReads: Reads[Scope] = Reads.StringReads.map(Scope(_))

  implicit val scopeWrites: Writes[Scope] = new Writes[Scope] {
    def writes(scope: Scope): JsValue = JsString(scope.toString)
  }
}
