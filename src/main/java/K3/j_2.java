package K3;

import kotlin.coroutines.CoroutineContext;

/** The build's name for {@code CoroutineContext.Key}. */
public interface j_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
