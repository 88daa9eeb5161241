// Stand-in for the Mapbox Maps SDK (not served): a network call of the HTTP module.
package connection

interface NetworkCall
