/*
 * Plain immutable App holding a guid, a name and a url.
 */
package io.useless.auth

import java.util.UUID

class BaseApp(
  override val guid: UUID,
  override val name: String,
  override val url: String) extends App
