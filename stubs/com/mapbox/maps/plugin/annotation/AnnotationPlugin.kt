// Stand-in for the Mapbox Maps SDK (not served): the annotation plugin, which makes one manager per annotation type.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.plugin.MapPlugin

interface AnnotationPlugin : MapPlugin {
    fun createAnnotationManager(type: Int): Any
}
