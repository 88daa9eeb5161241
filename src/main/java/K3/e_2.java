package K3;

/**
 * The build's name for {@code kotlin.coroutines.Continuation}, as the app's coroutine bodies
 * ({@code M3.j_2} subclasses) take their completion; the same as the readable
 * {@code coroutines.Continuation}. A library continuation reaches them wrapped in
 * {@code coroutines.Completion}.
 */
public interface e_2 extends coroutines.Continuation {
}
