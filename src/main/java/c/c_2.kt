package c

import android.view.ViewGroup

/** The build's holder of activity-compose's DefaultActivityContentLayoutParams ([a]: wrap content). */
object c_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
