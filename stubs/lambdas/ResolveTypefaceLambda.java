// Stand-in for FontFamilyResolverImpl's resolve lambda (the resolveTypeface argument of
// TypefaceRequestCache.runCached), as the font library copy builds it over its resolver and the
// request and invokes it with the onAsyncCompletion callback. Called members only.
package lambdas;

public final class ResolveTypefaceLambda {
    public final Object resolver;
    public final Object request;

    public ResolveTypefaceLambda(Object resolver, Object request) {
        this.resolver = resolver;
        this.request = request;
    }

    public Object invoke(Object onAsyncCompletion) {
        throw new UnsupportedOperationException("library copy");
    }
}
