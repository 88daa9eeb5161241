/*
 * Coroutine body that asks the view model to rejoin when needed, running straight through without
 * suspending.
 */
package app.room;

import concurrent.CoroutineScope;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import kotlin.ResultKt;
import suspending.SuspendLambdaBase;

public final class RejoinCoroutine extends SuspendLambdaBase implements Function2 {
    public final RoomShareViewModel viewModel;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return new RejoinCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds the instance and runs it at once, returning Unit whatever invokeSuspend
        // returns.
        RejoinCoroutine instance = (RejoinCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    public RejoinCoroutine(RoomShareViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if resumed with a failed result, before the view model is touched.
        ResultKt.throwOnFailure($result);
        this.viewModel.rejoinIfNeeded();
        return Unit.INSTANCE;
    }
}
