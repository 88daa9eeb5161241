/*
 * Composable slot bodies that take three arguments: the Composer comes second and its changed
 * flags third, and the first argument is never read. Kind 0 prints a one-line room status from the
 * JoinedState held in state. Any other kind shows one of two labels chosen by a Boolean held in a
 * MutableState.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.room

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import material.TextComposable
import material.ThemeLocals

class ShareStatusLambda(
    val kind: Int,
    val state: Any?,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> run {
            val composer = p2 as Composer
            // The mask tests that bit 4 is set and bit 0 is clear. Changed 16 gives 16 and may
            // skip; changed 17 gives 17 and always recomposes.
            val changed = (p3 as Number).toInt()
            // Nothing changed since the last composition: skip the content.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val joined = state as JoinedState
                val connection = connectionStateLabel(joined.connection)
                // For room code R, 3 members and label L, this builds "공유방 R · 3명 · L", using the
                // same label helper as the screen header.
                val text = "공유방 ${joined.roomCode} · ${joined.memberCount}명 · $connection"
                val textStyle = composer.consume(ThemeLocals.TYPOGRAPHY).labelSmall
                TextComposable.text(
                    text,
                    Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                    ThemeColors.statusTextColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 48, 0, 65528,
                )
            }
            Unit
        }
        else -> run {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // state must be a MutableState holding a Boolean, or the casts throw. The first
                // label shows while the value is true, the second otherwise.
                val syncing = (state as runtime.MutableState).value as Boolean
                TextComposable.text(
                    if (syncing) "확인 중" else "연결 확인",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
            Unit
        }
    }
}
