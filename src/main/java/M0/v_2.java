package M0;

import d4.n0_2;
import kotlin.coroutines.EmptyCoroutineContext;

public final class v_2 {
    public static final u_2 c;
    public final B1.d_2 a;
    public final i4.d_2 b;

    static {
        d4.s_2 key = d4.s_2.d;
        c = new u_2(key);
    }

    public v_2(B1.d_2 fontResultCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.a = fontResultCache;
        e4.d_2 dispatcher = P0.g_2.a;
        // The scope combines the shared handler c, dispatcher P0.g_2.a and a new d4.n0_2 per
        // instance.
        this.b = new i4.d_2(c.plus(dispatcher).plus(emptyContext).plus(new n0_2(null)));
    }
}
