// Stand-in for TypefaceRequestCache.runCached's onAsyncCompletion callback (it puts the final
// result in the cache), as the font library copy builds it over the cache and the request.
// Constructor only.
package lambdas;

public final class OnAsyncCompletionLambda {
    public final Object cache;
    public final Object request;

    public OnAsyncCompletionLambda(Object cache, Object request) {
        this.cache = cache;
        this.request = request;
    }
}
