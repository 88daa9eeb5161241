/*
 * Builds a follow-puck viewport action for a map camera state and hands it to that state's action
 * channel from inside a coroutine, without ever suspending. The coroutine runtime calls create to
 * bind a fresh continuation and then invokeSuspend to run the body once. invoke chains both steps
 * for callers that treat this lambda as a plain two-argument function.
 */
package app.room;

import app.map.compose.FollowPuckAction;
import app.map2.MapCameraState;
import com.mapbox.maps.EdgeInsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewport.DefaultViewportTransitionOptions;
import viewport.FollowPuckViewportStateOptions;

/**
 * Coroutine body that, for a positive mode, queues a follow-puck camera action with all-zero edge
 * insets on the map's action channel. A mode of zero or below sends nothing.
 */
public final class FollowPuckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final MapCameraState cameraState;

    public FollowPuckCoroutine(int mode, MapCameraState cameraState, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.cameraState = cameraState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FollowPuckCoroutine(this.mode, this.cameraState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, so no action is built after an error.
        ResultKt.throwOnFailure(result);
        if (this.mode > 0) {
            EdgeInsets edgeInsets = new EdgeInsets(0.0d, 0.0d, 0.0d, 0.0d);
            FollowPuckViewportStateOptions padding = new FollowPuckViewportStateOptions(edgeInsets);
            Object saver = MapCameraState.CAMERA_SAVER;
            DefaultViewportTransitionOptions config = new DefaultViewportTransitionOptions();
            FollowPuckAction update = new FollowPuckAction(padding, config);
            // The boolean that offer returns is discarded, so nothing here retries or reports an
            // action the channel refused.
            this.cameraState.actionChannel.offer(update);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The casts throw ClassCastException unless scope is a CoroutineScope and completion is a
        // Continuation. The new instance keeps the same mode and camera state, and Unit is passed
        // as the first result.
        FollowPuckCoroutine instance = (FollowPuckCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }
}
