/*
 * Lays out a padded horizontal row, centred vertically, that holds an 18 dp icon tinted with
 * `color`, an 8 dp gap, and `text`. The text uses the theme's small label style and its on-surface
 * colour. The row's layout node is created on first composition and reused afterwards. Its measure
 * policy, composition locals, key hash and modifier are written into the node before the icon and
 * text are emitted inside it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.annotation2.applyToTarget
import foundation.RowLayout.rowMeasurePolicy
import foundation.SpacerComposable.spacer
import material.IconComposable
import material.TextComposable
import material.ThemeLocals
import modifier.ComposedModifiers.materializeModifier
import runtime.ComposerSetter

// Card content: an icon followed by a line of text.
class InfoCardContent(
    @JvmField val text: String,
    @JvmField val color: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changedFlags = (p3 as Number).toInt()
        // The body is skipped when the changed flags show nothing new and the composer permits
        // skipping.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val padded = modifier.padding(horizontal = 14.dp, vertical = 10.dp)
            val alignment = Alignment.CenterVertically
            // The measure policy places children from the start edge and centres them vertically
            // within the row.
            val row = rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, padded)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On first composition a new node is built from ComposeUiNode.Constructor. On later
            // passes the existing node is reused, so the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerSetter.set(composer, ComposeUiNode.SetMeasurePolicy, row)
            ComposerSetter.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compoundKeyHash. An unchanged node is not rewritten.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                applyToTarget(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerSetter.set(composer, ComposeUiNode.SetModifier, materialized)
            IconComposable.icon(RoomIcons.info(), modifier.size(18.dp), color, composer, 432, 0)
            spacer(composer, Modifier.width(8.dp))
            // Both values come from theme composition locals, so the text follows the surrounding
            // theme rather than fixed values.
            val textStyle = composer.consume(ThemeLocals.TYPOGRAPHY).labelSmall
            val textColor = composer.consume(ThemeLocals.COLOR_SCHEME).onSurface
            TextComposable.text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65530)
            // endNode() ends the row group opened with startReusableNode() above.
            composer.endNode()
        }
        return Unit
    }
}
