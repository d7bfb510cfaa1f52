/*
 * An account for an application, with a name and a URL.
 */
package io.useless.auth

trait App extends Account {
  def name: String
  def url: String
}
