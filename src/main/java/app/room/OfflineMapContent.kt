package app.room

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import material.ButtonComposable
import runtime.ComposableBodies

// Button content: mode 0 is enabled while the entered text matches the current one,
// mode 1 is enabled while nothing is in progress.
class OfflineMapContent private constructor(
    private val mode: Int,
    private val selectedStyle: Function<*>,
    private val onSearchQueryChange: MutableState<*>,
    private val mapFailure: Any,
    private val isDownloading: MutableState<*>,
    private val cameraState: MutableState<*>,
) : (Composer, Int) -> Unit {
    /**
     * Selects mode 0, and mapFailure here is the zero-argument action captured by the click
     * handler.
     */
    constructor(
        selectedStyle: Function1<*, *>,
        onSearchQueryChange: MutableState<*>,
        mapFailure: Function0<*>,
        isDownloading: MutableState<*>,
        cameraState: MutableState<*>,
    ) : this(0, selectedStyle, onSearchQueryChange, mapFailure, isDownloading, cameraState)

    /**
     * Selects mode 1. mapFailure comes last here and holds a MutableState, stored in the same slot
     * as mode 0's action.
     */
    constructor(
        selectedStyle: Function2<*, *, *>,
        onSearchQueryChange: MutableState<*>,
        isDownloading: MutableState<*>,
        cameraState: MutableState<*>,
        mapFailure: MutableState<*>,
    ) : this(1, selectedStyle, onSearchQueryChange, mapFailure, isDownloading, cameraState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        current: Composer,
        other: Int,
    ) {
        val current1 = current
        // Compose skip check: when the low two bits of the change mask are 0b10 and the composer
        // is skipping, the body is not rerun.
        if ((other and 0b11 != 0b10) || !current1.skipping) {
            when (mode) {
                0 -> {
                    // Enabled only when the stored text equals the query with whitespace and
                    // trailing slashes removed. For example, " abc/ " becomes "abc". A null stored
                    // value never matches, so the button stays disabled.
                    val enabled = (isDownloading.value as String?) ==
                        (onSearchQueryChange.value as String).trim().trimEnd('/')
                    current1.startReplaceableGroup(1567430736)
                    // The click action is rebuilt when selectedStyle, onSearchQueryChange or
                    // mapFailure changed.
                    val invalidated = current1.changed(selectedStyle)
                        .or(
                            current1.changed(
                                onSearchQueryChange
                            )
                        )
                        .or(
                            current1.changed(
                                mapFailure
                            )
                        )
                    var rememberedValue: Any? = current1.rememberedValue()
                    // Composer.Empty means the slot is unfilled on first composition, so an action
                    // is always created once.
                    if (invalidated || rememberedValue == Composer.Empty) {
                        rememberedValue = StateActionLambda(
                            selectedStyle as functions.Function1,
                            onSearchQueryChange as runtime.MutableState,
                            mapFailure as functions.Function0,
                            cameraState as runtime.MutableState
                        )
                        current1.updateRememberedValue(rememberedValue)
                    }
                    // From here on the name refers to the remembered click action, not the style
                    // function.
                    val selectedStyle = rememberedValue as () -> Unit
                    current1.endReplaceableGroup()
                    ButtonComposable.button(
                        selectedStyle, null, enabled, null, null, null, null, null, null,
                        MenuComposables.lambda1, current1, 805306368, 506
                    )
                }

                else -> {
                    // Disabled while a download is in progress. The state must hold a non-null
                    // Boolean or the cast throws.
                    val enabled = !(isDownloading.value as Boolean)
                    current1.startReplaceableGroup(1567413215)
                    // Only selectedStyle and onSearchQueryChange decide whether the remembered
                    // action is rebuilt.
                    val invalidated = current1.changed(selectedStyle)
                        .or(
                            current1.changed(
                                onSearchQueryChange
                            )
                        )
                    var rememberedValue: Any? = current1.rememberedValue()
                    if (invalidated || rememberedValue == Composer.Empty) {
                        rememberedValue = ServerCheckStarter(
                            selectedStyle as functions.Function2,
                            isDownloading as runtime.MutableState,
                            onSearchQueryChange as runtime.MutableState,
                            cameraState as runtime.MutableState,
                            mapFailure as runtime.MutableState
                        )
                        current1.updateRememberedValue(rememberedValue)
                    }
                    val selectedStyle = rememberedValue as () -> Unit
                    current1.endReplaceableGroup()
                    ButtonComposable.outlinedButton(
                        selectedStyle, null, enabled, null, null, null, null, null, null,
                        ComposableBodies.remember(68491271, ShareStatusLambda(1, isDownloading), current1),
                        current1, 805306368, 506
                    )
                }
            }
        } else {
            // Keeps the previous content when nothing relevant changed.
            current1.skipToGroupEnd()
        }
    }
}
