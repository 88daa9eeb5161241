// Stand-in for kotlinx's CancellableContinuationImpl as the M0 library copy's font callback resumes
// it: u = cancel. Called members only.
package d4;

public abstract class f_2 implements kotlin.coroutines.Continuation<Object> {
    public abstract boolean u(Throwable cause);
}
