package app.room

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mapbox.common.MapboxOptions
import com.mapbox.common.TileStore
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.gpx
import com.solvator.app.launchMain
import com.solvator.app.storeLastRoute
import com.solvator.app.texts
import com.solvator.app.waitForText
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each test uses a route of its own area: the stand-in's tile store keeps regions for the whole run. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DIALOG_SCREEN)
class OfflineMapTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Waits until the offline section shows nothing, as it does once the route's map is stored. */
    private fun waitStored() = compose.waitUntil(10_000) {
        compose.texts().none { it.startsWith("이 경로의 지도") || it.startsWith("오프라인 지도 저장") || it == "지도 다운로드" }
    }

    @After
    fun noToken() {
        MapboxOptions.accessToken = ""
    }

    /**
     * Keeps the stand-in's offline worker (one thread, loads run in turn) busy until released, so
     * that a load queued meanwhile waits: the download holds still at a known step.
     */
    private fun holdWorker() = CountDownLatch(1).also { release -> TileStore.create().getAllTileRegions { release.await() } }

    /** Presses [button] and holds the download once its style pack is loaded and its tiles wait. */
    private fun downloadUntilTiles(button: String): CountDownLatch {
        val first = holdWorker()
        compose.onNodeWithText(button).performClick()
        compose.waitForText("오프라인 지도 저장을 준비하는 중이에요")
        val tiles = holdWorker()
        first.countDown()
        compose.waitForText("오프라인 지도 저장 중 4/4")
        return tiles
    }

    @Test
    fun downloadsTheRoutesMap() {
        storeLastRoute("namsan.gpx", gpx("남산길", 37.55 to 126.98, 37.56 to 126.99))
        launchMain().use {
            compose.waitForText("남산길")
            // Without an access token the style server refuses the style pack.
            compose.onNodeWithText("지도 다운로드").performClick()
            compose.waitForText("지도를 저장하지 못했어요: 401 Unauthorized")
            MapboxOptions.accessToken = "test"
            downloadUntilTiles("다시 시도").countDown()
            waitStored()
        }
    }

    @Test
    fun cancelsAndFindsStoredMap() {
        MapboxOptions.accessToken = "test"
        storeLastRoute("haeundae.gpx", gpx("해운대길", 35.16 to 129.16, 35.17 to 129.17, 35.18 to 129.16))
        launchMain().use {
            compose.waitForText("해운대길")
            val tiles = downloadUntilTiles("지도 다운로드")
            compose.onNodeWithText("다운로드 취소").performClick()
            tiles.countDown()
            Thread.sleep(300)
            compose.waitForText("지도 다운로드")
            assertTrue(compose.texts().none { it.startsWith("오프라인 지도 저장") || it.startsWith("지도를 저장하지") })
            compose.onNodeWithText("지도 다운로드").performClick()
            waitStored()
        }
        // The same route again, and a part of it in another file: stored, nothing downloaded.
        launchMain().use {
            compose.waitForText("해운대길")
            waitStored()
        }
        storeLastRoute("part.gpx", gpx("해운대 일부", 35.165 to 129.165, 35.17 to 129.17))
        launchMain().use {
            compose.waitForText("해운대 일부")
            waitStored()
        }
    }
}
