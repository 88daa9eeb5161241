package app.room;

import concurrent.CoroutineScope;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import kotlin.ResultKt;
import runtime.MutableState;
import suspending.SuspendLambdaBase;

/**
 * Coroutine body that closes the create and join dialogs, but only when the room state currently
 * holds a JoinedState.
 */
public final class CloseDialogsOnJoin extends SuspendLambdaBase implements Function2 {
    public final MutableState showJoin;
    public final MutableState showCreate;
    public final MutableState roomState;

    public CloseDialogsOnJoin(MutableState roomState, MutableState showCreate, MutableState showJoin, Continuation continuation) {
        super(2, continuation);
        this.roomState = roomState;
        this.showCreate = showCreate;
        this.showJoin = showJoin;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CloseDialogsOnJoin instance = (CloseDialogsOnJoin) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies the three captured states into a fresh instance; only the continuation differs.
        return new CloseDialogsOnJoin(this.roomState, this.showCreate, this.showJoin, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result before any state is touched.
        ResultKt.throwOnFailure($result);
        RoomSessionState state = (RoomSessionState) this.roomState.getValue();
        // Null or any other room state leaves both dialogs as they are.
        if ((state instanceof JoinedState ? (JoinedState) state : null) != null) {
            this.showCreate.setValue(Boolean.FALSE);
            this.showJoin.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
