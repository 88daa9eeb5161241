// Stand-in for the Mapbox Maps SDK (not served): the map controller's camera listener.
package camera

class CameraUpdater
