/*
 * Acts as a no-argument action bound to a RoomShareViewModel and one MutableState, with kind
 * picking the work. Kinds 0 and 1 do the same thing: they set the state false, cancel any pending
 * job, set the room session to RoomIdle and close the room socket. Kind 2 leaves a joined room
 * through LeaveJoinedRoomCoroutine. Any other kind takes a pending Uri out of the state and
 * launches HandleUriCoroutine.
 */
package app.room;

import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import runtime.MutableState;

public final class ViewModelAction implements functions.Function0 {
    /**
     * The two-argument constructor fixes this at 3, which goes to the default branch.
     */
    public final int kind;
    public final RoomShareViewModel viewModel;
    /**
     * For kinds 0 to 2 it is given a Boolean; the default branch casts its value to Uri.
     */
    public final MutableState state;

    public ViewModelAction(RoomShareViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Note that this overload takes state first and viewModel second, the reverse of the other
     * constructor.
     */
    public ViewModelAction(MutableState state, RoomShareViewModel viewModel) {
        this.kind = 3;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                Job coroutineJob = this.viewModel.pendingJob;
                // A null pendingJob is skipped; cancel(null) cancels with no specific cause.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                RoomIdle roomIdle = RoomIdle.INSTANCE;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableRoomSession;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(roomIdle);
                // The socket is closed only after the session already reads RoomIdle.
                this.viewModel.roomSocket.close();
                return kotlin.Unit.INSTANCE;
            // Runs the same steps as case 0, through a local variable for the view model.
            case 1:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                RoomShareViewModel roomShareViewModel = this.viewModel;
                Job coroutineJob2 = roomShareViewModel.pendingJob;
                if (coroutineJob2 != null) {
                    coroutineJob2.cancel(null);
                }
                RoomIdle roomIdle2 = RoomIdle.INSTANCE;
                MutableStateFlow mutableStateFlow2 = roomShareViewModel.mutableRoomSession;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(roomIdle2);
                roomShareViewModel.roomSocket.close();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                RoomShareViewModel roomShareViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = roomShareViewModel2.mutableRoomSession;
                // The session is read once, and that snapshot decides whether a leave happens.
                Object session = mutableStateFlow3.getValue();
                JoinedState joinedState = null;
                // Only a JoinedState session can be left. Otherwise the state is just set
                // false.
                if (session instanceof JoinedState) {
                    joinedState = (JoinedState) session;
                }
                if (joinedState != null) {
                    // The old job, socket and sharing are all ended before LeaveJoinedRoomCoroutine
                    // starts with the captured joinedState.
                    Job coroutineJob3 = roomShareViewModel2.pendingJob;
                    if (coroutineJob3 != null) {
                        coroutineJob3.cancel(null);
                    }
                    // RoomJoinLoading is published before the socket closes, and it stays in place
                    // while the leave coroutine runs.
                    mutableStateFlow3.setValue(RoomJoinLoading.INSTANCE);
                    roomShareViewModel2.roomSocket.close();
                    // Sharing stops after the socket closes and before the coroutine launches.
                    roomShareViewModel2.stopSharing();
                    // The coroutine is launched in viewModelScope, so it is cancelled if the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(roomShareViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaveJoinedRoomCoroutine(roomShareViewModel2, joinedState, null));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Uri uri = (Uri) this.state.getValue();
                // With no pending Uri, this branch does nothing.
                if (uri != null) {
                    // The state is cleared before the launch, so a second invoke finds null and
                    // does not handle the same Uri twice.
                    this.state.setValue(null);
                    RoomShareViewModel roomShareViewModel3 = this.viewModel;
                    roomShareViewModel3.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(roomShareViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleUriCoroutine(roomShareViewModel3, true, uri, null));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
