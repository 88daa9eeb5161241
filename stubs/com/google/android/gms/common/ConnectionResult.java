// Stand-in for Play services' ConnectionResult (not served), as the library branch of
// app/room/ApiAvailabilityException reads it.
package com.google.android.gms.common;

public final class ConnectionResult {
    public boolean isSuccess() {
        return false;
    }
}
