// Stand-in for the Mapbox Maps SDK (not served): the HTTP module's call listener and its factory.
package network

import connection.NetworkCall

interface CallListener

interface CallListenerFactory {
    fun asFactory(call: NetworkCall): CallListener
}
