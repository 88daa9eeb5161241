package app.room

/**
 * Results for the view model: the location (0) and notification (1) permission requests, a member
 * snapshot (2), the offline-region check (3) and an offline download error (4). kind picks which
 * result type p1 carries and which state it updates.
 */
class RoomResultHandler(
    private val viewModel: RoomShareViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val permissions = p1 as Map<*, *>
                // One granted permission is enough to rejoin. An empty map counts as denied.
                if (permissions.values.any { it as Boolean }) {
                    viewModel.rejoinIfNeeded()
                    return
                }
                viewModel.mutableLocationState.value = PermissionDenied
            }

            1 -> {
                // Only the type is checked. Sharing starts for both true and false.
                p1 as Boolean
                viewModel.startSharing()
            }

            2 -> {
                val participants = p1 as List<*>
                viewModel.mutableMembers.value = participants
            }

            3 -> {
                val success = p1 as Boolean
                viewModel.mutableOfflineMap.value =
                    if (success) OfflineMapStored else OfflineMapNotStored
            }

            else -> {
                val message = p1 as String
                // A cancelled download still ends with an error: the cancelled state stays.
                if (viewModel.mutableOfflineMap.value !is DownloadProgress) return
                viewModel.mutableOfflineMap.value = OfflineMapError("지도를 저장하지 못했어요: $message")
            }
        }
    }
}
