// Stand-in for the Mapbox Maps SDK (not served): something the map releases.
package lifecycle

interface Releasable
