package Z

import androidx.compose.ui.Alignment

/** The build's holder of Alignment values: `m` Top, `n` CenterVertically, `o` Start. */
object b_2 {
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
}
