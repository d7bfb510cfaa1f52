/*
 * An account for a user, whose handle and name may be absent.
 */
package io.useless.auth

trait User extends Account {
  def handle: Option[String]
  def name: Option[String]
}
