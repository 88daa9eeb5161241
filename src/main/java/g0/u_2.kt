package g0

import androidx.compose.ui.graphics.Color

/** The build's holder of Color members (packed values): `b` Black, `i` toString. */
object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
