// Stand-in for the Mapbox Maps SDK (not served): symbol text anchors.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class TextAnchor { BOTTOM }
