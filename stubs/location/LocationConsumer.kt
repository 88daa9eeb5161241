// Stand-in for the Mapbox Maps SDK (not served): a location provider and the consumer it feeds.
package location

import com.mapbox.common.location.Location

interface LocationProvider

interface LocationConsumer {
    fun onLocationUpdated(location: Location)
}
