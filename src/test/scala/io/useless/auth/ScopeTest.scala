/*
 * Checks how Scope splits a string into context and key, and that scopes compare by their rendered
 * text.
 */
package io.useless.auth

import scala.collection.immutable.HashSet
import org.junit.Assert._
import org.junit.Test

class ScopeTest {
  def parts(scope: Scope) = (scope.context, scope.key)

  @Test def onlyContextSlashKeySplits(): Unit = {
    assertEquals((Some("context"), "key"), parts(Scope("context/key")))
    assertEquals((None, "key"), parts(Scope("key")))
    // More than one slash gives no context at all: the whole string becomes the key.
    assertEquals((None, "a/b/c"), parts(Scope("a/b/c")))
  }

  @Test def scopesAreEqualByTheRenderedString(): Unit = {
    assertEquals(Scope("a/b/c"), new BaseScope("b/c", Some("a")))
    assertTrue(HashSet(Scope("a/b/c")).contains(new BaseScope("b/c", Some("a"))))
    assertNotEquals(Scope("a/b"), Scope("b/a"))
  }
}
