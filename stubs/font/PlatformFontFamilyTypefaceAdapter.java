// Stand-in for compose-ui-text's internal PlatformFontFamilyTypefaceAdapter, as the font library
// copy's FontFamilyResolverImpl makes one. Constructor only.
package font;

public final class PlatformFontFamilyTypefaceAdapter {
}
