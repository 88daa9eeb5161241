// Stand-in for Compose ui-text DefaultFontFamily (internal): FontFamily.Default, held by
// FontFamily.DEFAULT.
package font;

public final class DefaultFontFamily extends FontFamily {
}
