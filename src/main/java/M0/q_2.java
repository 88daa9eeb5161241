package M0;

import androidx.compose.ui.text.font.FontWeight;
import font.PlatformFontFamilyTypefaceAdapter;
import font.TypefaceRequestCache;
import lambdas.DefaultTypefaceLambda;
import lambdas.OnAsyncCompletionLambda;
import lambdas.ResolveTypefaceLambda;

public final class q_2 implements o_2 {
    public final b_2 a;
    public final F_2 b;
    public final TypefaceRequestCache c;
    public final v_2 d;
    public final PlatformFontFamilyTypefaceAdapter e;
    public final DefaultTypefaceLambda f;

    public q_2(b_2 platformFontLoader, d_2 interceptor) {
        TypefaceRequestCache platformFontCache = r_2.a;
        v_2 fontScopeHolder = new v_2(r_2.b);
        PlatformFontFamilyTypefaceAdapter platformFamilyTypefaceAdapter = new PlatformFontFamilyTypefaceAdapter();
        this.a = platformFontLoader;
        this.b = interceptor;
        this.c = platformFontCache;
        this.d = fontScopeHolder;
        this.e = platformFamilyTypefaceAdapter;
        this.f = new DefaultTypefaceLambda(this);
    }

    /**
     * Cache first: a cached hit whose b() is true is returned at once; otherwise the loader runs.
     */
    public final O_2 a(L_2 request) {
        TypefaceRequestCache typefaceRequestCache = this.c;
        ResolveTypefaceLambda resolveTypeface = new ResolveTypefaceLambda(this, request);
        O_2 resultOrViolation;
        synchronized (typefaceRequestCache.lock) {
            resultOrViolation = (O_2) typefaceRequestCache.resultCache.get(request);
            if (resultOrViolation != null) {
                if (resultOrViolation.b()) {
                    return resultOrViolation;
                }
                O_2 cachedOrViolation = (O_2) typefaceRequestCache.resultCache.remove(request);
            }
        }

        try {
            // The load runs without holding the lock, so two threads may load the same request at
            // once.
            resultOrViolation = (O_2) resolveTypeface.invoke(new OnAsyncCompletionLambda(typefaceRequestCache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (typefaceRequestCache.lock) {
            // Stores only if no other thread cached this request meanwhile and the result is
            // cacheable.
            if (typefaceRequestCache.resultCache.get(request) == null && resultOrViolation.b()) {
                typefaceRequestCache.resultCache.put(request, resultOrViolation);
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
