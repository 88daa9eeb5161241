package app.room;

import common.CoroutineUtils;
import concurrent.CoroutineScope;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambdaBase;

/**
 * Coroutine body bound to one view model. The coroutine scope argument is never used.
 */
public final class CloseRoomLambda extends SuspendLambdaBase implements Function2 {
    public final RoomShareViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseRoomLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so nothing from an earlier run
        // carries into the next.
        CloseRoomLambda instance = (CloseRoomLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    public CloseRoomLambda(RoomShareViewModel roomShareViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = roomShareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        // There is no suspension point, so the body finishes within the first invokeSuspend call.
        this.this$0.rejoinIfNeeded();
        return Unit.INSTANCE;
    }
}
