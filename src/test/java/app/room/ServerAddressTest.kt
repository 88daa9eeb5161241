package app.room

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.solvator.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ServerAddressTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    fun go() {
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("서버 주소 설정").performSemanticsAction(SemanticsActions.OnClick)
        repeat(12) {
            ShadowLooper.idleMainLooper()
            val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val v = d?.window?.decorView
            fun tree(x: android.view.View, depth: Int): String = "${x.javaClass.simpleName}:${x.width}x${x.height}/${x.measuredWidth}" + if (x is android.view.ViewGroup && depth < 4) (0 until x.childCount).joinToString(",", "[", "]") { tree(x.getChildAt(it), depth + 1) } else ""
            println("STEP $it " + (v?.let { tree(it, 0) } ?: "none") + " attrs=" + d?.window?.attributes?.let { a -> "${a.width}x${a.height}" })
        }
    }
    @Test @Config(qualifiers = "w411dp-h891dp") fun a() = go()
    @Test @Config(qualifiers = "w320dp-h640dp") fun b() = go()
}
