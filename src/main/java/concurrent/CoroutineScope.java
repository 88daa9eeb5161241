package concurrent;

/**
 * Readable name for {@code kotlinx.coroutines.CoroutineScope}, as the app's coroutine bodies cast
 * their receiver; a library scope reaches them wrapped in {@link ScopeBox}.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
