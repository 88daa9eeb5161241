// Stand-in for Compose ui-text AndroidFontLoader (PlatformFontLoader): b = awaitLoad. No font is
// loaded here; the frame gets a null typeface.
package M0;

public final class b_2 {
    public Object b(G_2 font, M3.c_2 continuation) {
        return null;
    }
}
