// Stand-in for the Mapbox compose-ext annotation nodes (point = Layer, circle = Source,
// polyline = Style): their click (handlers), long-click (observers) and drag (callbacks) listeners,
// by the key of the interactions state that set them.
package app.annotation2

class LayerAnnotationManager {
    @JvmField val handlers = HashMap<Any, Any?>()
    @JvmField val observers = HashMap<Any, Any?>()
    @JvmField val callbacks = HashMap<Any, Any?>()
}

class SourceAnnotationManager {
    @JvmField val handlers = HashMap<Any, Any?>()
    @JvmField val observers = HashMap<Any, Any?>()
    @JvmField val callbacks = HashMap<Any, Any?>()
}

class StyleAnnotationManager {
    @JvmField val handlers = HashMap<Any, Any?>()
    @JvmField val observers = HashMap<Any, Any?>()
    @JvmField val callbacks = HashMap<Any, Any?>()
}
