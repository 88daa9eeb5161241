/*
 * Exercises the server address dialog of a MainActivity that the rule starts before each test,
 * against a StubServer on a free port that @After closes. Unlike WithServer, this setup does not
 * save the server's address, so only the dialog's save puts it into "followme.settings". check()
 * replaces the text of the single node with a set-text action and presses the connection check.
 * The result of that check decides whether "저장" is enabled.
 */
package app.room

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.MainActivity
import com.solvator.app.waitForText
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The server address dialog, opened from the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DIALOG_SCREEN)
class ServerAddressTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val server = StubServer.start(0, File("src/main/assets/gpx"))

    @After
    fun stop() = server.close()

    private fun check(address: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(address)
        compose.onNodeWithText("연결 확인").performClick()
    }

    @Test
    fun checkedAddressIsSavedAndUsed() {
        compose.onNodeWithContentDescription("서버 주소 설정").performClick()
        // The trailing slash is typed, but the saved value checked below lacks it, as
        // validateBaseUrl trims trailing slashes.
        check(server.url() + "/")
        compose.waitForText("서버에 연결됐어요")
        compose.onNodeWithText("저장").performClick()
        compose.runOnIdle {
            val prefs = compose.activity.getSharedPreferences("followme.settings", 0)
            assertEquals(server.url(), prefs.getString("server_endpoint", null))
        }
        // A later request (joining a room) goes to the stand-in, which knows no such room.
        compose.onNodeWithText("공유방 참여").performClick()
        // This server knows no such code, so the not-found answer shows that the request went to
        // the saved address.
        compose.onNode(hasSetTextAction() and hasText("방 코드")).performTextReplacement("NOROOM1")
        compose.onNode(hasSetTextAction() and hasText("닉네임")).performTextReplacement("산돌이")
        compose.onNodeWithText("참여").performClick()
        compose.waitForText("공유방을 찾을 수 없어요")
    }

    @Test
    fun badAddressAndDeadServerAreNotSaved() {
        compose.onNodeWithContentDescription("서버 주소 설정").performClick()
        compose.onNodeWithText("저장").assertIsNotEnabled()
        check("127.0.0.1:8080")
        compose.waitForText("http:// 또는 https:// 주소를 입력해 주세요")
        compose.onNodeWithText("저장").assertIsNotEnabled()
        val dead = server.url()
        // Closing the server leaves its port refusing connections, so checking the same address
        // fails with the socket's error message.
        server.close()
        check(dead)
        compose.waitForText("Connection refused")
        compose.onNodeWithText("저장하기 전에 연결 확인을 눌러 주세요.").assertExists()
        compose.onNodeWithText("저장").assertIsNotEnabled()
    }
}

/** The rule the server address rests on (RoomPreferences.validateBaseUrl). */
@RunWith(RobolectricTestRunner::class)
class BaseUrlRuleTest {
    @Test
    fun httpAddressesAreTrimmedOthersRefused() {
        assertEquals("https://a.example/api", RoomPreferences.validateBaseUrl("  https://a.example/api// "))
        assertEquals("http://127.0.0.1:8080", RoomPreferences.validateBaseUrl("http://127.0.0.1:8080"))
        assertThrows(IllegalArgumentException::class.java) { RoomPreferences.validateBaseUrl("ftp://a.example") }
    }
}
