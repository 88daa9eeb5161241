package a

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import java.io.InputStream
import java.io.OutputStream

/**
 * The build's merged holder: `F` = findViewTreeSavedStateRegistryOwner, `y` = InputStream.copyTo,
 * `H()` = the room-created / resume icon (Icons.Filled.CheckCircle), `h(int)` = a step of the
 * library copy in app.annotation2 (MiscUtilsKt.applyToEach), which keeps no state.
 */
object a_2 {
    private val done by lazy { m0.f_2(Icons.Filled.CheckCircle) }

    @JvmStatic
    fun F(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun y(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    @JvmStatic
    fun H(): m0.f_2 = done

    @JvmStatic
    fun h(@Suppress("UNUSED_PARAMETER") value: Int) {
    }
}
