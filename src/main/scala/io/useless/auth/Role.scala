/*
 * Enumerates the Admin and Login roles; each value's name is its string form.
 */
package io.useless.auth

object Role extends Enumeration {
  type Role = Value
  val Admin, Login = Value
}
