// Stand-in for Play services' common.internal.Preconditions (not served), as the library branch of
// app/room/ApiAvailabilityException calls it.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
