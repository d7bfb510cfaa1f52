/*
 * Round-trips access tokens, accounts, authorized types and logins through their JSON formats, and
 * checks that partial users read and that bad roles, GUIDs and accounts fail.
 */
package io.useless.play.json

import java.util.UUID

import io.useless.auth._
import io.useless.login.Login
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class JsonTest {
  /**
   * A def, so each use gives a fresh random UUID.
   */
  def guid = UUID.randomUUID

  /**
   * Compares the JSON written from the original with the JSON written from the value read back, so
   * types without structural equality can still be checked; a failed read throws from get.
   */
  def readsBack[T](value: T, reads: Reads[T], writes: Writes[T]): Unit = {
    val json = writes.writes(value)
    assertEquals(json, writes.writes(reads.reads(json).get))
  }

  /**
   * Takes the message of the first error at the first path, and throws if the result is a success.
   */
  def error(result: JsResult[_]) = result.asInstanceOf[JsError].errors.head._2.head.message

  @Test def accessTokensWithEachKindOfAccountReadBack(): Unit = {
    val api = Api(guid, "key")
    val app = new BaseApp(guid, "App", "http://app")
    val user = new BaseUser(guid, Some("dave"), None)
    // Pairs each kind of account with a different kind as client, so every account shape appears
    // both as owner and as client.
    for ((owner, client) <- Seq(api -> app, app -> user, user -> api)) {
      val token = AccessToken(guid, owner, Some(client), Seq(Scope("a/b"), Scope("c")))
      readsBack(token, auth.AccessTokenJson.accessTokenReads, auth.AccessTokenJson.accessTokenWrites)
    }
  }

  @Test def authorizedTokensAppsUsersAndLoginsReadBack(): Unit = {
    val user = new authorized.User(guid, "dave@example.com", Some("dave"), Some("Dave"))
    val app = new authorized.App(guid, "App", "http://app", "http://app/auth")
    val token = new authorized.AccessToken(guid, guid, user, Some(app), Seq(Scope("c")))
    readsBack(token, auth.authorized.AccessTokenJson.accessTokenReads, auth.authorized.AccessTokenJson.accessTokenWrites)
    readsBack(app, auth.authorized.AppJson.appReads, auth.authorized.AppJson.appWrites)
    readsBack(user, auth.authorized.UserJson.userReads, auth.authorized.UserJson.userWrites)
    readsBack(Login(user, Some("dave"), None), LoginJson.loginReads, LoginJson.loginWrites)
  }

  @Test def usersWithoutHandleOrNameRead(): Unit = {
    // Routed to userReads by its "user" key; the absent name reads as None.
    val owner = auth.AccountJson.accountReads.reads(Json.obj("guid" -> guid.toString, "user" -> Json.obj("handle" -> "dave")))
    assertEquals(None, owner.get.asInstanceOf[User].name)
    val user = Json.obj("guid" -> guid.toString, "user" -> Json.obj("email" -> "dave@example.com"))
    assertEquals(None, auth.authorized.UserJson.userReads.reads(user).get.handle)
  }

  @Test def unknownRolesGuidsAndAccountsReadAsErrors(): Unit = {
    assertEquals("validate.error.expected.role.enum", error(RoleJson.RoleJsonFormat.reads(JsString("Nobody"))))
    assertEquals("validate.error.expected.role", error(RoleJson.RoleJsonFormat.reads(JsNumber(1))))
    assertTrue(UuidJson.UuidJsonFormat.reads(JsString("no-uuid")).isError)
    // An object with a guid but none of the api, app or user keys fails to read.
    assertTrue(auth.AccountJson.accountReads.reads(Json.obj("guid" -> guid.toString)).isError)
  }
}
