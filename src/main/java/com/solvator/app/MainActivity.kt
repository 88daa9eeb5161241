package com.solvator.app

import a.a_2
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import b.A_2
import b.B_2
import b.m_2
import b.o_2
import b.p_2
import b.q_2
import b.r_2
import b.s_2
import c.c_2
import screens.MainActivityContent

class MainActivity : m_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lightStyle = B_2(0, 0, A_2.d)
        val darkStyle = B_2(o_2.a, o_2.b, A_2.d)
        val view = window.decorView
        val resources = view.resources
        val statusBarIsDark = A_2.d(resources)
        val navigationResources = view.resources
        val navigationBarIsDark = A_2.d(navigationResources)
        // Pick the edge-to-edge implementation for the running API level
        val edgeToEdge: p_2 = if (Build.VERSION.SDK_INT >= 30) {
            s_2()
        } else if (Build.VERSION.SDK_INT >= 29) {
            r_2()
        } else if (Build.VERSION.SDK_INT >= 28) {
            q_2()
        } else {
            p_2()
        }
        edgeToEdge.b(lightStyle, darkStyle, window, view, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.a(window)
        val content = MainActivityContent.content
        val layoutParams: ViewGroup.LayoutParams = c_2.a
        // Reuses the first child of the content frame when it is already a ComposeView, so
        // repeated setup does not stack a second view.
        val childView = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val composeView
                = if (childView is ComposeView) {
                childView
        } else {
            null
        }
        if (composeView != null) {
            // A null parent context means the composition is not nested in any other composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content)
        } else {
            val newComposeView = ComposeView(this)
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content)
            val decorView = window.decorView
            // Attach the lifecycle, view model store and saved state owners to the decor view
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (a_2.F(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(newComposeView, c_2.a)
        }
    }
}
