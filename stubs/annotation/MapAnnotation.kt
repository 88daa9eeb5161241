// Stand-in for the Mapbox Maps SDK (not served): an annotation's JSON properties (the annotation plugin's Annotation).
package annotation

import com.google.gson.JsonObject

open class MapAnnotation(@JvmField val json: JsonObject)
