/*
 * Adapts the style pack and tile region load callbacks to one progress function, so both download
 * phases report through the same completed and required resource counts.
 */
package app.room

import com.mapbox.common.TileRegionLoadProgress
import com.mapbox.common.TileRegionLoadProgressCallback
import com.mapbox.maps.StylePackLoadProgress
import com.mapbox.maps.StylePackLoadProgressCallback

class LoadProgressForwarder(
    private val onProgress: ProgressCallback,
) : StylePackLoadProgressCallback, TileRegionLoadProgressCallback {
    /**
     * Forwards the counts unchanged, e.g. 30 of 120 resources loaded calls onProgress(30, 120).
     */
    override fun run(progress: TileRegionLoadProgress) {
        val status = onProgress
        val completedResourceCount = progress.completedResourceCount
        val requiredResourceCount = progress.requiredResourceCount
        status(
            completedResourceCount,
            requiredResourceCount
        )
    }

    /**
     * Same forwarding for the style pack phase.
     */
    override fun run(progress: StylePackLoadProgress) {
        val status = onProgress
        val completedResourceCount = progress.completedResourceCount
        val requiredResourceCount = progress.requiredResourceCount
        status(
            completedResourceCount,
            requiredResourceCount
        )
    }
}
