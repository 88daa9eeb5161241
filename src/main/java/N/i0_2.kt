package N

/**
 * The build's name for Compose `MutableIntState`: `h` = intValue, `i` = set intValue. The build
 * stores it in `N.e0_2` fields, so it is also an [e0_2] whose value is the boxed int. Instances come
 * from [runtime.intStateOf].
 */
interface i0_2 : e0_2 {
    fun h(): Int

    fun i(value: Int)
}
