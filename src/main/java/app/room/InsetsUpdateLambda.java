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

/**
 * Coroutine body that, for a positive mode, queues a camera padding update of all-zero edge insets
 * on the map's conflated channel. A mode of zero or below sends nothing.
 */
public final class InsetsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final MapCameraState map;

    public InsetsUpdateLambda(int i, MapCameraState mapCameraState, Continuation continuation) {
        super(2, continuation);
        this.mode = i;
        this.map = mapCameraState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsetsUpdateLambda(this.mode, this.map, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.mode > 0) {
            EdgeInsets edgeInsets = new EdgeInsets(0.0d, 0.0d, 0.0d, 0.0d);
            B3.c_2 padding = new B3.c_2(edgeInsets);
            Object saver = MapCameraState.CAMERA_SAVER;
            B3.a_2 config = new B3.a_2();
            FollowPuckAction update = new FollowPuckAction(padding, config);
            this.map.conflatedChannel.offer(update);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body directly. The body never suspends, so it finishes
        // within this call and Unit is returned.
        InsetsUpdateLambda insetsUpdateLambda = (InsetsUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insetsUpdateLambda.invokeSuspend(unit);
        return unit;
    }
}
