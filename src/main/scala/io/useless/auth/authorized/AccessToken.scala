/*
 * Access token that also carries a code UUID beside the guid, owner, client and scopes.
 */
package io.useless.auth.authorized

import io.useless.auth.{ Scope, Account }
import java.util.UUID

class AccessToken(
  override val guid: UUID,
  val code: UUID,
  override val resourceOwner: Account,
  override val client: Option[Account],
  override val scopes: Seq[Scope]) extends io.useless.auth.AccessToken
