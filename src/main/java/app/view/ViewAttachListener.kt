/*
 * Dispatches view attach and detach callbacks on kind, casting target to the type that kind
 * expects, so a mismatched pair throws ClassCastException. On detach, kinds 0 and 1 remove a
 * popup's global layout listener and then this listener. Kind 2 drives a lifecycle binder, kind 3
 * pairs accessibility listener registration with removal, and kind 4 disposes a host's
 * composition.
 */
package app.view

import android.view.View
import androidx.customview.poolingcontainer.R
import androidx.lifecycle.Lifecycle
import app.lifecycle.ViewLifecycleBinder
import app.platform.ComposeAccessibilityDelegate
import app.platform.ComposeHostView
import kotlinx.coroutines.Job

class ViewAttachListener(private val kind: Int, private val target: Any) :
    View.OnAttachStateChangeListener {

    /**
     * Kinds 4 and above fall through the when and do nothing on attach.
     */
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            // The popup kinds act only on detach.
            0, 1 -> {}
            2 -> (target as ViewLifecycleBinder).attach(view)
            3 -> {
                val delegate = target as ComposeAccessibilityDelegate
                val manager = delegate.accessibilityManager
                manager.addAccessibilityStateChangeListener(delegate.accessibilityStateListener)
                manager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val popup = target as CascadingPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    // A dead ViewTreeObserver throws on use, so the view's current observer
                    // replaces it before the removal.
                    if (!observer.isAlive) {
                        popup.treeObserver = view.viewTreeObserver
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                // Removing itself makes this a one-shot detach handler.
                view.removeOnAttachStateChangeListener(this)
            }

            1 -> {
                val popup = target as StandardPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.treeObserver = view.viewTreeObserver
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }

            2 -> {
                val binder = target as ViewLifecycleBinder
                // The flag makes a repeated detach a no-op, and checkNotNull throws
                // IllegalStateException if no host owner was set.
                if (binder.isAttached) {
                    binder.isAttached = false
                    val hostOwner = checkNotNull(binder.hostLifecycleOwner)
                    val currentState = hostOwner.lifecycle.currentState
                    val created = Lifecycle.State.CREATED
                    // Move the view lifecycle back to CREATED once the host has reached it
                    if (currentState >= created) {
                        binder.lifecycleRegistry.currentState = created
                    }
                }
            }

            3 -> {
                val delegate = target as ComposeAccessibilityDelegate
                // Drops any queued run of pendingCheck before the listeners are unregistered.
                delegate.handler.removeCallbacks(delegate.pendingCheck)
                val manager = delegate.accessibilityManager
                manager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener)
                manager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }

            4 -> {
                val host = target as ComposeHostView
                // Walks every ancestor up to a null parent, looking for the pooling-container tag
                // set to true.
                val hasTaggedAncestor = generateSequence(host.parent) { it.parent }
                    .any { (it as? View)?.getTag(R.id.is_pooling_container_tag) == true }
                // Under a tagged ancestor the composition is left alone; otherwise it is disposed,
                // set to null, and a layout is requested.
                if (!hasTaggedAncestor) {
                    host.composition?.dispose()
                    host.composition = null
                    host.requestLayout()
                }
            }

            else -> {
                // Every kind outside 0..4 lands here, unregisters itself and cancels the job.
                view.removeOnAttachStateChangeListener(this)
                (target as Job).cancel(null)
            }
        }
    }
}
