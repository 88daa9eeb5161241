package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import style.Appearance

/** A hint line (the same as `u4.l_2.d`), called with the caller's composer. */
fun HintText(text: String, modifier: Modifier?, appearance: Appearance?, composer: Composer, changed: Int) {
    u4.l_2.d(text, modifier, appearance, composer, changed)
}

/** An error line (the same as `u4.l_2.c`), called with the caller's composer. */
fun ErrorText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
    u4.l_2.c(text, modifier, composer, changed)
}
