package compat

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

/** Readable name for ContentCaptureSessionCompat made from a platform session and its view. */
class ContentCaptureSessionWrapper(session: ContentCaptureSession, view: View) {
    val compat: ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}
