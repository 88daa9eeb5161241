// Stand-in for an unidentified library step that takes an int and keeps no state, as the
// app.annotation2 library copy (MiscUtilsKt.applyToEach) calls it on each argument.
package steps

object LibraryStep {
    @JvmStatic
    fun take(@Suppress("UNUSED_PARAMETER") value: Int) {
    }
}
