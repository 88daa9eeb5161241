// Stand-in for compose-ui-text's internal LruCache (androidx.compose.ui.text.caches), as the font
// library copy's typeface cache uses it: get, put and remove (no size limit here).
package font;

import java.util.HashMap;

public final class LruCache {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
