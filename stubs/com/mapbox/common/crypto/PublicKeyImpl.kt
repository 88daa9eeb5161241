// Stand-in for the Mapbox Maps SDK (not served): common's crypto helpers (no verification here).
package com.mapbox.common.crypto

class Signature

class PublicKeyImpl {
    companion object {
        /** Hands the platform signature back unchanged; nothing is verified. */
        @JvmStatic fun a(signature: java.security.Signature, data: Signature): Any = signature
    }
}
