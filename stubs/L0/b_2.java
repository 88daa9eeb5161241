// Stand-in for compose-ui-text's internal LruCache, as the M0 library copy (typeface cache) uses
// it: a = get, b = put, c = remove.
package L0;

import java.util.HashMap;

public final class b_2 {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object a(Object key) {
        return map.get(key);
    }

    public Object b(Object key, Object value) {
        return map.put(key, value);
    }

    public Object c(Object key) {
        return map.remove(key);
    }
}
