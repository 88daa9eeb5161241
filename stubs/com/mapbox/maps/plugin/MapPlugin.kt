// Stand-in for the Mapbox Maps SDK (not served): a map view plugin.
package com.mapbox.maps.plugin

interface MapPlugin
