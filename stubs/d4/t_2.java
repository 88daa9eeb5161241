// Stand-in for kotlinx CoroutineExceptionHandler as the M0 library copy (Compose font loading)
// implements it: r = handleException. Called members only.
package d4;

import kotlin.coroutines.CoroutineContext;

public interface t_2 {
    void r(CoroutineContext context, Throwable throwable);
}
