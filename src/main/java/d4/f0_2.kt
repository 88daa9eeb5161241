package d4

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * The build's name for a coroutine `Job`; `a(cause)` = cancel(cause). First-commit code reads jobs
 * typed this way, so the app's code wraps the job it launches (`d4.w_2.s` returns one).
 */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class f0_2(private val real: Job) : Job by real {
    fun a(cause: CancellationException?) = real.cancel(cause)
}
