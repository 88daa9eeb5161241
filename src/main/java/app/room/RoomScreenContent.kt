/*
 * Draws one of three parts of the room screen, picked by kind: the create button, the create form
 * or the join form. Each branch either skips to the group end when the composer reports nothing
 * changed, or emits its content. The two forms open a column layout node, set its measure policy,
 * composition locals, key hash and modifier, emit children and close it with endNode. Event
 * handlers are kept in remembered slots inside replace groups and built on first composition, in
 * some places again when a captured value changes. The text fields receive the caller's nameState
 * and secondaryState, so the caller reads the entered values from those states.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.room

import androidx.compose.foundation.layout.Arrangement
import foundation.FlowRowComposable.flowRow
import foundation.SpacerComposable.spacer
import runtime.ComposableBodies
import foundation.ColumnLayout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import material.ButtonComposable
import material.OutlinedTextFieldComposable
import material.TextComposable.text as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.ErrorText
import app.ui.HintText

/**
 * Room screen content. [kind] 0 is the create button, 1 the create form, 2 the join form.
 */
class RoomScreenContent private constructor(
    val kind: Int,
    val busy: Boolean,
    val nameState: MutableState<String>,
    val secondaryState: MutableState<String>,
    val hoursOrError: Any?,
    val subject: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Kind 0, the create button. subject is the create call taking nickname, secondary text and an
     * Int, and hoursOrError goes to the click handler.
     */
    constructor(
        subject: Function3<String, String, Int, Unit>,
        busy: Boolean,
        nameState: MutableState<String>,
        secondaryState: MutableState<String>,
        hoursOrError: MutableState<Int>,
    ) : this(0, busy, nameState, secondaryState, hoursOrError, subject)

    /**
     * Kind 2, the join form. subject is the nickname store, and hoursOrError is the error message,
     * or null when there is none.
     */
    constructor(
        busy: Boolean,
        subject: SavedRoomSession?,
        nameState: MutableState<String>,
        hoursOrError: String?,
        secondaryState: MutableState<String>,
    ) : this(2, busy, nameState, secondaryState, hoursOrError, subject)

    /**
     * Kind 1, the create form. subject is the error message, or null when there is none, and
     * hoursOrError is the Int state handed to the validity chips.
     */
    constructor(
        busy: Boolean,
        subject: String?,
        nameState: MutableState<String>,
        secondaryState: MutableState<String>,
        hoursOrError: MutableState<Int>,
    ) : this(1, busy, nameState, secondaryState, hoursOrError, subject)

    /**
     * Each kind casts subject and hoursOrError back to the type its constructor took, so a
     * mismatched kind would throw ClassCastException. When the low two bits of p2 are 0x2 and the
     * composer allows skipping, the previous output is kept.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                if (p2 and 0x3 == 0x2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The replace group gives the remembered click handler a slot of its own under
                    // this fixed key, so rememberedValue and updateRememberedValue below read and
                    // write the same slot on every recomposition.
                    p1.startReplaceGroup(-1182756198)
                    val join = subject as Function3<String, String, Int, Unit>
                    // Only the subject is compared with the last composition, and the three states
                    // are passed as they are. The handler is rebuilt when the subject has changed
                    // or when the slot still holds Composer.Empty on first composition, and in no
                    // other case.
                    val joinChanged = p1.changed(join)
                    var onClick = p1.rememberedValue()
                    val name = nameState
                    if (joinChanged || onClick == Composer.Empty) {
                        // These casts require each state to be a runtime.MutableState; any other
                        // MutableState implementation throws ClassCastException here.
                        onClick = ButtonClickAction(join as functions.ComposeFunction3, name as runtime.MutableState, secondaryState as runtime.MutableState, hoursOrError as runtime.MutableState)
                        p1.updateRememberedValue(onClick)
                    }
                    p1.endReplaceGroup()
                    // busy is used twice below: in the enabled flag and in the RoomButtonLabels
                    // handed to the label slot, which ComposableBodies.remember keeps under a
                    // fixed key.
                    val running = busy
                    // Reading name.value here makes the button recompose on nickname edits. It is
                    // enabled only while no request runs and the nickname is not blank.
                    ButtonComposable.button(
                        onClick as () -> Unit, null, !running && !name.value.isBlank(), null, null, null, null, null, null,
                        ComposableBodies.remember(-1983120404, RoomButtonLabels(0, running), p1), p1, 805306368, 506,
                    )
                }
            }
            1 -> {
                if (p2 and 0x3 == 0x2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The bare Modifier is the base for every child modifier in this column, for
                    // example e.height(16.dp) for the first spacer.
                    val e = Modifier
                    // Column node with default arrangement and alignment
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they belong to this call site in the parent composition.
                    val keyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = p1.materializeModifier(e)
                    val factory = ComposeUiNode.Constructor
                    // On first composition a new ComposeUiNode is built from the factory. Later
                    // passes reuse the node already at this position, and only the setters below
                    // change it.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in a remembered slot and applied to the node only when
                    // the node is new or the stored hash differs, so an unchanged hash costs no
                    // node update.
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        p1.updateRememberedValue(keyHash)
                        p1.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    HintText(
                        "생성 후 방 코드가 표시돼요. GPX 링크를 넣으면 참여자도 같은 경로를 자동으로 받아요.",
                        null, null, p1, 6,
                    )
                    spacer(p1, e.height(16.dp))
                    val name = nameState
                    // name.value is read during composition, so each edit written into nameState
                    // recomposes this branch and hands the field its new text.
                    val nameValue = name.value
                    val running = busy
                    // While a request runs, both text fields are disabled.
                    val enabled = !running
                    val fillWidth = e.fillMaxWidth()
                    p1.startReplaceGroup(-241687842)
                    var onNameChange = p1.rememberedValue()
                    val empty = Composer.Empty
                    // No changed() check guards this slot. The setter is made only while the slot
                    // is empty on first composition, and the stored one is reused on every later
                    // pass.
                    if (onNameChange == empty) {
                        onNameChange = StringValueSetter(0, name)
                        p1.updateRememberedValue(onNameChange)
                    }
                    p1.endReplaceGroup()
                    OutlinedTextFieldComposable.outlinedTextField(
                        nameValue, onNameChange as (String) -> Unit, fillWidth, enabled, false, null,
                        CreateDialogComposables.nicknameLabel, null, null, null, null, null, CreateDialogComposables.nicknameSupporting,
                        false, null, null, null, true, 0, 0, null, null, null, p1, 1573296, 12583296, 0, 8253360,
                    )
                    spacer(p1, e.height(10.dp))
                    val secondary = secondaryState
                    val secondaryValue = secondary.value
                    // Same pattern as the nickname setter, built once with 1 and secondaryState
                    // instead of 0 and nameState.
                    p1.startReplaceGroup(-241672838)
                    var onSecondaryChange = p1.rememberedValue()
                    if (onSecondaryChange == empty) {
                        onSecondaryChange = StringValueSetter(1, secondary)
                        p1.updateRememberedValue(onSecondaryChange)
                    }
                    p1.endReplaceGroup()
                    OutlinedTextFieldComposable.outlinedTextField(
                        secondaryValue, onSecondaryChange as (String) -> Unit, fillWidth, enabled, false, null,
                        CreateDialogComposables.gpxLinkLabel, null, null, null, null, null, CreateDialogComposables.gpxLinkSupporting,
                        false, null, null, null, true, 0, 0, null, null, null, p1, 1573296, 12583296, 0, 8253360,
                    )
                    spacer(p1, e.height(12.dp))
                    Text(
                        "방 유효기간 · 기간이 지나면 방 참여와 위치 공유가 종료돼요",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 6, 0, 131070,
                    )
                    // The same 8 sets the spacer height and the first Arrangement.spacedBy argument of
                    // the chip row.
                    val gap = 8f
                    spacer(p1, e.height(gap.dp))
                    // hoursOrError is the Int state in this kind. DurationChipsContent gets it
                    // together with the same enabled flag the text fields use, so the chips also
                    // receive the busy-derived flag.
                    flowRow(
                        null, Arrangement.spacedBy(gap.dp), Arrangement.spacedBy(4.dp), 0, 0, null,
                        ComposableBodies.remember(-1822207972, DurationChipsContent(enabled, hoursOrError as runtime.MutableState), p1), p1, 1573296,
                    )
                    // The error text sits in its own replace group, so its appearing or
                    // disappearing only changes slots inside this group; a null subject emits
                    // nothing here.
                    p1.startReplaceGroup(-241636232)
                    val error = subject as String?
                    if (error != null) {
                        spacer(p1, e.height(10.dp))
                        ErrorText(error, null, p1, 0)
                    }
                    p1.endReplaceGroup()
                    // endNode closes the column opened by startReusableNode; every child emitted
                    // since then is laid out by the column measure policy.
                    p1.endNode()
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here, but the constructor that takes kind is
                // private, and the three public ones set only 0, 1 or 2.
                if (p2 and 0x3 == 0x2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val e = Modifier
                    // Column node with default arrangement and alignment
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
                    val keyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = p1.materializeModifier(e)
                    val factory = ComposeUiNode.Constructor
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        p1.updateRememberedValue(keyHash)
                        p1.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    HintText(
                        "이전에 이 기기로 참여했던 방 코드를 입력하면 저장된 닉네임을 자동으로 채워요.",
                        null, null, p1, 6,
                    )
                    spacer(p1, e.height(16.dp))
                    // In this kind secondaryState holds the text of the room code field, which
                    // comes first here, before the nickname field.
                    val secondary = secondaryState
                    val secondaryValue = secondary.value
                    val enabled = !busy
                    // Room codes are typed with an ASCII keyboard.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii)
                    val fillWidth = e.fillMaxWidth()
                    p1.startReplaceGroup(-591930042)
                    val store = subject as SavedRoomSession?
                    val storeChanged = p1.changed(store)
                    val name = nameState
                    // or, unlike ||, runs both changed() calls every time. Each call also stores
                    // its new value in the composer, and skipping one would leave that slot stale
                    // for the next comparison.
                    val codeInvalid = storeChanged or p1.changed(name)
                    var onCodeChange = p1.rememberedValue()
                    val empty = Composer.Empty
                    if (codeInvalid || onCodeChange == empty) {
                        // The casts to MutableState<Any?> only change the static type, since
                        // generic arguments are erased, so they cannot throw here.
                        onCodeChange = ChangeHandler(store, secondary as MutableState<Any?>, name as MutableState<Any?>, 0)
                        p1.updateRememberedValue(onCodeChange)
                    }
                    p1.endReplaceGroup()
                    OutlinedTextFieldComposable.outlinedTextField(
                        secondaryValue, onCodeChange as (String) -> Unit, fillWidth, enabled, false, null,
                        JoinDialogComposables.roomCodeLabel, null, null, null, null, null, null, false, null,
                        keyboardOptions, null, true, 0, 0, null, null, null, p1, 1573248, 12779520, 0, 8224688,
                    )
                    spacer(p1, e.height(10.dp))
                    val nameValue = name.value
                    p1.startReplaceGroup(-591908084)
                    // Unlike the create form, this nickname setter is rebuilt whenever a different
                    // nameState is passed in.
                    val nameChanged = p1.changed(name)
                    var onNameChange = p1.rememberedValue()
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = StringValueSetter(2, name)
                        p1.updateRememberedValue(onNameChange)
                    }
                    p1.endReplaceGroup()
                    OutlinedTextFieldComposable.outlinedTextField(
                        nameValue, onNameChange as (String) -> Unit, fillWidth, enabled, false, null,
                        JoinDialogComposables.nicknameLabel, null, null, null, null, null, JoinDialogComposables.nicknameSupporting,
                        false, null, null, null, true, 0, 0, null, null, null, p1, 1573248, 12583296, 0, 8253360,
                    )
                    p1.startReplaceGroup(-591897530)
                    // In the join form the error comes from hoursOrError, not subject.
                    val error = hoursOrError as String?
                    if (error != null) {
                        spacer(p1, e.height(10.dp))
                        ErrorText(error, null, p1, 0)
                    }
                    p1.endReplaceGroup()
                    // As in the create form, this closes the column node opened by
                    // startReusableNode.
                    p1.endNode()
                }
            }
        }
    }
}
