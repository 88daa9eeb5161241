/*
 * Serves as a DisposableEffect body: it registers a LifecycleCallback built for the view model on
 * the owner's lifecycle. It returns a DisposeAction holding the same owner and observer, which
 * runs when the effect leaves composition or its keys change.
 */
package app.room

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.common.DisposeAction
import app.lifecycle.LifecycleCallback

/**
 * 라이프사이클 옵저버를 등록하고, 해제 시 실행할 결과를 돌려주는 DisposableEffect 블록.
 */
class LifecycleDisposableEffect(
    val owner: LifecycleOwner,
    val viewModel: RoomShareViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = LifecycleCallback(1, viewModel)
        owner.lifecycle.addObserver(lifecycleObserver)
        return DisposeAction(2, owner, lifecycleObserver)
    }
}
