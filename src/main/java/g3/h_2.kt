package g3

import androidx.compose.runtime.Composer

/**
 * The build's holder of two R8 outlines: `k` = "updateRememberedValue(value); apply(key, block)"
 * (the compound-key-hash step of a layout), `a` = one step of a float hash.
 */
object h_2 {
    @JvmStatic
    fun <T> k(value: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(key, block)
    }

    @JvmStatic
    fun a(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
