// Stand-in for Play services' ApiKey (not served), as the library branch of
// app/room/ApiAvailabilityException reads it: api.name.
package api;

public final class ApiKey {
    public Api api;

    public static final class Api {
        public Object name;
    }
}
