// Stand-in for the Mapbox compose-ext PointAnnotationState and PolylineAnnotationState, as far as
// AnnotationLoader reads them: the interactions state.
package map.circle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PointAnnotationState {
    val interactionsState: MutableState<PointAnnotationInteractionsState> = mutableStateOf(PointAnnotationInteractionsState())
}

class PolylineAnnotationState {
    val interactionsState: MutableState<PolylineAnnotationInteractionsState> = mutableStateOf(PolylineAnnotationInteractionsState())
}
