// Stand-in for Play services' ConnectionResult (not served), as the library branch of
// app/room/ApiAvailabilityException reads it: a = isSuccess.
package com.google.android.gms.common;

public final class a_2 {
    public boolean a() {
        return false;
    }
}
