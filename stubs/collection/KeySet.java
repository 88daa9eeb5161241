// Stand-in for androidx.collection ArrayMap's package-private KeySet, as the library branch of
// app/room/ApiAvailabilityException casts the key set. Cast target only.
package collection;

public abstract class KeySet implements java.util.Set<Object> {
}
