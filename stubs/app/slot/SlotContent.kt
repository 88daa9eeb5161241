// Stand-in for an unidentified library composable taking a three-argument content and options,
// called with an explicit composer by app.map.ComposableLambda (mode 22). Shows nothing.
package app.slot

import androidx.compose.runtime.Composer

interface SlotOptions

object SlotContent {
    fun show(content: Function3<Any?, Any?, Any?, Any?>, options: SlotOptions, composer: Composer, changed: Int) {}
}
