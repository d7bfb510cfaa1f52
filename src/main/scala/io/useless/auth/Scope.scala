package io.useless.auth

trait Scope {
  def key: String
  def context: Option[String]

  override def toString = {
    context.map(_ + "/").getOrElse("") + key
  }

  /**
   * Equal when the rendered strings match, so context "a" with key "b" equals bare key "a/b".
   */
  override def equals(other: Any): Boolean = other match {
    case that: Scope =>
      this.toString == that.toString
    case _ => false
  }

  override def hashCode = {
    toString.hashCode
  }
}

object Scope {
  // "context/key" yields a scoped key; anything else is taken as a bare key
  def apply(value: String): Scope = value.split("/") match {
    // Only exactly two segments split here; "a/b/c" stays whole as a bare key.
    case Array(context, key) =>
      new BaseScope(key, Some(context))
    case _ =>
      new BaseScope(value, None)
  }

  def unapply(scope: Scope): Option[String] = Some(scope.toString)
}
