/*
 * Holds the async typeface cache and a coroutine scope for asynchronous font loads. The scope's
 * SupervisorJob keeps one failed child from cancelling the others. The shared handler discards
 * their exceptions.
 */
package font;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class FontListFontFamilyTypefaceAdapter {
    /**
     * Created once in the static block and shared by every adapter's scope.
     */
    public static final DropExceptionHandler DROP_EXCEPTION_HANDLER;
    public final AsyncTypefaceCache asyncTypefaceCache;
    public final CoroutineScope asyncLoadScope;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        DROP_EXCEPTION_HANDLER = new DropExceptionHandler(key);
    }

    public FontListFontFamilyTypefaceAdapter(AsyncTypefaceCache asyncTypefaceCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.asyncTypefaceCache = asyncTypefaceCache;
        CoroutineDispatcher dispatcher = FontCacheManagementDispatcher.INSTANCE;
        // The scope combines the shared DROP_EXCEPTION_HANDLER, FontCacheManagementDispatcher and a
        // new SupervisorJob per instance.
        this.asyncLoadScope = CoroutineScopeKt.CoroutineScope(DROP_EXCEPTION_HANDLER.plus(dispatcher).plus(emptyContext).plus(SupervisorKt.SupervisorJob(null)));
    }
}
