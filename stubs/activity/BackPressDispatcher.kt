// Stand-in for androidx.activity.OnBackPressedDispatcher's private updateEnabledCallbacks, as the
// library branches of app.room.BoundMemberReference (kinds 9 and 10) call it.
package activity

interface BackPressDispatcher {
    fun updateEnabledCallbacks()
}
