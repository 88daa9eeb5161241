// Stand-in for the Mapbox Maps SDK (not served): default viewport transition options.
package viewport

class DefaultViewportTransitionOptions
