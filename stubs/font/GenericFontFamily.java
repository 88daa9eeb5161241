// Stand-in for Compose ui-text GenericFontFamily (final, internal constructor): the base of
// SansSerifFontFamily.
package font;

public class GenericFontFamily extends FontFamily {
}
