// Stand-in for the Mapbox Maps SDK (not served): the viewport status observer.
package viewport

interface ViewportStatusObserver
