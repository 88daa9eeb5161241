// Stand-in for compose-ui-text's internal FontCacheManagementDispatcher, as the font library copy
// reads it: on Android it is Dispatchers.Main, taken when the class is first used.
package font;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class FontCacheManagementDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private FontCacheManagementDispatcher() {
    }
}
