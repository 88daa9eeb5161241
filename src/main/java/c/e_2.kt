package c

import activity.ResultLauncher
import androidx.activity.result.ActivityResultLauncher

/** The build's name for an `ActivityResultLauncher`: `a(input)` = launch(input). */
class e_2(real: ActivityResultLauncher<Any?>) : ResultLauncher(real) {
    fun a(input: Any?) {
        launch(input)
    }
}
