/*
 * Plain immutable Api implementation, which Api.apply returns.
 */
package io.useless.auth

import java.util.UUID

class BaseApi(
  override val guid: UUID,
  override val key: String) extends Api
