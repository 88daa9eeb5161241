// Stand-in for FontFamilyResolverImpl's createDefaultTypeface lambda, as the M0 library copy (q_2)
// builds it over its resolver. Nothing applies it. Constructor only.
package lambdas;

public final class DefaultTypefaceLambda {
    public final Object resolver;

    public DefaultTypefaceLambda(Object resolver) {
        this.resolver = resolver;
    }
}
