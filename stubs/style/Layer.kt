// Stand-in for the Mapbox Maps SDK (not served): a style layer: id, source and type.
package style

abstract class Layer {
    abstract val layerId: String
    lateinit var sourceId: String

    abstract fun getType(): String
}
