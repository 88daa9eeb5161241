// Stand-in for Compose ui's AbstractComposeView as the pooling-container dispose strategy sees it
// (app.view.ViewAttachListener kind 4): a view holding its composition.
package app.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composition

abstract class ComposeHostView(context: Context) : FrameLayout(context) {
    var composition: Composition? = null
}
