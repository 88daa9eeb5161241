// Stand-in for the Mapbox Maps SDK (not served): an annotation manager of the annotation plugin.
package com.mapbox.maps.plugin.annotation

interface AnnotationManager {
    /** Turns on the data-driven form of [property] in the manager's layer. */
    fun enableDataDrivenProperty(property: String)
}
