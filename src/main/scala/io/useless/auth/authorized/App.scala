/*
 * App that adds an auth redirect URL to its guid, name and url.
 */
package io.useless.auth.authorized

import java.util.UUID

class App(
  override val guid: UUID,
  override val name: String,
  override val url: String,
  val authRedirectUrl: String) extends io.useless.auth.App
