package font;

public abstract class FontFamily {
    /**
     * Shared singletons, created once when FontFamily is first initialised.
     */
    public static final DefaultFontFamily d = new DefaultFontFamily();
    public static final SansSerifFontFamily e = new SansSerifFontFamily();
}
