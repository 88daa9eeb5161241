// Stand-in for the Mapbox Maps SDK (not served): the compose annotation node: one annotation and the manager that shows it.
package node

import annotation.MapAnnotation

class AnnotationNode(@JvmField val annotation: MapAnnotation, @JvmField val manager: Manager) {
    fun interface Manager {
        fun update(annotation: MapAnnotation)
    }
}
