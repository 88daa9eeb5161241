// Stand-in for the Mapbox compose-ext circle, point and polyline annotation interactions states
// (the map/circle copies) as app.map.ComposableLambda (modes 13, 15, 17) restarts them with an
// explicit composer on their annotation node.
package app.render

import androidx.compose.runtime.Composer
import node.CircleAnnotationNode
import node.PointAnnotationNode
import node.PolylineAnnotationNode

interface CircleInteractionsRenderer {
    fun render(node: CircleAnnotationNode, composer: Composer, changed: Int)
}

interface PointInteractionsRenderer {
    fun render(node: PointAnnotationNode, composer: Composer, changed: Int)
}

interface PolylineInteractionsRenderer {
    fun render(node: PolylineAnnotationNode, composer: Composer, changed: Int)
}
