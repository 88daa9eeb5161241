/*
 * Hosts the app's Compose UI in one activity after switching the window to edge-to-edge drawing.
 * onCreate builds light and dark system bar styles, picks an edge-to-edge helper by API level, and
 * applies it together with the cutout mode. It then puts MainActivityContent.content either into a
 * ComposeView already in the content frame or into a new one. On the new-view path it registers
 * the activity as the view-tree owners before setContentView, because Compose looks them up when
 * the view attaches.
 */
package com.solvator.app

import activity.DefaultActivityContentLayoutParams
import activity.EdgeToEdgeApi26
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeDefaults
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import screens.MainActivityContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SystemBarStyle.auto takes a light scrim, a dark scrim and a dark-mode test. lightStyle
        // uses transparent scrims and darkStyle uses the default scrims.
        val lightStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, EdgeToEdgeDefaults.detectDarkMode)
        val darkStyle = SystemBarStyle.auto(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, EdgeToEdgeDefaults.detectDarkMode)
        val view = window.decorView
        val resources = view.resources
        val statusBarIsDark = EdgeToEdgeDefaults.detectDarkMode(resources)
        val navigationResources = view.resources
        val navigationBarIsDark = EdgeToEdgeDefaults.detectDarkMode(navigationResources)
        // Pick the edge-to-edge implementation for the running API level
        val edgeToEdge: EdgeToEdgeApi26 = if (Build.VERSION.SDK_INT >= 30) {
            // The highest matching level wins: on API 29 the chain skips the 30 branch and yields
            // EdgeToEdgeApi29, and below 28 it falls through to EdgeToEdgeApi26.
            EdgeToEdgeApi30()
        } else if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdgeApi29()
        } else if (Build.VERSION.SDK_INT >= 28) {
            EdgeToEdgeApi28()
        } else {
            EdgeToEdgeApi26()
        }
        edgeToEdge.setUp(lightStyle, darkStyle, window, view, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window)
        val content = MainActivityContent.content
        // The !! throws if the content frame is missing. getChildAt(0) gives null when the frame
        // is empty, and the type check below turns that into the new-view path.
        val childView = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val composeView
                = if (childView is ComposeView) {
                childView
        } else {
            null
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content)
        } else {
            val newComposeView = ComposeView(this)
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content)
            val decorView = window.decorView
            // Attach the lifecycle, view model store and saved state owners to the decor view
            if (decorView.findViewTreeLifecycleOwner() == null) {
                // Each owner is set only when none is found, so an owner already attached higher
                // in the tree is kept.
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(newComposeView, DefaultActivityContentLayoutParams)
        }
    }
}
