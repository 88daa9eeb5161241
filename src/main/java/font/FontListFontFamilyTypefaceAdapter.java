package font;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class FontListFontFamilyTypefaceAdapter {
    public static final DropExceptionHandler c;
    public final AsyncTypefaceCache a;
    public final CoroutineScope b;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        c = new DropExceptionHandler(key);
    }

    public FontListFontFamilyTypefaceAdapter(AsyncTypefaceCache asyncTypefaceCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.a = asyncTypefaceCache;
        CoroutineDispatcher dispatcher = FontCacheManagementDispatcher.INSTANCE;
        // The scope combines the shared handler c, FontCacheManagementDispatcher and a new
        // SupervisorJob per instance.
        this.b = CoroutineScopeKt.CoroutineScope(c.plus(dispatcher).plus(emptyContext).plus(SupervisorKt.SupervisorJob(null)));
    }
}
