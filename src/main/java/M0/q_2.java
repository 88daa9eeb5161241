package M0;

import C.n0_2;
import androidx.compose.ui.text.font.FontWeight;
import font.TypefaceRequestCache;
import lambdas.DefaultTypefaceLambda;

public final class q_2 implements o_2 {
    public final b_2 a;
    public final F_2 b;
    public final TypefaceRequestCache c;
    public final v_2 d;
    public final n0_2 e;
    public final DefaultTypefaceLambda f;

    public q_2(b_2 platformFontLoader, d_2 interceptor) {
        TypefaceRequestCache platformFontCache = r_2.a;
        v_2 fontScopeHolder = new v_2(r_2.b);
        n0_2 localPlatformFontLock = new n0_2(7);
        this.a = platformFontLoader;
        this.b = interceptor;
        this.c = platformFontCache;
        this.d = fontScopeHolder;
        this.e = localPlatformFontLock;
        this.f = new DefaultTypefaceLambda(this);
    }

    /**
     * Cache first: a cached hit whose b() is true is returned at once; otherwise the loader runs.
     */
    public final O_2 a(L_2 request) {
        TypefaceRequestCache fontFamilyResolverImpl = this.c;
        B2.b_2 platformResolveResultAsyncProvider = new B2.b_2(16, this, request);
        O_2 resultOrViolation;
        synchronized (fontFamilyResolverImpl.lock) {
            resultOrViolation = (O_2) ((L0.b_2) fontFamilyResolverImpl.resultCache).a(request);
            if (resultOrViolation != null) {
                if (resultOrViolation.b()) {
                    return resultOrViolation;
                }
                O_2 cachedOrViolation = (O_2) ((L0.b_2) fontFamilyResolverImpl.resultCache).c(request);
            }
        }

        try {
            // The load runs without holding the lock, so two threads may load the same request at
            // once.
            resultOrViolation = (O_2) platformResolveResultAsyncProvider.invoke(new B2.b_2(17, fontFamilyResolverImpl, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (fontFamilyResolverImpl.lock) {
            // Stores only if no other thread cached this request meanwhile and the result is
            // cacheable.
            if (((L0.b_2) fontFamilyResolverImpl.resultCache).a(request) == null && resultOrViolation.b()) {
                ((L0.b_2) fontFamilyResolverImpl.resultCache).b(request, resultOrViolation);
            }
        }
        return resultOrViolation;
    }

    public final O_2 b(p_2 fontFamily, FontWeight weight, int style, int synthesis) {
        F_2 fontFamilyInterceptor = this.b;
        // Throws NullPointerException early if the interceptor is null.
        fontFamilyInterceptor.getClass();
        FontWeight interceptedWeight = fontFamilyInterceptor.a(weight);
        this.a.getClass();
        // The weight is rewritten by the interceptor before it becomes part of the cache key.
        return this.a(new L_2(fontFamily, interceptedWeight, style, synthesis, null));
    }
}
