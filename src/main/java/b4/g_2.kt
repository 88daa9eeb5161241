package b4

/** The build's holder of `StringsKt`: `A0` = trim, `B0` = trimEnd(char), `p0` = isBlank. */
object g_2 {
    @JvmStatic
    fun A0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun B0(text: String, char: Char): String = text.trimEnd(char)

    @JvmStatic
    fun p0(text: CharSequence): Boolean = text.isBlank()
}
