/*
 * Draws the content of a room button, picking one of four layouts by variant and letting active
 * swap a progress indicator or the label text. Every branch first skips to the group end when the
 * changed bits equal 16 and the composer is skipping, so nothing inside is emitted then. Variant 0
 * shows either the indicator or the label. Variant 1 puts an optional indicator before a fixed
 * label, and the rest pick one of two labels.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.room

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import material.ProgressIndicatorComposable
import material.TextComposable
import material.ThemeLocals

class RoomButtonLabels(
    val variant: Int,
    val active: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            // Each branch uses its own startReplaceGroup key and closes it with endReplaceGroup().
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (active) {
                // With active true the label is replaced by an 18dp indicator tinted onPrimary
                // with a stroke width of 2.
                composer.startReplaceGroup(-241621298)
                ProgressIndicatorComposable.circularProgressIndicator(Modifier.size(18.dp),
                    composer.consume(ThemeLocals.COLOR_SCHEME).onPrimary, 2f, 0L, 0, composer, 390)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-241614321)
                TextComposable.text("만들기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
                composer.endReplaceGroup()
            }
            1 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The call closes before the label, so only the indicator, padded by 8, depends on
                // active.
                composer.startReplaceGroup(-591880961)
                if (active) {
                    // The 8dp end padding leaves the gap between the indicator and the label.
                    ProgressIndicatorComposable.circularProgressIndicator(Modifier.padding(end = 8.dp).size(18.dp),
                        composer.consume(ThemeLocals.COLOR_SCHEME).onPrimary, 2f, 0L, 0, composer, 390)
                }
                composer.endReplaceGroup()
                // The label is drawn whether or not active is set.
                TextComposable.text("참여", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            }
            2 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Variants 2 and above only change the label text with active.
                TextComposable.text(if (active) "위치 공유 중지" else "위치 공유 시작", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                // Any variant other than 0, 1 or 2, negatives included, lands here.
                composer.skipToGroupEnd()
            } else {
                TextComposable.text(if (active) "이전 방 참여" else "새 방 만들기", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }
}
