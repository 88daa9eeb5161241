/*
 * Starts the app on a normal phone screen with a StubServer and a non-empty map token. It saves a
 * rendering of the window as target/screen.png, prints the texts found, and checks the map view
 * and the main controls. The server property is initialised when JUnit builds the test instance,
 * before the rule launches the activity. The app therefore starts with the server's address and
 * the token already set.
 */
package com.solvator.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.mapbox.common.MapboxOptions
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app (README's start command) with the server stand-in and a map token: writes
 * target/screen.png, prints the texts shown and finds the main screen's controls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartTest {
    private val server = startServer().also { MapboxOptions.accessToken = "test" }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        // Reset so that later tests in the same JVM start without a token.
        MapboxOptions.accessToken = ""
        server.close()
    }

    @Test
    fun showsMainScreen() {
        compose.waitForIdle()
        val texts = compose.texts()
        println("Texts on screen: $texts")
        File("target").mkdirs()
        File("target/screen.png").outputStream().use {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Native graphics mode makes this draw real pixels. PNG is lossless, so the quality
            // argument below is ignored.
            view.draw(Canvas(bitmap))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: target/screen.png")
        assertNotNull(compose.activity.window.decorView.mapView())
        // The texts serve as the failure message, so a map error also shows what was on screen.
        assertFalse(texts.toString(), texts.any { "지도를 표시할 수 없어요" in it })
        for (button in listOf("GPX 가져오기 · 파일 선택", "공유방 만들기", "공유방 참여", "서버 주소 설정", "현재 위치 다시 확인")) {
            compose.onNodeWithContentDescription(button).assertHasClickAction()
        }
        compose.onNodeWithText("GPX").assertExists()
        // The room card: its title, caption and join button.
        compose.onNodeWithText("공유방").assertExists()
        compose.onNodeWithText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요").assertExists()
        compose.onNodeWithText("공유방 참여").assertHasClickAction()
    }
}
