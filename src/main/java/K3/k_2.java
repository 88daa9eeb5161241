package K3;

/** The build's name for {@code kotlin.coroutines.CoroutineContext}. */
public interface k_2 extends kotlin.coroutines.CoroutineContext {
}
