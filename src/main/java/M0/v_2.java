package M0;

import font.AsyncTypefaceCache;
import font.FontCacheManagementDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class v_2 {
    public static final u_2 c;
    public final AsyncTypefaceCache a;
    public final CoroutineScope b;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        c = new u_2(key);
    }

    public v_2(AsyncTypefaceCache asyncTypefaceCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.a = asyncTypefaceCache;
        CoroutineDispatcher dispatcher = FontCacheManagementDispatcher.INSTANCE;
        // The scope combines the shared handler c, FontCacheManagementDispatcher and a new
        // SupervisorJob per instance.
        this.b = CoroutineScopeKt.CoroutineScope(c.plus(dispatcher).plus(emptyContext).plus(SupervisorKt.SupervisorJob(null)));
    }
}
