/*
 * Models a login as a user plus optional handle and name; Login.apply builds one by wrapping the
 * values in a BaseLogin.
 */
package io.useless.login

import io.useless.auth.User

object Login {

  class BaseLogin(val user: User, val handle: Option[String], val name: Option[String]) extends Login

  def apply(user: User, handle: Option[String], name: Option[String]):Login = new BaseLogin(user, handle, name)
}

trait Login {
  def user: User
  def handle: Option[String]
  def name: Option[String]
}
