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
public final class ButtonClickAction implements Function0 {
    public final int classId;
    public final Object target;
    public final Object third;
    public final MutableState first;
    public final Object second;

    public ButtonClickAction(Function1 save, MutableState address, Function0 close, MutableState error) {
        this.classId = 3;
        this.target = save;
        this.first = address;
        this.third = close;
        this.second = error;
    }

    public ButtonClickAction(MutableState flag, MutableState roomState, MutableState ifJoined, MutableState otherwise) {
        this.classId = 2;
        this.first = flag;
        this.second = roomState;
        this.third = ifJoined;
        this.target = otherwise;
    }

    public ButtonClickAction(RoomShareViewModel viewModel, Context context, ResultLauncher permissionLauncher, MutableState sharing) {
        this.classId = 1;
        this.target = viewModel;
        this.second = context;
        this.third = permissionLauncher;
        this.first = sharing;
    }

    public ButtonClickAction(ComposeFunction3 createRoom, MutableState nickname, MutableState gpxLink, MutableState hours) {
        this.classId = 0;
        this.target = createRoom;
        this.first = nickname;
        this.second = gpxLink;
        this.third = hours;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Mode 0 reads three states at call time and forwards them. The third state must
                // hold a Number, or the cast throws.
                String nickname = (String) this.first.getValue();
                String gpxLink = (String) ((MutableState) this.second).getValue();
                Integer hours = ((Number) ((MutableState) this.third).getValue()).intValue();
                ((ComposeFunction3) this.target).invoke(nickname, gpxLink, hours);
                return Unit.INSTANCE;
            case 1:
                boolean sharing = ((Boolean) this.first.getValue()).booleanValue();
                // A running service is stopped. Otherwise sharing starts at once below API 33,
                // where notifications need no runtime grant, or when the grant is already held (0
                // means granted). If neither holds, only the permission request is launched;
                // sharing is not started here.
                if (sharing) {
                    ((RoomShareViewModel) this.target).stopSharing();
                } else if (Build.VERSION.SDK_INT < 33 || ((Context) this.second).checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                    ((RoomShareViewModel) this.target).startSharing();
                } else {
                    ((ResultLauncher) this.third).launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 2:
                // Always sets the first flag, then exactly one of the other two. The choice
                // depends on whether the second state holds a JoinedState; null takes the else
                // branch.
                this.first.setValue(Boolean.TRUE);
                RoomSessionState roomState = (RoomSessionState) ((MutableState) this.second).getValue();
                JoinedState joined = roomState instanceof JoinedState ? (JoinedState) roomState : null;
                if (joined != null) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                String address = (String) this.first.getValue();
                // The current text goes to the checker. On success the close callback runs. On
                // failure the exception message, which may be null, is written into the second
                // state.
                Object result = ((ResultBox) ((Function1) this.target).invoke(address)).value;
                if (!(result instanceof ResultFailure)) {
                    kotlin.Unit it = (kotlin.Unit) result;
                    ((Function0) this.third).invoke();
                }
                Throwable failure = ResultBox.exceptionOrNull(result);
                if (failure != null) {
                    ((MutableState) this.second).setValue(failure.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
