package font;

import androidx.compose.runtime.State;

public interface TypefaceResult extends State {
    /**
     * True when the result may be kept in the cache; see FontFamilyResolverImpl.resolve.
     */
    boolean getCacheable();
}
