/*
 * An account that also carries a string key; apply builds one.
 */
package io.useless.auth

import java.util.UUID

trait Api extends Account {
  def key: String
}

object Api {

  def apply(guid: UUID, key: String): Api = {
    new BaseApi(guid, key)
  }
}
