/*
 * Coroutine exception handler whose handleException does nothing, so exceptions delivered to it
 * are discarded; it registers under the key given.
 */
package font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DropExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }

    public DropExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
