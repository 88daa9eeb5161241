// Stand-in for an R8-merged lambda class (a snapshot apply observer), which the library branch of
// app/style/state/DelegatingCallback casts to. Cast target only.
package registry;

public interface ApplyObserver extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
