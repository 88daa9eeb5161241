// Stand-in for kotlinx-coroutines-android's internal HandlerContext (Dispatchers.Main), as the M0
// library copy types its font dispatcher: dispatches on Dispatchers.Main.
package e4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class d_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }
}
