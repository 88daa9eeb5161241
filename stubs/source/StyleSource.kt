// Stand-in for the Mapbox Maps SDK (not served): a compose style source state.
package source

class StyleSource(val sourceId: String)
