/*
 * Generic font family whose only override is toString, returning "FontFamily.SansSerif".
 */
package font;

public final class SansSerifFontFamily extends GenericFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
