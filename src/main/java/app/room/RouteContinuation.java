/*
 * Continuation frame for the suspending RoomShareViewModel.loadGpx. When resumed, it stores the
 * result, sets the sign bit of label, and re-enters loadGpx with itself. loadGpx then continues
 * from the state recorded in label rather than starting over.
 */
package app.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public RoomShareViewModel viewModel;
    public Object result;
    public int label;
    public final RoomShareViewModel owner;

    public RouteContinuation(RoomShareViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RoomShareViewModel.loadGpx(this.owner, null, this);
    }
}
