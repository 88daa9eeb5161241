// Stand-in for runtime-saveable's internal "cannot be saved" message, as the app/annotation
// library copy (SaveableStateRegistryImpl) reports a rejected value.
package coroutines

object CoroutineUtils {
    @JvmStatic
    fun message(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry."
}
