// Stand-in for an unidentified Mapbox compose-ext composable taking a String and a content slot,
// called with an explicit composer by the restart lambda app.map.ComposableLambda (mode 4).
// Shows nothing.
package app.annotation

import androidx.compose.runtime.Composer

object AnnotationGroup {
    fun show(id: String, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {}
}
