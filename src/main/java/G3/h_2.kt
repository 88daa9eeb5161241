package G3

/** The build's name for `kotlin.Pair` (`d` = first, `e` = second), as `H3.l_2.B0` yields it. */
class h_2(@JvmField val d: Any?, @JvmField val e: Any?)
