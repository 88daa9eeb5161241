// Stand-in for runtime-saveable's internal generateCannotBeSavedErrorMessage, as the app/annotation
// library copy (SaveableStateRegistryImpl) reports a rejected value.
package registry

object SaveableMessages {
    @JvmStatic
    fun generateCannotBeSavedErrorMessage(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry."
}
