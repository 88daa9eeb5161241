package font;

public abstract class FontFamily {
    /**
     * Shared singletons, created once when FontFamily is first initialised.
     */
    public static final DefaultFontFamily DEFAULT = new DefaultFontFamily();
    public static final SansSerifFontFamily SANS_SERIF = new SansSerifFontFamily();
}
