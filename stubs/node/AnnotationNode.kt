// Stand-in for the Mapbox Maps SDK (not served): the compose annotation node: one annotation and the manager that shows it.
package node

import com.mapbox.maps.plugin.annotation.Annotation

class AnnotationNode(@JvmField val annotation: Annotation<*>, @JvmField val manager: Manager) {
    fun interface Manager {
        fun update(annotation: Annotation<*>)
    }
}
