package runtime

/**
 * Readable name for Compose `MutableIntState` as the app's bodies see it. The bodies keep it in
 * [MutableState] fields, so it is also a [MutableState] whose value is the boxed int. Instances
 * come from [intStateOf].
 */
interface MutableIntState : MutableState {
    var intValue: Int
}
