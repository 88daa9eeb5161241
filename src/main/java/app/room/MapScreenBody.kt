/*
 * Holds two separate composable bodies in one class, and `kind` picks which one `invoke` runs.
 * Kind 0 draws a filled icon button whose remembered click action combines the view model, a state
 * and an int state. Kind 1 draws a column with a hint, an address text field and an optional error
 * message below it. Each constructor fixes `kind` and sets the three shared fields, so `invoke`
 * can cast them back to the types that branch expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.annotation2.applyToTarget
import app.ui.ErrorText
import app.ui.HintText
import foundation.ColumnLayout.columnMeasurePolicy
import foundation.SpacerComposable.spacer
import material.ButtonComposable
import material.OutlinedTextFieldComposable
import material.ThemeLocals
import modifier.ComposedModifiers.materializeModifier
import runtime.ComposableBodies
import runtime.ComposerSetter

// Composable body shared by two screens; `kind` selects which one is rendered.
@Suppress("UNCHECKED_CAST")
class MapScreenBody : Function2<Any?, Any?, Any?> {
    /**
     * Value 0 runs the icon-button branch. Any other value runs the address-form branch, and only
     * the second constructor sets it, to 1.
     */
    @JvmField
    val kind: Int

    /**
     * Holds RoomShareViewModel for kind 0 and the error-message state for kind 1. `invoke` casts
     * it according to `kind`.
     */
    @JvmField
    val target: Any

    /**
     * For kind 0 this state is handed to the click action. For kind 1 it holds the address text
     * and is read as a String.
     */
    @JvmField
    val primaryState: runtime.MutableState

    /**
     * For kind 0 this is cast back to MutableIntState. For kind 1 it is passed both to the change
     * handler and to the trailing content.
     */
    @JvmField
    val secondaryState: runtime.MutableState

    /**
     * Variant 0: target is the view model, and secondaryState holds a runtime.MutableIntState that invoke
     * casts back, so it must be passed as that type.
     */
    constructor(viewModel: RoomShareViewModel, state: runtime.MutableState, intState: runtime.MutableIntState) {
        kind = 0
        target = viewModel
        primaryState = state
        secondaryState = intState
    }

    /**
     * Builds the address-form variant. The error state is stored in `target`, and its value is
     * null when there is no message.
     */
    constructor(urlState: runtime.MutableState, errorState: runtime.MutableState, extraState: runtime.MutableState) {
        kind = 1
        primaryState = urlState
        target = errorState
        secondaryState = extraState
    }

    /**
     * `p1` is the Composer and `p2` holds the changed flags. Both branches skip when the low two
     * bits equal 2 and the composer is skipping.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip when nothing changed since the last composition.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-542256984)
                    val viewModel = target as RoomShareViewModel
                    // The click action is rebuilt when a different view model instance arrives or
                    // when the slot is still empty.
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || onClick == empty) {
                        onClick = TwoStateAction(viewModel, primaryState, secondaryState as runtime.MutableIntState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    val modifier = Modifier
                    composer.startReplaceGroup(-542250012)
                    var semantics = composer.rememberedValue()
                    // The semantics block has no key, so it is created once per slot and reused on
                    // every later composition.
                    if (semantics == empty) {
                        semantics = MapShareLambda(5)
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsBlock = semantics as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // The button colours pair the theme's surface colour with the FOREST palette
                    // colour, and its content is the shared `buttonContent` body.
                    ButtonComposable.filledIconButton(action, modifier.semantics(false, semanticsBlock), false, null,
                            ButtonComposable.filledIconButtonColors(composer.consume(ThemeLocals.COLOR_SCHEME).surface, theme.Palette.FOREST, composer), null,
                            RoomScreenSingletons.buttonContent, composer, 1572864)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The column stacks the hint, spacer, field and error from the top, aligned to
                    // the start edge.
                    val column = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSetter.set(composer, ComposeUiNode.SetMeasurePolicy, column)
                    ComposerSetter.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyToTarget(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerSetter.set(composer, ComposeUiNode.SetModifier, materialized)
                    HintText("기본 주소는 https://location.example 입니다. 운영자가 다른 주소를 알려준 경우에만 바꿔 주세요.",
                            null, null, composer, 6)
                    spacer(composer, modifier.height(14.dp))
                    val urlState = primaryState
                    val value = urlState.value as String
                    val errorState = target as runtime.MutableState
                    // Any non-null value in the error state puts the field into its error
                    // appearance.
                    val hasError = (errorState.value as String?) != null
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri)
                    val fill = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(-668992941)
                    // Only `urlState` is checked as a key. A new instance of the error state or
                    // the extra state alone does not rebuild the handler.
                    val changed = composer.changed(urlState)
                    var onValueChange = composer.rememberedValue()
                    val extraState = secondaryState
                    if (changed || onValueChange == Composer.Empty) {
                        onValueChange = ChangeHandler(urlState, errorState, extraState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val handler = onValueChange as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val label = ServerDialogComposables.addressLabel
                    // The trailing content is remembered under a fixed key and wraps the extra
                    // state.
                    val trailing = ComposableBodies.remember(923914425, ButtonLambda(2, extraState), composer)
                    OutlinedTextFieldComposable.outlinedTextField(value, handler, fill, false, false, null, label, null, null, null, null, null, trailing,
                            hasError, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248,
                            12779904, 0, 8212408)
                    composer.startReplaceGroup(-668977445)
                    // The error spacer and message sit inside their own replace group. This keeps
                    // the slot layout consistent whether the message appears or not.
                    if ((errorState.value as String?) != null) {
                        spacer(composer, modifier.height(10.dp))
                        // The state is read again here. The non-null check just above means this
                        // only runs when a message exists.
                        val message = requireNotNull(errorState.value as String?)
                        ErrorText(message, null, composer, 0)
                    }
                    // Each startReplaceGroup(...) call in this body is followed by endReplaceGroup() before the next
                    // sibling; keep them paired when adding branches.
                    composer.endReplaceGroup()
                    // Closes the column node opened by startReusableNode.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
