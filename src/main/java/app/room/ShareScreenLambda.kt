/*
 * Composable bodies for the share screen, picked by kind and called with a Composer and its
 * changed flags. Kinds 0 and 1 emit one layout node: a centred row holding the ImageVector passed
 * as state, drawn at 24 dp and 20 dp. Any other kind treats state as a JoinedState and draws a
 * section header with the room code, nickname, member count and connection label. Every branch
 * checks the changed flags first and may skip its whole group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.annotation2.applyToTarget
import app.ui.UiTextCalls
import foundation.RowLayout.rowMeasurePolicy
import material.IconComposable
import modifier.ComposedModifiers.materializeModifier
import runtime.ComposerSetter

class ShareScreenLambda(
    val kind: Int,
    val state: Any?,
) : Function2<Any?, Any?, Any> {
    /**
     * p1 must be the Composer and p2 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> run {
            val composer = p1 as Composer
            // Nothing changed since the last composition: skip the content.
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Row centring the icon, laid out inline.
                val arrangement = Arrangement.Center
                val alignment = Alignment.CenterVertically
                val modifier = Modifier
                val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // startReusableNode opens the node that endNode closes below. The setters and the
                // icon between them apply to this node and are emitted into it, so they must stay
                // inside that pair.
                composer.startReusableNode()
                // composer.inserting picks between composer.createNode(factory) and composer.useNode(). The same flag
                // later forces the key hash write.
                if (composer.inserting) {
                    // A new node is built only when inserting. On recomposition the existing node
                    // is reused, and the setters below write its properties again.
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // These setters act on the node just created or reused, so they cannot move above
                // the createNode/useNode choice.
                ComposerSetter.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                ComposerSetter.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is rewritten whenever composer.inserting is set or composer.rememberedValue() differs
                // from the value read from composer.compoundKeyHash above.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    applyToTarget(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerSetter.set(composer, ComposeUiNode.SetModifier, materialized)
                // size is chained onto the bare Modifier, not the row's materialized one, so it
                // sets only the icon and leaves the row unsized.
                val iconModifier = modifier.size(24.dp)
                // state must be an ImageVector here, or the cast throws.
                IconComposable.icon(state as ImageVector, iconModifier, 0L, composer, 432, 8)
                composer.endNode()
            }
            Unit
        }
        1 -> run {
            val composer = p1 as Composer
            // This tests only the low two bits of p2. For example, p2 = 6 gives 6 and 3 = 2, so
            // the body may be skipped if composer.skipping also holds.
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The row layout here is the same as kind 0; only the icon size below differs.
                val arrangement = Arrangement.Center
                val alignment = Alignment.CenterVertically
                val modifier = Modifier
                val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                ComposerSetter.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    applyToTarget(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerSetter.set(composer, ComposeUiNode.SetModifier, materialized)
                val iconModifier = modifier.size(20.dp)
                IconComposable.icon(state as ImageVector, iconModifier, 0L, composer, 432, 8)
                composer.endNode()
            }
            Unit
        }
        else -> run {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The icon comes from RoomIcons, not from state, which must be a JoinedState here
                // or the cast throws.
                val icon = RoomIcons.joinRoom()
                val joined = state as JoinedState
                var content = "공유방 ${joined.roomCode}"
                var supportingContent = connectionStateLabel(joined.connection)
                // The connection label appears only in this second line. For nickname nick,
                // memberCount 3 and label L it reads "nick · 3명 · L", while the first line is "공유방
                // " followed by the room code.
                val headlineContent = "${joined.nickname} · ${joined.memberCount}명 · $supportingContent"
                UiTextCalls.sectionHeader(icon, content, headlineContent, composer, 0)
            }
            Unit
        }
    }
}
