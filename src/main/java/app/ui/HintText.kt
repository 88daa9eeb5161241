package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import style.Appearance

/** A hint line ([UiTextCalls.messageText]), called with the caller's composer. */
fun HintText(text: String, modifier: Modifier?, appearance: Appearance?, composer: Composer, changed: Int) {
    UiTextCalls.messageText(text, modifier, appearance, composer, changed)
}

/** An error line ([UiTextCalls.errorMessage]), called with the caller's composer. */
fun ErrorText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
    UiTextCalls.errorMessage(text, modifier, composer, changed)
}
