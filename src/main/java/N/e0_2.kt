package N

/**
 * The build's name for Compose `MutableState`. It is a [runtime.MutableState], so it goes wherever
 * that readable name is asked for. Instances come from [runtime.stateOf] (over a real snapshot
 * state); library states cannot be cast to it.
 */
interface e0_2 : runtime.MutableState
