package d4;

import kotlin.coroutines.CoroutineContext;

/** The build's name for {@code kotlinx.coroutines.CoroutineScope}; {@code l()} = coroutineContext. */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext l() {
        return getCoroutineContext();
    }
}
