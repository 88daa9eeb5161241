// Stand-in for kotlinx CoroutineExceptionHandler as the M0 library copy (Compose font loading)
// implements it: r = handleException. Called members only.
package d4;

public interface t_2 {
    void r(K3.k_2 context, Throwable throwable);
}
