/*
 * Pairs a route with the file it belongs to.
 */
package app.room

import java.io.File

data class StoredGpxRoute(
    val route: GpxRoute,
    val file: File,
)
