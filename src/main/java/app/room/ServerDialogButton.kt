package app.room

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import material.ButtonComposable
import runtime.ComposableBodies

// The server dialog's buttons: mode 0 saves the address and is enabled while the entered text matches
// the checked one, mode 1 checks the address and is enabled while no check is in progress.
class ServerDialogButton private constructor(
    private val mode: Int,
    private val action: Function<*>,
    private val address: MutableState<*>,
    private val closeOrError: Any,
    private val checkState: MutableState<*>,
    private val errorOrChecked: MutableState<*>,
) : (Composer, Int) -> Unit {
    /**
     * Selects mode 0, and close here is the zero-argument action captured by the click
     * handler.
     */
    constructor(
        save: Function1<*, *>,
        address: MutableState<*>,
        close: Function0<*>,
        checked: MutableState<*>,
        error: MutableState<*>,
    ) : this(0, save, address, close, checked, error)

    /**
     * Selects mode 1. error comes last here and holds a MutableState, stored in the same slot
     * as mode 0's action.
     */
    constructor(
        check: Function2<*, *, *>,
        address: MutableState<*>,
        checking: MutableState<*>,
        checked: MutableState<*>,
        error: MutableState<*>,
    ) : this(1, check, address, error, checking, checked)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Compose skip check: when the low two bits of the change mask are 0b10 and the composer
        // is skipping, the body is not rerun.
        if ((changed and 0b11 != 0b10) || !composer.skipping) {
            when (mode) {
                0 -> {
                    // Enabled only when the stored text equals the query with whitespace and
                    // trailing slashes removed. For example, " abc/ " becomes "abc". A null stored
                    // value never matches, so the button stays disabled.
                    val enabled = (checkState.value as String?) ==
                        (address.value as String).trim().trimEnd('/')
                    composer.startReplaceableGroup(1567430736)
                    // The click action is rebuilt when action, address or
                    // closeOrError changed.
                    val invalidated = composer.changed(action)
                        .or(
                            composer.changed(
                                address
                            )
                        )
                        .or(
                            composer.changed(
                                closeOrError
                            )
                        )
                    var rememberedValue: Any? = composer.rememberedValue()
                    // Composer.Empty means the slot is unfilled on first composition, so an action
                    // is always created once.
                    if (invalidated || rememberedValue == Composer.Empty) {
                        rememberedValue = ButtonClickAction(
                            action as functions.Function1,
                            address as runtime.MutableState,
                            closeOrError as functions.Function0,
                            errorOrChecked as runtime.MutableState
                        )
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceableGroup()
                    ButtonComposable.button(
                        onClick, null, enabled, null, null, null, null, null, null,
                        ServerDialogComposables.saveLabel, composer, 805306368, 506
                    )
                }

                else -> {
                    // Disabled while a check is in progress. The state must hold a non-null
                    // Boolean or the cast throws.
                    val enabled = !(checkState.value as Boolean)
                    composer.startReplaceableGroup(1567413215)
                    // Only action and address decide whether the remembered
                    // action is rebuilt.
                    val invalidated = composer.changed(action)
                        .or(
                            composer.changed(
                                address
                            )
                        )
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (invalidated || rememberedValue == Composer.Empty) {
                        rememberedValue = ServerCheckStarter(
                            action as functions.Function2,
                            checkState as runtime.MutableState,
                            address as runtime.MutableState,
                            errorOrChecked as runtime.MutableState,
                            closeOrError as runtime.MutableState
                        )
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceableGroup()
                    ButtonComposable.outlinedButton(
                        onClick, null, enabled, null, null, null, null, null, null,
                        ComposableBodies.remember(68491271, ShareStatusLambda(1, checkState), composer),
                        composer, 805306368, 506
                    )
                }
            }
        } else {
            // Keeps the previous content when nothing relevant changed.
            composer.skipToGroupEnd()
        }
    }
}
