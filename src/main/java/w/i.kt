package w

import androidx.compose.foundation.layout.Arrangement

/** The build's holder of Arrangement values: `a` Start, `c` Top, `d` Center. */
object i {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
