// Stand-in for Compose ui-text AsyncFontListLoader (internal): j = cacheable, a = load,
// c = loadWithTimeoutOrNull. Nothing is loaded: the value stays null.
package M0;

public final class i {
    public boolean j;

    public Object getValue() {
        return null;
    }

    public Object a(M3.c_2 continuation) {
        return null;
    }

    public Object c(G_2 font, M3.c_2 continuation) {
        return null;
    }
}
