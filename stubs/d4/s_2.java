// Stand-in for the key of kotlinx CoroutineExceptionHandler (a final object) as the M0 library copy
// reads it: d = the key.
package d4;

import kotlin.coroutines.CoroutineContext;

public final class s_2 implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final s_2 d = new s_2();

    private s_2() {
    }
}
