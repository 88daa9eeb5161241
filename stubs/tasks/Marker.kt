// Stand-in for the Mapbox Maps SDK (not served): a task failure listener.
package tasks

interface Marker {
    fun onFailure(e: Exception)
}
