// Stand-in for the Mapbox Maps SDK (not served): an annotation manager of the annotation plugin.
package f3

interface f_2 {
    /** Turns on the data-driven form of [property] in the manager's layer. */
    fun g(property: String)
}
