/*
 * Serves as one (Any?) -> Unit callback whose branch is fixed by kind; target is cast unchecked to
 * what that branch needs (SavedRoomSession, RoomShareViewModel or MutableState), so a mismatched
 * target throws only when invoke runs.
 */
package app.room

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Shared callback: kind 0 normalizes a typed room code, kind 1 handles a GPX picker result,
 * any other kind stores new text and clears two dependent states.
 */
@Suppress("UNCHECKED_CAST")
class ChangeHandler(
    private val target: Any?,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Builds the kind-2 handler, with thirdState becoming target, so invoke clears it along with
     * secondState.
     */
    constructor(
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>
    ) : this(thirdState, firstState, secondState, 2)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Locale.ROOT keeps uppercasing independent of the device language; for example
                // "ab-12 c" becomes "AB12C" after the filter below.
                val upperCase = (value as String).uppercase(Locale.ROOT)
                // Keep only letters and digits, at most 12 characters
                firstState.value = upperCase.filter { it.isLetterOrDigit() }.take(12)
                // When the cleaned code matches the saved session's room code, ignoring case, the
                // saved nickname is filled in; a null session never matches, since the code is
                // never null.
                val normalized = firstState.value as String?
                val session = target as SavedRoomSession?
                if (normalized.equals(session?.roomCode, ignoreCase = true)) {
                    secondState.value = session?.nickname.orEmpty()
                }
            }
            1 -> {
                val activityResult = value as ActivityResult
                val uri = activityResult.data?.data
                if (uri != null) {
                    // In Deferred mode the URI is only stored for later; otherwise it is loaded at
                    // once without navigation.
                    if (firstState.value as GpxPickMode? == GpxPickMode.Deferred) {
                        secondState.value = uri
                    } else {
                        val viewModel = target as RoomShareViewModel
                        viewModel.viewModelScope.launch { handleUriCoroutine(viewModel, false, uri) }
                    }
                }
            }
            else -> {
                firstState.value = value as String
                secondState.value = null
                (target as MutableState<Any?>).value = null
            }
        }
    }
}
