// Stand-in for the Mapbox compose-ext CircleAnnotationState (CircleSourceStyle) and
// PolylineAnnotationState (CircleStyleHolder), as far as AnnotationLoader reads them: the
// interactions state, whose enabled flag is isDraggable.
package map.circle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CircleSourceStyle {
    val sourceState: MutableState<CircleSourceState> = mutableStateOf(CircleSourceState())
}

class CircleStyleHolder {
    val style: MutableState<CircleStyleState> = mutableStateOf(CircleStyleState())
}
