/*
 * Plain User with a guid and an optional handle and name.
 */
package io.useless.auth

import java.util.UUID

class BaseUser(
  override val guid: UUID,
  override val handle: Option[String],
  override val name: Option[String]) extends User
