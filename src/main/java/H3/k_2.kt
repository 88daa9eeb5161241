package H3

/** The build's holder of `ArraysKt`: `b0` = `IntArray.copyInto$default` (whole source, offset 0). */
object k_2 {
    @JvmStatic
    fun b0(destinationOffset: Int, startIndex: Int, defaults: Int, source: IntArray, destination: IntArray): IntArray =
        source.copyInto(destination, destinationOffset, startIndex, source.size)
}
