package app.map

import activity.ActivityResultLauncherHolder
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.os.BundleCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapView
import kotlin.jvm.internal.Ref
import lazylayout.CachedItemContent
import lazylayout.LazyLayoutPinnableItem
import lazylayout.LazyLayoutPrefetchState
import lifecycle.CancelHandleHolder
import material.TooltipStateImpl
import platform.DisposableSaveableStateRegistry
import selection.SelectionManager
import window.DialogWrapper
import window.PopupLayout

/** Dispose actions shared by several effects; [kind] selects the one run on [target]. */
class ReleaseAction(
    val kind: Int,
    val target: Any
) : DisposableEffectResult {
    /**
     * Casting target to the type for kind throws ClassCastException if the two do not match. Any
     * kind above 12 falls to the last branch.
     */
    override fun dispose() {
        when (kind) {
            // Nothing to release.
            0 -> {}
            1 -> {
                val cancelables = target as MutableList<Cancelable>
                cancelables.forEach { it.cancel() }
                // Clearing after cancelling makes a second dispose cancel nothing more.
                cancelables.clear()
            }
            2 -> (target as SelectionManager).onRelease()
            3 -> (target as TooltipStateImpl).job?.cancel(null)
            4 -> {
                val dialog = target as DialogWrapper
                dialog.dismiss()
                val layout = dialog.dialogLayout
                layout.composition?.dispose()
                // Clearing composition after calling dispose() means a repeated dispose does not call it twice.
                layout.composition = null
                layout.requestLayout()
            }
            5 -> {
                val popup = target as PopupLayout
                popup.composition?.dispose()
                popup.composition = null
                popup.requestLayout()
                popup.setViewTreeLifecycleOwner(null)
                // The view is removed from windowManager only after composition is released and layout is requested.
                popup.windowManager.removeViewImmediate(popup)
            }
            6 -> {
                val launcher = (target as ActivityResultLauncherHolder).launcher
                    ?: throw IllegalStateException("Launcher has not been initialized")
                val registry = launcher.registry
                val key = launcher.key
                // The request-code mapping in keyToRc and rcToKey is dropped only when key is absent from launchedKeys.
                if (!registry.launchedKeys.contains(key)) {
                    val requestCode = registry.keyToRc.remove(key) as Int?
                    if (requestCode != null) {
                        registry.rcToKey.remove(requestCode)
                    }
                }
                registry.keyToCallback.remove(key)
                val parsedResults = registry.parsedPendingResults
                // After this step, neither parsedPendingResults nor pendingResults holds anything for key.
                if (parsedResults.containsKey(key)) {
                    Log.w(
                        "ActivityResultRegistry",
                        "Dropping pending result for request " + key + ": " + parsedResults[key]
                    )
                    parsedResults.remove(key)
                }
                val pendingResults = registry.pendingResults
                if (pendingResults.containsKey(key)) {
                    // From SDK 34 the typed lookup is used. Below that, the untyped value is kept
                    // only if it is an ActivityResult, otherwise null is logged.
                    val pending = if (Build.VERSION.SDK_INT >= 34) {
                        BundleCompat.getParcelable(pendingResults, key, ActivityResult::class.java)
                    } else {
                        val parcelable = pendingResults.getParcelable<Parcelable>(key)
                        if (ActivityResult::class.java.isInstance(parcelable)) parcelable else null
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pending)
                    pendingResults.remove(key)
                }
                val container = registry.keyToLifecycleContainers[key]
                if (container != null) {
                    container.clearObservers()
                    registry.keyToLifecycleContainers.remove(key)
                }
            }
            7 -> (target as CancelHandleHolder).handle.cancel(null)
            8 -> {
                val view = target as MapView
                // onStop runs before onDestroy, following the MapView lifecycle order, and child
                // views are removed last.
                view.onStop()
                view.onDestroy()
                view.removeAllViews()
            }
            9 -> {
                val holder = target as Ref.ObjectRef<Cancelable?>
                holder.element?.cancel()
                // Nulling the holder keeps a later dispose from cancelling again.
                holder.element = null
            }
            10 -> (target as CachedItemContent).content = null
            11 -> (target as LazyLayoutPrefetchState).prefetchHandleProvider = null
            12 -> {
                val holder = target as LazyLayoutPinnableItem
                // The count is read once, so release() runs that many times even if pinsCount() changes
                // meanwhile.
                val count = holder.pinsCount()
                for (i in 0 until count) {
                    holder.release()
                }
            }
            else -> {
                val registry = target as DisposableSaveableStateRegistry
                registry.onDispose.invoke()
            }
        }
    }
}
