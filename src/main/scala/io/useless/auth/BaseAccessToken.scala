/*
 * Plain immutable access token holding an owner, an optional client and the granted scopes.
 */
package io.useless.auth

import java.util.UUID

class BaseAccessToken(
  override val guid: UUID,
  override val resourceOwner: Account,
  override val client: Option[Account],
  override val scopes: Seq[Scope]
) extends AccessToken
