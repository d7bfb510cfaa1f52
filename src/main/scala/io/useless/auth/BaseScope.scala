/*
 * Plain Scope holding a key and an optional context.
 */
package io.useless.auth

class BaseScope(
  override val key: String,
  override val context: Option[String]) extends Scope
