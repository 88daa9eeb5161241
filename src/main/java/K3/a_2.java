package K3;

import kotlin.coroutines.CoroutineContext;

/** The build's name for {@code kotlin.coroutines.AbstractCoroutineContextElement}. */
public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
