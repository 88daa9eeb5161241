/*
 * Composes the body of a room card: a row padded by 20dp holding a 24dp accent icon, a 12dp spacer
 * and a column that takes the remaining width. The column stacks the semibold title, an optional
 * route badge, a muted caption, an optional action button and, for a joined room with expanded
 * set, a divider and the roster panel. The row and column nodes are built by hand, each opened
 * with startReusableNode and filled by setters. Both stay open until the two endNode calls at the
 * end, so everything in between lands inside the column. Conditional parts sit in replace groups
 * with fixed keys.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.annotation2.applyToTarget
import app.theme.ThemeColors
import foundation.ColumnLayout.columnMeasurePolicy
import foundation.RowLayout.rowMeasurePolicy
import foundation.SpacerComposable.spacer
import material.ButtonColorsComposable
import material.ButtonComposable
import material.IconComposable
import material.TextComposable
import material.ThemeLocals
import modifier.ComposedModifiers.materializeModifier
import runtime.ComposableBodies
import runtime.ComposerSetter

class RoomCardContent(
    val icon: ImageVector,
    val title: String,
    val badge: RouteGuidance?,
    val caption: String,
    val description: String?,
    val onAction: (() -> Unit)?,
    val status: RoomSessionState,
    val roster: Roster,
    val onLeave: () -> Unit,
    val onShare: () -> Unit,
    val expanded: runtime.MutableState,
    val actionState: ActionState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Returns early, after composer.skipToGroupEnd(), only when the changed bits equal 16 and composer.skipping
        // holds. Nothing below runs in that case.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier

        // Row: icon, spacer, then a weighted column with the texts and actions
        val rowModifier = modifier.padding(20.dp)
        val verticalAlignment = Alignment.Top
        // The policy uses Start arrangement and Top alignment, so children line up left to right
        // along their top edges.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        // The key hash, locals and materialized modifier are read before the node starts, then
        // handed to the setters below.
        val rowMaterialized = materializeModifier(composer, rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        // A first composition creates a node from ComposeUiNode.Constructor. Later compositions
        // reuse the node already in the slot.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposerSetter.set(composer, setMeasurePolicy, rowPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposerSetter.set(composer, setLocals, rowLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash costs no update.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            applyToTarget(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposerSetter.set(composer, setModifier, rowMaterialized)

        val accent = ThemeColors.accent
        val iconModifier = modifier.size(24.dp)
        IconComposable.icon(icon, iconModifier, accent, composer, 432, 0)
        // The same 12 also sets the action button's top and bottom padding.
        val gap = 12f
        spacer(composer, Modifier.width(gap.dp))

        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
        // A weight of 1 with fill true makes the column take all the width left after the icon and
        // the spacer.
        val weightModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = materializeModifier(composer, weightModifier)
        // This node opens while the row is still open, so it becomes the row's child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetter.set(composer, setMeasurePolicy, columnPolicy)
        ComposerSetter.set(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            applyToTarget(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposerSetter.set(composer, setModifier, columnMaterialized)

        val localTypography = ThemeLocals.TYPOGRAPHY
        // The title and caption styles both come from the typography local.
        val titleStyle = composer.consume(localTypography).titleMedium
        val fontWeight = FontWeight.SemiBold
        TextComposable.text(title, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 196608, 0, 65502)
        // Each composer.startReplaceGroup here is closed by composer.endReplaceGroup() on every path, so
        // a null badge still leaves the calls balanced.
        composer.startReplaceGroup(-290224773)
        val currentBadge = badge
        if (currentBadge != null) {
            MapScreenKt.RouteGuidanceBadge(currentBadge, composer, 0)
        }
        composer.endReplaceGroup()

        spacer(composer, modifier.height(4.dp))
        val captionStyle = composer.consume(localTypography).bodyMedium
        // The caption gets the muted theme color and sits 4dp under the title and badge.
        val muted = ThemeColors.muted
        TextComposable.text(caption, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
            composer, 0, 0, 65530)

        composer.startReplaceGroup(-290217964)
        val label = description
        if (label != null) {
            val action = onAction
            // The button needs both a description and onAction. If either is null, neither the
            // 14dp spacer nor the button is drawn.
            if (action != null) {
                spacer(composer, modifier.height(14.dp))
                val horizontalPadding = 18f
                // The padding is 18dp left and right and 12dp top and bottom.
                val contentPadding = PaddingValues(horizontalPadding.dp, gap.dp, horizontalPadding.dp, gap.dp)
                // The description becomes the label through ActionLabel, which is remembered under
                // a fixed key together with actionState.
                ButtonComposable.button(action, null, false, null, ButtonColorsComposable.buttonColors(accent, composer), null, null, contentPadding, null,
                    ComposableBodies.remember(-1707829171, ActionLabel(1, actionState, label), composer), composer, 817889280, 366)
            }
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-290193246)
        // The roster panel appears only for a joined room with expanded true. An expanded value
        // that is not a Boolean fails the cast.
        if (status is JoinedState) {
            if (expanded.value as Boolean) {
                spacer(composer, modifier.height(16.dp))
                // A divider in the outlineVariant color separates the texts from the roster, with
                // 16dp above it and 14dp below.
                ButtonComposable.horizontalDivider(null, 0.0f, composer.consume(ThemeLocals.COLOR_SCHEME).outlineVariant, composer, 0, 3)
                spacer(composer, modifier.height(14.dp))
                composer.startReplaceGroup(-290177508)
                // A new FixedValueAction is stored only when composer.changed(expanded) is true or the slot
                // still holds Composer.Empty. Otherwise the stored lambda is reused.
                val stateChanged = composer.changed(expanded)
                var toggle = composer.rememberedValue()
                if (stateChanged || toggle === Composer.Empty) {
                    toggle = FixedValueAction(3, expanded)
                    composer.updateRememberedValue(toggle)
                }
                @Suppress("UNCHECKED_CAST")
                val onToggle = toggle as () -> Unit
                composer.endReplaceGroup()
                // The roster panel gets the leave and share callbacks plus the remembered toggle
                // built from expanded.
                MapScreenKt.RosterPanel(roster, onLeave, onShare, onToggle, composer, 0)
            }
        }
        composer.endReplaceGroup()
        // The first endNode closes the column and the second closes the row. Swapping or dropping
        // one would leave later content in the wrong parent.
        composer.endNode()
        composer.endNode()
    }
}
