// Stand-in for Compose ui's AndroidComposeViewAccessibilityDelegateCompat (internal): the
// accessibility manager, its two listeners, and the handler with the pending check, as
// app.view.ViewAttachListener (kind 3) hooks them on attach and unhooks them on detach.
package app.platform

import android.os.Handler
import android.view.accessibility.AccessibilityManager

class ComposeAccessibilityDelegate(val accessibilityManager: AccessibilityManager, val handler: Handler) {
    val accessibilityStateListener = AccessibilityManager.AccessibilityStateChangeListener {}
    val touchExplorationListener = AccessibilityManager.TouchExplorationStateChangeListener {}
    val pendingCheck = Runnable {}
}
