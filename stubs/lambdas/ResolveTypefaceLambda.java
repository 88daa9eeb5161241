// Stand-in for FontFamilyResolverImpl's resolve lambda (runCached's resolveTypeface), as the font
// library copy builds it over its resolver and the request and invokes it with the
// onAsyncCompletion callback. Called members only.
package lambdas;

public final class ResolveTypefaceLambda {
    public ResolveTypefaceLambda(Object resolver, Object request) {
    }

    public Object invoke(Object onAsyncCompletion) {
        throw new UnsupportedOperationException("library copy");
    }
}
