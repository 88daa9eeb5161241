// Stand-in for FontFamilyResolverImpl's createDefaultTypeface lambda, as the font library copy
// (FontFamilyResolverImpl) builds it over its resolver. Nothing applies it. Constructor only.
package lambdas;

public final class DefaultTypefaceLambda {
    public final Object resolver;

    public DefaultTypefaceLambda(Object resolver) {
        this.resolver = resolver;
    }
}
