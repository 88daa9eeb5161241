// Stand-in for the Mapbox Maps SDK (not served): a source's promoted feature id property.
package com.mapbox.maps.extension.style.types

class PromoteId(val propertyName: String) {
    companion object {
        /** The promoted property for [sourceId]: this stand-in has one name for every source. */
        @JvmStatic fun a(promoteId: PromoteId, sourceId: String): Any = promoteId.propertyName
    }
}
