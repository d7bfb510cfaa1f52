/*
 * Converts roles to and from JSON strings by their enumeration name, reporting a non-string value
 * or an unknown name as a validation error at the root path.
 */
package io.useless.play.json

import io.useless.auth.Role.Role
import io.useless.auth.{Role => R}
import play.api.libs.json._
import play.api.data.validation.ValidationError

object RoleJson {
  implicit object RoleJsonFormat extends Format[Role] {

    def reads(role: JsValue): JsResult[Role] = role match {
      case JsString(s) => {
        try {
          JsSuccess(R.withName(s))
        } catch {
          // withName throws for a name outside the enumeration, such as "Owner", giving the
          // enum-specific error.
          case _: NoSuchElementException => JsError(Seq(JsPath() -> Seq(ValidationError("validate.error.expected.role.enum"))))
        }
      }
      case _ => JsError(Seq(JsPath() -> Seq(ValidationError("validate.error.expected.role"))))
    }

    def writes(role: Role): JsValue = JsString(role.toString)
  }

}
