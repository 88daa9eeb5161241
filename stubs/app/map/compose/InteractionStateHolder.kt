// Stand-in for the unidentified library node that app.map.compose.StyleEffectCollector (kind 0) feeds
// its interaction flags (focus 1, hover 2, press 4).
package app.map.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class InteractionStateHolder {
    val interactionState: MutableIntState = mutableIntStateOf(0)
}
