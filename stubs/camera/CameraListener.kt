// Stand-in for the Mapbox Maps SDK (not served): the viewport status observer.
package camera

interface CameraListener
