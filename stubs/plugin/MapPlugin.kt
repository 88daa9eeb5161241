// Stand-in for the Mapbox Maps SDK (not served): a map view plugin.
package plugin

interface MapPlugin
