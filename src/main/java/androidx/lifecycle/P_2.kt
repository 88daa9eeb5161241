package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The build's holder of lifecycle statics: `d`/`h` = ViewTreeLifecycleOwner get/set, `e` =
 * ViewTreeViewModelStoreOwner get, `g` = viewModelScope.
 */
object P_2 {
    @JvmStatic
    fun d(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun h(view: View, owner: LifecycleOwner?) {
        view.setViewTreeLifecycleOwner(owner)
    }

    @JvmStatic
    fun e(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
