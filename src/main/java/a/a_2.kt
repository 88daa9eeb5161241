package a

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import java.io.InputStream
import java.io.OutputStream

/**
 * The build's merged holder: `F` = findViewTreeSavedStateRegistryOwner, `y` = InputStream.copyTo, `h(int)` = a step of the
 * library copy in app.annotation2 (MiscUtilsKt.applyToEach), which keeps no state.
 */
object a_2 {
    @JvmStatic
    fun F(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun y(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    @JvmStatic
    fun h(@Suppress("UNUSED_PARAMETER") value: Int) {
    }
}
