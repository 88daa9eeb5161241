// Stand-in for the Mapbox Maps SDK (not served): the viewport status observer of the camera state. The stand-in viewport never changes status.
package app.map2

import viewport.ViewportStatusObserver

class CameraStateListener(val state: MapCameraState) : ViewportStatusObserver
