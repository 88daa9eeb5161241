package activity

import android.view.ViewGroup

/** activity-compose's DefaultActivityContentLayoutParams (private in the library): wrap content. */
val DefaultActivityContentLayoutParams =
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
