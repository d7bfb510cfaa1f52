/*
 * Lets Play JSON read and write java.util.UUID as its standard string form.
 */
package io.useless.play.json

import java.util.UUID
import play.api.libs.json._
import play.api.data.validation.ValidationError

object UuidJson {
  implicit object UuidJsonFormat extends Format[UUID] {

    /**
     * A non-string value and a string that UUID.fromString rejects both give the same error key at
     * the root path, so callers cannot tell the two apart.
     */
    def reads(uuid: JsValue): JsResult[UUID] = uuid match {
      case JsString(s) => {
        try {
          JsSuccess(UUID.fromString(s))
        } catch {
          case _: IllegalArgumentException => JsError(Seq(JsPath() -> Seq(ValidationError("validate.error.expected.uuid"))))
        }
      }
      case _ => JsError(Seq(JsPath() -> Seq(ValidationError("validate.error.expected.uuid"))))
    }

    def writes(uuid: UUID): JsValue = JsString(uuid.toString)
  }

}
