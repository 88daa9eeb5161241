/*
 * Drives MainActivity's shared-room flows through Compose against the StubServer that WithServer
 * starts before each test and closes after the launched screens. Each outcome is checked three
 * ways: the texts on screen, the "followme_room_session" preferences where the app keeps
 * room_code, nickname and session_token, and the server's own answer to a resume posted with a
 * captured token. For requests that must hang, a ServerSocket on a free loopback port accepts
 * connections but never replies. useServerAddress points the app at it before the action and back
 * at server.url() after.
 */
package app.room

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.WithServer
import com.solvator.app.createRoom
import com.solvator.app.joinAs
import com.solvator.app.joinRoom
import com.solvator.app.launchMain
import com.solvator.app.post
import com.solvator.app.texts
import com.solvator.app.useServerAddress
import com.solvator.app.waitForText
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rooms from the main screen against the server stand-in: create, join, leave or cancel, resume or discard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = DIALOG_SCREEN)
class RoomsTest : WithServer() {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val session get() = context.getSharedPreferences("followme_room_session", 0)

    /**
     * Limits the match to nodes inside a dialog, because labels such as "방 나가기" or "하나" also
     * appear on the main screen and onNode fails when more than one node matches.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    /**
     * Fills the create dialog. The default empty gpxLink leaves the optional link field blank, and
     * "48시간" picks the lifetime that the expiresAt check in createsRoomAndSharesItsCode expects.
     */
    private fun create(nickname: String, gpxLink: String = "") {
        compose.onNodeWithContentDescription("공유방 만들기").performClick()
        compose.onNodeWithText("방에서 사용할 닉네임").performTextInput(nickname)
        compose.onNodeWithText("함께 볼 GPX 링크 (선택)").performTextInput(gpxLink)
        compose.onNodeWithText("48시간").performClick()
        compose.onNodeWithText("만들기").performClick()
    }

    /** The server's answer to resuming [token]'s session in [code]: its error code, or null when it is valid. */
    private fun resumeError(code: String, token: String): String? =
        server.post("/v1/rooms/$code/resume", """{"sessionToken":"$token"}""").optString("code").ifEmpty { null }

    @Test
    fun createsRoomAndSharesItsCode() {
        launchMain()
        create("하나")
        compose.waitForText("공유방을 만들었어요")
        val code = session.getString("room_code", null)!!
        inDialog(code).assertExists()
        // toHours() truncates, so a room made for 48 hours and read back a moment later gives 47
        // (47h59m). The range 47..48 admits both.
        val expires = server.post("/v1/rooms/$code/resume", """{"sessionToken":"${session.getString("session_token", "")}"}""")
        assertTrue(Duration.between(Instant.now(), Instant.parse(expires.getString("expiresAt"))).toHours() in 47..48)

        inDialog("코드 복사").performClick()
        // The copy button must put exactly the code, with nothing around it, as the clipboard's
        // first item.
        assertEquals(code, context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        inDialog("공유").performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" 공유방 코드: $code"))

        inDialog("닫기").performClick()
        // Closing the dialog leaves the room card's caption: nickname, member count (only the
        // creator) and connection state.
        compose.waitForText("하나 · 1명 · 연결됨")
        assertFalse(compose.texts().contains("공유방을 만들었어요"))
    }

    @Test
    fun joinsByCodeAndRestoresTheSavedCode() {
        val code = server.createRoom()
        server.joinAs(code, "둘")
        val scenario = launchMain()
        // The code is typed in lower case with a trailing dash, yet the saved room_code equals the
        // server's code. Two members are shown because "둘" joined through the server first.
        compose.joinRoom(code.lowercase() + "-", "하나")
        compose.waitForText("하나 · 2명 · 연결됨")
        assertEquals(code, session.getString("room_code", null))

        // After a restart the saved code fills in its nickname and restores the session.
        scenario.close()
        launchMain()
        compose.waitForText("이전 산행을 이어갈까요?")
        // Back dismisses the resume prompt without choosing either answer, so the saved session
        // stays.
        Espresso.pressBack()
        compose.onNodeWithContentDescription("공유방 참여").performClick()
        compose.onNodeWithText("방 코드").performTextInput(code)
        // Typing the saved code fills in the nickname saved with it.
        inDialog("하나").assertExists()
        compose.onNodeWithText("참여").performClick()
        // Still two members: the saved session is restored rather than joined again, and a second
        // join as "하나" would meet the nickname-in-use answer that showsTheErrorAnswers checks.
        compose.waitForText("하나 · 2명 · 연결됨")
    }

    @Test
    fun leavesRoomOrCancelsPendingRequest() {
        val code = server.createRoom()
        launchMain()
        compose.joinRoom(code, "하나")
        compose.waitForText("하나 · 1명 · 연결됨")
        // Captured before leaving, because leaving removes it from the preferences.
        val token = session.getString("session_token", null)!!
        compose.onNodeWithText("방 나가기").performClick()
        inDialog("방 나가기").performClick()
        compose.waitForText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요")
        assertTrue(compose.texts().none { it in listOf("하나", "위치 공유 시작", "방 나가기") })
        assertNull(session.getString("room_code", null))
        // The server itself no longer accepts the old token, so leaving reached the server and not
        // only local state.
        assertEquals("SESSION_INVALID", resumeError(code, token))

        // A server that never answers: the pending create and join are cancelled without waiting.
        ServerSocket(0, 10, InetAddress.getByName("127.0.0.1")).use { silent ->
            useServerAddress("http://127.0.0.1:${silent.localPort}")
            // The silent socket takes connections into its backlog of 10 and never replies, so
            // this create stays at its connecting message until back cancels it.
            create("하나")
            compose.waitForText("공유방에 연결하는 중이에요")
            Espresso.pressBack()
            compose.waitForText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요")
            compose.joinRoom(code, "하나")
            compose.waitForText("공유방에 연결하는 중이에요")
            Espresso.pressBack()
            compose.waitForText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요")
            assertTrue(compose.texts().none { it in listOf("위치 공유 시작", "방 나가기") })
            useServerAddress(server.url())
            compose.joinRoom(code, "하나")
            compose.waitForText("하나 · 1명 · 연결됨")
        }
        // Their requests then fail; the cancelled jobs leave the room joined since.
        Thread.sleep(500)
        // Closing the silent socket makes the cancelled requests fail. The sleep lets them end and
        // waitForIdle lets any result reach compose before the checks that the later join
        // survived.
        compose.waitForIdle()
        assertTrue(compose.texts().contains("공유방 $code"))
        assertEquals(code, session.getString("room_code", null))
    }

    @Test
    fun resumesOrDiscardsTheSavedRoomAtStart() {
        val code = server.createRoom()
        val token = server.joinAs(code, "하나").getString("sessionToken")
        // commit() writes synchronously, so the session is on disk before the screen starts and
        // reads it.
        session.edit().putString("room_code", code).putString("nickname", "하나").putString("session_token", token).commit()
        // A screen left while its resume request is pending keeps the saved room.
        ServerSocket(0, 10, InetAddress.getByName("127.0.0.1")).use { silent ->
            useServerAddress("http://127.0.0.1:${silent.localPort}")
            // The screen closes while its resume request hangs on the silent socket; the token
            // check below shows that the failed request did not clear the saved session.
            launchMain().close()
        }
        Thread.sleep(500)
        compose.waitForIdle()
        assertEquals(token, session.getString("session_token", null))
        useServerAddress(server.url())
        // With the working address the saved session brings up the resume prompt. One member is
        // shown, since only "하나" joined this room.
        val scenario = launchMain()
        compose.waitForText("이전 산행을 이어갈까요?")
        inDialog("이전 방 계속 사용").performClick()
        compose.waitForText("하나 · 1명 · 연결됨")
        assertTrue("참여자 보기" in compose.texts())

        scenario.close()
        launchMain()
        compose.waitForText("이전 산행을 이어갈까요?")
        // Choosing a new room discards the saved session both locally and on the server, as the
        // two checks below show.
        inDialog("새 방 만들기").performClick()
        compose.waitForText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요")
        assertNull(session.getString("room_code", null))
        assertEquals("SESSION_INVALID", resumeError(code, token))
    }

    @Test
    fun showsTheErrorAnswers() {
        val code = server.createRoom()
        server.joinAs(code, "하나")
        launchMain()
        // An ftp link is answered with a request for an http or https link; cancel then closes the
        // create dialog.
        create("둘", "ftp://127.0.0.1/route.gpx")
        compose.waitForText("GPX 파일을 직접 열 수 있는 http 또는 https 링크를 확인해 주세요")
        inDialog("취소").performClick()

        // An unknown code keeps the join dialog open with its text, so the fields are cleared
        // before retyping.
        compose.joinRoom("ZZZZ2345", "둘")
        compose.waitForText("공유방을 찾을 수 없어요. 코드를 확인해 주세요")
        compose.onNodeWithText("방 코드").performTextClearance()
        compose.onNodeWithText("방 코드").performTextInput(code)
        compose.onNodeWithText("닉네임").performTextClearance()
        compose.onNodeWithText("닉네임").performTextInput("하나")
        compose.onNodeWithText("참여").performClick()
        // "하나" already joined through server.joinAs above, so the same nickname is refused.
        compose.waitForText("이미 사용 중인 닉네임이에요")
    }
}
