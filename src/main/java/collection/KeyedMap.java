package collection;

/** Readable name for {@code androidx.collection.ArrayMap}. */
public class KeyedMap extends androidx.collection.ArrayMap<Object, Object> {
}
