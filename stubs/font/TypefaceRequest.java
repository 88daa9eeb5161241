// Stand-in for Compose ui-text TypefaceRequest (internal): the cache key FontFamilyResolverImpl
// builds. Constructor only.
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
    }
}
