package compat

import android.view.View
import androidx.annotation.RequiresApi

/** Readable name for the API 30 content-capture shim: setImportantForContentCapture. */
@RequiresApi(30)
object ContentCaptureApi30 {
    @JvmStatic
    fun setImportantForContentCapture(view: View, mode: Int) {
        view.importantForContentCapture = mode
    }
}
