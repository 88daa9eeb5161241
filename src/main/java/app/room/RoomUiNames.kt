package app.room

import androidx.compose.runtime.MutableState

/*
 * The screen bodies name several of the room's lambda classes by other names. Each name below
 * points at the fullest declaration; where the caller's argument types differ from the Java
 * class's (Kotlin function and state types against the build's interfaces), a small function
 * builds the class itself.
 */

/** Labels of the room buttons ([RoomButtonLabels]). */
typealias ButtonLabels = RoomButtonLabels

/** Label of the create button ([RoomButtonLabels] variant 0). */
typealias RoomButtonContent = RoomButtonLabels

/** Text field setters ([StringValueSetter]). */
typealias TextStateUpdater = StringValueSetter

/** Flag actions ([ValueResetAction]); kind 3 collapses the roster. */
typealias StateAction = ValueResetAction

/** The server form's status line under the address field ([ButtonLambda] kind 2). */
typealias ByteArrayIterator = ButtonLambda

/** The connection check button's label, "연결 확인" or "확인 중" ([ShareStatusLambda] kind 1). */
typealias ButtonLabelContent = ShareStatusLambda

/** A duration chip's label text ([CodeTextLambda] kind 0). */
typealias ChipLabel = CodeTextLambda

/** The room code field's change handler ([ChangeHandler] kind 0). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RoomCodeChange(
    store: Any?,
    code: MutableState<String>,
    nickname: MutableState<String>,
    kind: Int,
): ChangeHandler = ChangeHandler(store, code as MutableState<Any?>, nickname as MutableState<Any?>, kind)

/** The create button's action ([StateActionLambda] kind 0): createRoom(nickname, GPX link, hours). */
@Suppress("FunctionName")
fun CreateRoomClick(
    createRoom: Function3<String, String, Int, Unit>,
    nickname: MutableState<String>,
    gpxLink: MutableState<String>,
    hours: MutableState<Int>,
): StateActionLambda = StateActionLambda(
    object : functions.ComposeFunction3 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
            createRoom(p1 as String, p2 as String, (p3 as Number).toInt())
    },
    nickname as runtime.MutableState,
    gpxLink as runtime.MutableState,
    hours as runtime.MutableState,
)

/** The validity chips of the create form ([DurationChipsContent]), enabled as the form's fields are. */
@Suppress("FunctionName")
fun ValidityPeriodChips(enabled: Boolean, hours: MutableState<Int>): DurationChipsContent =
    DurationChipsContent(enabled, hours as runtime.MutableState)

/**
 * The server dialog's save action ([StateActionLambda] kind 3): saves the typed address and closes
 * the dialog, or shows why it could not.
 */
@Suppress("FunctionName")
fun ConfirmClickAction(
    save: Function1<*, *>,
    address: MutableState<*>,
    close: Function0<*>,
    error: MutableState<*>,
): StateActionLambda {
    @Suppress("UNCHECKED_CAST")
    val saveAddress = save as (Any?) -> Any?
    return StateActionLambda(
        object : functions.Function1 {
            override fun invoke(p1: Any?): Any? = saveAddress(p1)
        },
        address as runtime.MutableState,
        object : functions.Function0 {
            override fun invoke(): Any? = close()
        },
        error as runtime.MutableState,
    )
}

/** Semantics descriptions of the screen's buttons and the member list key ([MapShareLambda]). */
class LazyItemCounter(val kind: Int) : functions.Function1 {
    private val lambda = MapShareLambda(kind)

    override fun invoke(p1: Any?): Any? = lambda(p1)
}

/**
 * The server dialog's connection check ([SearchStarter]): marks [loading], then hands the typed
 * address to [onSubmit] with the handler that stores the checked address or the error.
 */
@Suppress("FunctionName")
fun StateActionLambda(
    onSubmit: Function2<*, *, *>,
    loading: MutableState<*>,
    input: MutableState<*>,
    verified: MutableState<*>,
    error: MutableState<*>,
): SearchStarter = SearchStarter(onSubmit as functions.Function2, loading as runtime.MutableState, input as runtime.MutableState, verified as runtime.MutableState, error as runtime.MutableState)
