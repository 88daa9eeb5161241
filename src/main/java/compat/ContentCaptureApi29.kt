package compat

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

/** Readable name for the API 29 content-capture shim: the view's ContentCaptureSession. */
@RequiresApi(29)
object ContentCaptureApi29 {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
