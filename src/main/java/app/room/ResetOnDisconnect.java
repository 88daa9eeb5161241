package app.room;

import common.CoroutineUtils;
import concurrent.CoroutineScope;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import runtime.MutableState;
import suspending.SuspendLambdaBase;

/**
 * Coroutine body that clears both paused flags, but only when the state currently holds a
 * JoinedState.
 */
public final class ResetOnDisconnect extends SuspendLambdaBase implements Function2 {
    public final MutableState $pausedByGuest$delegate;
    public final MutableState $pausedByHost$delegate;
    public final MutableState $state$delegate;

    public ResetOnDisconnect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$state$delegate = mutableState;
        this.$pausedByHost$delegate = mutableState2;
        this.$pausedByGuest$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetOnDisconnect instance = (ResetOnDisconnect) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured states into a fresh instance; only the continuation differs.
        return new ResetOnDisconnect(this.$state$delegate, this.$pausedByHost$delegate, this.$pausedByGuest$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result before any state is touched.
        CoroutineUtils.throwOnFailure($result);
        RoomSessionState state = (RoomSessionState) this.$state$delegate.getValue();
        // Null or any other route source leaves both flags unchanged.
        if ((state instanceof JoinedState ? (JoinedState) state : null) != null) {
            this.$pausedByHost$delegate.setValue(Boolean.FALSE);
            this.$pausedByGuest$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
