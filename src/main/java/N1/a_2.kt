package N1

/** The build's holder of the content colour of filled icon buttons drawn on the surface colour. */
object a_2 {
    @JvmField
    val a: Long = theme.Palette.FOREST
}
