// Stand-in for TypefaceRequestCache.runCached's onAsyncCompletion callback, as the font library
// copy builds it over the cache and the request. Constructor only.
package lambdas;

public final class OnAsyncCompletionLambda {
    public OnAsyncCompletionLambda(Object cache, Object request) {
    }
}
