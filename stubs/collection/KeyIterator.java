// Stand-in for androidx.collection ArrayMap's package-private KeyIterator, as the library branch of
// app/room/ApiAvailabilityException casts the key iterator. Cast target only.
package collection;

public abstract class KeyIterator implements java.util.Iterator<Object> {
}
