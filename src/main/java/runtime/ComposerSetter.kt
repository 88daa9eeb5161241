package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Readable holder of Compose runtime statics: `updateChangedFlags` (app bodies), `Updater.set`
 * ([set], for the layout nodes the bodies emit) and, for the map/circle library copy,
 * `mutableStateOf(value, policy)` and `DisposableEffect` on one or three keys.
 */
object ComposerSetter {
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: stores the value on the current node when inserting or when it changed. */
    @JvmStatic
    fun <T, P> set(composer: Composer, block: T.(P) -> Unit, value: P) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): StateHolder =
        PolicyState(mutableStateOf(value, policy))

    /** DisposableEffect(key, effect) of the library copy, which composes through a [GroupComposer]. */
    @JvmStatic
    fun effectOnKey(key: Any?, effect: Any?, composer: GroupComposer): Unit =
        throw UnsupportedOperationException("map/circle library copy")

    @JvmStatic
    fun effectOnKeys(key1: Any?, key2: Any?, key3: Any?, effect: Any?, composer: GroupComposer): Unit =
        throw UnsupportedOperationException("map/circle library copy")

    private class PolicyState(real: androidx.compose.runtime.MutableState<Any?>) :
        StateHolder, androidx.compose.runtime.MutableState<Any?> by real
}
