// Stand-in for an R8-merged lambda class of Compose font resolution (the M0 library copy's
// FontFamilyResolverImpl async callbacks). Called members only.
package B2;

public final class b_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Object invoke(Object argument) {
        throw new UnsupportedOperationException("library copy");
    }
}
