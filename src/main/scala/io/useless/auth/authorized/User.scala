/*
 * User that also carries a required email string.
 */
package io.useless.auth.authorized

import java.util.UUID

class User(
  override val guid: UUID,
  val email: String,
  override val handle: Option[String],
  override val name: Option[String]) extends io.useless.auth.User
