package N

import androidx.compose.runtime.Composer

/** The build's holder of `Composer.Empty` (the "nothing remembered yet" marker). */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
