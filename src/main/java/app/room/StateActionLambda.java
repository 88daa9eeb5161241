package app.room;

import activity.ResultLauncher;
import android.content.Context;
import android.os.Build;
import core.ResultBox;
import core.ResultFailure;
import core.Unit;
import functions.ComposeFunction3;
import functions.Function0;
import functions.Function1;
import runtime.MutableState;

/**
 * Four actions share this class. The constructor sets classId and decides which type each field
 * holds, so each cast is valid only in its matching case.
 */
public final class StateActionLambda implements Function0 {
    public final int classId;
    public final Object $context;
    public final Object $onClose;
    public final MutableState $state$delegate;
    public final Object $currentRoomCode$delegate;

    public StateActionLambda(Function1 function1, MutableState state, Function0 function0, MutableState currentRoomCode) {
        this.classId = 3;
        this.$context = function1;
        this.$state$delegate = state;
        this.$onClose = function0;
        this.$currentRoomCode$delegate = currentRoomCode;
    }

    public StateActionLambda(MutableState state, MutableState currentRoomCode, MutableState onClose, MutableState context) {
        this.classId = 2;
        this.$state$delegate = state;
        this.$currentRoomCode$delegate = currentRoomCode;
        this.$onClose = onClose;
        this.$context = context;
    }

    public StateActionLambda(RoomShareViewModel viewModel, Context context, ResultLauncher permissionLauncher, MutableState state) {
        this.classId = 1;
        this.$context = viewModel;
        this.$currentRoomCode$delegate = context;
        this.$onClose = permissionLauncher;
        this.$state$delegate = state;
    }

    public StateActionLambda(ComposeFunction3 function3, MutableState state, MutableState currentRoomCode, MutableState onClose) {
        this.classId = 0;
        this.$context = function3;
        this.$state$delegate = state;
        this.$currentRoomCode$delegate = currentRoomCode;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Mode 0 reads three states at call time and forwards them. The third state must
                // hold a Number, or the cast throws.
                String name = (String) this.$state$delegate.getValue();
                String roomCodeInput = (String) ((MutableState) this.$currentRoomCode$delegate).getValue();
                Integer shareKind = ((Number) ((MutableState) this.$onClose).getValue()).intValue();
                ((ComposeFunction3) this.$context).invoke(name, roomCodeInput, shareKind);
                return Unit.INSTANCE;
            case 1:
                boolean isNotificationServiceRunning = ((Boolean) this.$state$delegate.getValue()).booleanValue();
                // A running service is stopped. Otherwise sharing starts at once below API 33,
                // where notifications need no runtime grant, or when the grant is already held (0
                // means granted). If neither holds, only the permission request is launched;
                // sharing is not started here.
                if (isNotificationServiceRunning) {
                    ((RoomShareViewModel) this.$context).stopSharing();
                } else if (Build.VERSION.SDK_INT < 33 || ((Context) this.$currentRoomCode$delegate).checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                    ((RoomShareViewModel) this.$context).startSharing();
                } else {
                    ((ResultLauncher) this.$onClose).launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 2:
                // Always sets the first flag, then exactly one of the other two. The choice
                // depends on whether the second state holds a JoinedState; null takes the else
                // branch.
                this.$state$delegate.setValue(Boolean.TRUE);
                RoomSessionState clientDisconnect$delegate = (RoomSessionState) ((MutableState) this.$currentRoomCode$delegate).getValue();
                JoinedState state = clientDisconnect$delegate instanceof JoinedState ? (JoinedState) clientDisconnect$delegate : null;
                if (state != null) {
                    ((MutableState) this.$onClose).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.$context).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                String checkOwnRoom = (String) this.$state$delegate.getValue();
                // The current text goes to the checker. On success the close callback runs. On
                // failure the exception message, which may be null, is written into the second
                // state.
                Object boxed$iv = ((ResultBox) ((Function1) this.$context).invoke(checkOwnRoom)).value;
                if (!(boxed$iv instanceof ResultFailure)) {
                    kotlin.Unit it = (kotlin.Unit) boxed$iv;
                    ((Function0) this.$onClose).invoke();
                }
                Throwable exception$iv = ResultBox.exceptionOrNull(boxed$iv);
                if (exception$iv != null) {
                    ((MutableState) this.$currentRoomCode$delegate).setValue(exception$iv.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
