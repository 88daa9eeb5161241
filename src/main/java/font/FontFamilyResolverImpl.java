/*
 * Resolves font requests to TypefaceResult values through a request cache. The four-argument
 * resolve first passes the weight through the interceptor. It then wraps everything in a
 * TypefaceRequest for the one-argument resolve. That method checks the cache under its lock and
 * evicts hits that are not cacheable. It runs ResolveTypefaceLambda outside the lock and stores
 * the result only if it is cacheable and no entry appeared meanwhile. Both caches come from
 * GlobalFontCaches, so every instance shares them.
 */
package font;

import androidx.compose.ui.text.font.FontWeight;
import lambdas.DefaultTypefaceLambda;
import lambdas.OnAsyncCompletionLambda;
import lambdas.ResolveTypefaceLambda;

public final class FontFamilyResolverImpl implements FontFamilyResolver {
    public final AndroidFontLoader platformFontLoader;
    public final PlatformResolveInterceptor platformResolveInterceptor;
    public final TypefaceRequestCache typefaceRequestCache;
    public final FontListFontFamilyTypefaceAdapter fontListFontFamilyTypefaceAdapter;
    public final PlatformFontFamilyTypefaceAdapter platformFamilyTypefaceAdapter;
    public final DefaultTypefaceLambda createDefaultTypeface;

    public FontFamilyResolverImpl(AndroidFontLoader platformFontLoader, AndroidFontResolveInterceptor interceptor) {
        TypefaceRequestCache typefaceRequestCache = GlobalFontCaches.TYPEFACE_REQUEST_CACHE;
        FontListFontFamilyTypefaceAdapter fontListAdapter = new FontListFontFamilyTypefaceAdapter(GlobalFontCaches.ASYNC_TYPEFACE_CACHE);
        PlatformFontFamilyTypefaceAdapter platformFamilyTypefaceAdapter = new PlatformFontFamilyTypefaceAdapter();
        this.platformFontLoader = platformFontLoader;
        this.platformResolveInterceptor = interceptor;
        this.typefaceRequestCache = typefaceRequestCache;
        this.fontListFontFamilyTypefaceAdapter = fontListAdapter;
        this.platformFamilyTypefaceAdapter = platformFamilyTypefaceAdapter;
        this.createDefaultTypeface = new DefaultTypefaceLambda(this);
    }

    /**
     * Cache first: a cached hit whose getCacheable() is true is returned at once; otherwise the
     * loader runs.
     */
    public final TypefaceResult resolve(TypefaceRequest request) {
        TypefaceRequestCache typefaceRequestCache = this.typefaceRequestCache;
        ResolveTypefaceLambda resolveTypeface = new ResolveTypefaceLambda(this, request);
        TypefaceResult result;
        synchronized (typefaceRequestCache.lock) {
            result = (TypefaceResult) typefaceRequestCache.resultCache.get(request);
            if (result != null) {
                if (result.getCacheable()) {
                    return result;
                }
                // A stale, non-cacheable entry is dropped so the request is resolved again below.
                TypefaceResult removed = (TypefaceResult) typefaceRequestCache.resultCache.remove(request);
            }
        }

        // Loading runs outside the lock so other requests are not blocked. Any Exception is
        // rethrown as IllegalStateException with the original as cause.
        try {
            result = (TypefaceResult) resolveTypeface.invoke(new OnAsyncCompletionLambda(typefaceRequestCache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (typefaceRequestCache.lock) {
            // If another thread stored a result in the meantime, that entry wins. This call still
            // returns its own result.
            if (typefaceRequestCache.resultCache.get(request) == null && result.getCacheable()) {
                typefaceRequestCache.resultCache.put(request, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolve(FontFamily fontFamily, FontWeight weight, int style, int synthesis) {
        PlatformResolveInterceptor fontFamilyInterceptor = this.platformResolveInterceptor;
        // The getClass calls here and below throw on a null field before use.
        fontFamilyInterceptor.getClass();
        FontWeight interceptedWeight = fontFamilyInterceptor.interceptFontWeight(weight);
        this.platformFontLoader.getClass();
        return this.resolve(new TypefaceRequest(fontFamily, interceptedWeight, style, synthesis, null));
    }
}
