package io.useless.auth

import java.util.UUID

trait Account {
  def guid: UUID

  /**
   * No roles unless an account that holds them overrides this.
   */
  def roles: Seq[Role.Role] = Seq.empty
}
