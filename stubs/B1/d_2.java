// Stand-in for an R8-merged class of library internals (Compose AsyncTypefaceCache for the M0
// copy, an unknown holder for app/annotation2/MiscUtilsKt). Called members only.
package B1;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;

    public d_2() {
    }

    public d_2(int kind) {
    }

    public Object w(Object first, Object second, Object third, Object continuation) {
        throw new UnsupportedOperationException("library copy");
    }

    public d_2 f() {
        return this;
    }

    public void b() {
    }

    public void C(long value) {
    }
}
