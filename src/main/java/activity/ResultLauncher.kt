package activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * An `ActivityResultLauncher`, as the app's actions keep the launchers the screen registers
 * (`launch(input)`). The screen wraps the launcher it remembers in one.
 */
open class ResultLauncher(private val real: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        real.launch(input, options)
    }

    override fun unregister() {
        real.unregister()
    }

    override val contract: ActivityResultContract<Any?, *>
        get() = real.contract
}
