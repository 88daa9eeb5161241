/*
 * Click action for the room code: kind 0 copies the code to the clipboard as plain text, and any
 * other kind opens the system share sheet with it.
 */
package app.room

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

class ShareCodeAction(
    private val context: Context,
    private val codeState: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                // Requires a code in codeState; the !! throws when none is set.
                val clip = ClipData.newPlainText("FollowMe 방 코드", codeState.value!!)
                clipboard!!.setPrimaryClip(clip)
            }

            else -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "FollowMe 공유방 코드: ${codeState.value}")
                }
                // The chooser lets the user pick the target app each time.
                val chooser = Intent.createChooser(intent, "방 코드 공유")
                context.startActivity(chooser)
            }
        }
    }
}
