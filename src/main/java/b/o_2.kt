@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b

import androidx.activity.DefaultDarkScrim
import androidx.activity.DefaultLightScrim

/** The build's holder of the edge-to-edge navigation bar scrims: [a] light, [b] dark. */
object o_2 {
    val a: Int
        get() = DefaultLightScrim

    val b: Int
        get() = DefaultDarkScrim
}
