package font;

import androidx.compose.ui.text.font.FontWeight;
import lambdas.DefaultTypefaceLambda;
import lambdas.OnAsyncCompletionLambda;
import lambdas.ResolveTypefaceLambda;

public final class FontFamilyResolverImpl implements FontFamilyResolver {
    public final AndroidFontLoader a;
    public final PlatformResolveInterceptor b;
    public final TypefaceRequestCache c;
    public final FontListFontFamilyTypefaceAdapter d;
    public final PlatformFontFamilyTypefaceAdapter e;
    public final DefaultTypefaceLambda f;

    public FontFamilyResolverImpl(AndroidFontLoader platformFontLoader, AndroidFontResolveInterceptor interceptor) {
        TypefaceRequestCache platformFontCache = GlobalFontCaches.a;
        FontListFontFamilyTypefaceAdapter fontScopeHolder = new FontListFontFamilyTypefaceAdapter(GlobalFontCaches.b);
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
    public final TypefaceResult a(TypefaceRequest request) {
        TypefaceRequestCache typefaceRequestCache = this.c;
        ResolveTypefaceLambda resolveTypeface = new ResolveTypefaceLambda(this, request);
        TypefaceResult resultOrViolation;
        synchronized (typefaceRequestCache.lock) {
            resultOrViolation = (TypefaceResult) typefaceRequestCache.resultCache.get(request);
            if (resultOrViolation != null) {
                if (resultOrViolation.b()) {
                    return resultOrViolation;
                }
                TypefaceResult cachedOrViolation = (TypefaceResult) typefaceRequestCache.resultCache.remove(request);
            }
        }

        try {
            // The load runs without holding the lock, so two threads may load the same request at
            // once.
            resultOrViolation = (TypefaceResult) resolveTypeface.invoke(new OnAsyncCompletionLambda(typefaceRequestCache, request));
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

    public final TypefaceResult b(FontFamily fontFamily, FontWeight weight, int style, int synthesis) {
        PlatformResolveInterceptor fontFamilyInterceptor = this.b;
        // Throws NullPointerException early if the interceptor is null.
        fontFamilyInterceptor.getClass();
        FontWeight interceptedWeight = fontFamilyInterceptor.a(weight);
        this.a.getClass();
        // The weight is rewritten by the interceptor before it becomes part of the cache key.
        return this.a(new TypefaceRequest(fontFamily, interceptedWeight, style, synthesis, null));
    }
}
