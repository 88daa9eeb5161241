/*
 * Holds three composable bodies in one class, and `kind` selects which one `invoke` runs. Kind 0
 * draws a button that calls `first` when `flag` is true and `second` otherwise, with a label that
 * depends on `flag`. Kind 1 draws a text button whose callback and label switch on `flag`. Kind 2
 * draws a column with an outlined button, a participant heading, and either a loading message or a
 * height-capped lazy list of participants. The fields are cast back in each branch, so `second`
 * must be a List for kind 2 and a Function0 for the others.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.annotation2.applyToTarget
import foundation.ColumnLayout.columnMeasurePolicy
import foundation.LazyColumnComposable
import foundation.SpacerComposable.spacer
import material.ButtonComposable
import material.TextComposable
import modifier.ComposedModifiers.materializeModifier
import runtime.ComposableBodies
import runtime.ComposerSetter

// Composable body for the room screen's buttons and participant list; `kind` selects the variant.
@Suppress("UNCHECKED_CAST")
class RoomMembersContent : Function2<Any?, Any?, Any?> {
    /**
     * The first constructor fixes this to 2. The second constructor takes it from the caller, and
     * any value other than 0 or 1 reaches the list branch, which casts `second` to List.
     */
    @JvmField
    val kind: Int

    /**
     * The callback invoked by the button in every variant, or, in kinds 0 and 1, when `flag` is
     * true.
     */
    @JvmField
    val first: Function0<Unit>

    /**
     * The participant list for kind 2, or the alternative Function0 callback for kinds 0 and 1.
     */
    @JvmField
    val second: Any

    /**
     * Kinds 0 and 1 use it to choose between the two callbacks and labels. Kind 2 passes it to the
     * outlined button's label.
     */
    @JvmField
    val flag: Boolean

    /**
     * Builds the list variant. `kind` is always 2 here.
     */
    constructor(first: Function0<Unit>, participants: List<*>, flag: Boolean) {
        kind = 2
        this.first = first
        second = participants
        this.flag = flag
    }

    /**
     * Builds a two-callback variant. The caller supplies `kind` and is expected to pass 0 or 1.
     */
    constructor(flag: Boolean, first: Function0<Unit>, second: Function0<Unit>, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * `p1` is the Composer and `p2` holds the changed flags. Every branch skips when the low two
     * bits equal 2 and the composer is skipping.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val active = flag
                    // With `flag` true the button calls `first`; with `flag` false it calls
                    // `second`. The label is built from the same flag, so the text and the action
                    // change together.
                    ButtonComposable.button(if (active) first else (second as Function0<Unit>), null, false, null, null, null, null,
                            null, null, ComposableBodies.remember(-1253632820, RoomButtonLabels(3, active), composer), composer, 805306368,
                            510)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (flag) {
                    composer.startReplaceGroup(-397316821)
                    val content = ResumeDialogComposables.newRoomLabel
                    ButtonComposable.textButton(first, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-397314542)
                    val content = ResumeDialogComposables.keepRoomLabel
                    ButtonComposable.textButton(second as Function0<Unit>, null, false, null, null, null, null, null, null, content,
                            composer, 805306368, 510)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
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
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyToTarget(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerSetter.set(composer, ComposeUiNode.SetModifier, materialized)
                    val fill = Modifier.fillMaxWidth()
                    // The button label is remembered under a fixed key and built from `flag`.
                    val content = ComposableBodies.remember(1331503155, RoomButtonLabels(2, flag), composer)
                    ButtonComposable.outlinedButton(first, fill, false, null, null, null, null, null, null, content, composer, 805306416, 508)
                    spacer(composer, modifier.height(16.dp))
                    TextComposable.text("참여자", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 196614, 0, 131038)
                    spacer(composer, modifier.height(6.dp))
                    val participants = second as List<*>
                    // An empty list shows the loading message instead of an empty scrolling area.
                    if (participants.isEmpty()) {
                        composer.startReplaceGroup(-994373152)
                        TextComposable.text("참여자 정보를 불러오는 중이에요", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-994285918)
                        // The list fills the width and grows with its items up to 260 dp, then
                        // scrolls inside that height.
                        val listModifier = fill.heightIn(max = 260.dp)
                        composer.startReplaceGroup(-724807566)
                        // The items block is rebuilt only when a different list instance is
                        // passed, not when the same list's contents change.
                        val changed = composer.changedInstance(participants)
                        var items = composer.rememberedValue()
                        if (changed || items == Composer.Empty) {
                            items = MapActions(1, participants)
                            composer.updateRememberedValue(items)
                        }
                        val itemsBlock = items as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        LazyColumnComposable.lazyColumn(listModifier, null, null, false, null, null, null, false, itemsBlock, composer, 6,
                                254)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened by startReusableNode.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
