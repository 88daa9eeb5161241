// Stand-in for the Mapbox Maps SDK (not served): the annotation plugin, which makes one manager per annotation type.
package annotations

interface AnnotationPlugin {
    fun annotationManager(type: Int): Any
}
