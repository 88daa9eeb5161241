/*
 * Implements several single-argument callbacks in one class, each reading up to four captured
 * values arg0 to arg3 whose meaning depends on kind. Kind 0, kind 1 and the fallback run effect
 * setup and return a DisposableEffectResult, either a ReleaseAction whose own kind undoes the
 * setup or an EmptyDisposableEffectResult. Kinds 2 and 4 run once per animation frame on the
 * AnimationScope passed as input, and they may stop it through isRunningState and onCancel. Kind 3
 * takes a frame time in nanoseconds and advances every child of an InfiniteTransition. Only kinds
 * 2, 3 and 4 read input.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import animation.Animatable
import animation.AnimationScope
import animation.AnimationState
import animation.InfiniteTransition
import animation.SuspendAnimation
import animation.TransitionAnimationState
import app.content.MapContent
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapInteraction
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import lambdas.EditCommandLambda
import lazylayout.LazyLayoutItemContentFactory
import lazylayout.LazyLayoutPrefetchState
import lazylayout.PrefetchHandleProvider
import text.EmptyDisposableEffectResult
import text.LegacyTextFieldState
import text.TextInputService
import text.TextInputSession

/** Effect and animation callbacks sharing one class; [kind] selects the body. */
class EffectLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // The cancelable list comes from arg1 rather than being created here, so anything
            // already in it is also cancelled and cleared by the returned action.
            0 -> {
                val content = arg0 as MapContent
                val cancelables = arg1 as MutableList<Cancelable>
                // Each factory gets arg3 as its id. The returned ReleaseAction(1) cancels
                // every added interaction. With no factories, dispose only clears the empty list.
                for (factory in content.interactions as ArrayList<*>) {
                    // A factory that returns anything other than a MapInteraction fails the cast,
                    // and the cancelables added by earlier factories stay in the list.
                    val interaction = (factory as (String) -> Any?).invoke(arg3 as String) as MapInteraction
                    cancelables.add((arg2 as MapboxMap).addInteraction(interaction))
                }
                val action = ReleaseAction(1, cancelables)
                action
            }
            1 -> {
                val state = arg0 as LegacyTextFieldState
                // The session is stored in sessionRef after the callback is built, so the callback
                // sees it only through the ref. Nothing happens when hasFocus() is false.
                if (state.hasFocus()) {
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = EditCommandLambda(state.processor, state.onValueChange, sessionRef)
                    val node = arg1 as TextInputService
                    val service = node.platformTextInputService
                    service.startInput(arg2 as TextFieldValue, arg3 as ImeOptions, callback, state.onImeActionPerformed)
                    val session = TextInputSession(node, service)
                    // The session is recorded as the service node's current session before it is
                    // also stored on state.inputSession.
                    node.currentInputSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                EmptyDisposableEffectResult()
            }
            2 -> {
                val scope = input as AnimationScope
                val animation = arg0 as Animatable
                SuspendAnimation.updateState(scope, animation.internalState)
                val current = scope.valueState
                // If clampToBounds changes the value, say it returns 100 for a current value of
                // 120, four things follow. The clamped value is written to the animation's
                // internal state and to the AnimationState in arg1. onUpdate runs, and the scope
                // stops with onCancel fired. arg3 is set to true. Otherwise only onUpdate runs.
                val target = Animatable.clampToBounds(animation, current.value)
                val onUpdate = arg2 as ((Any?) -> Any?)?
                if (target != current.value) {
                    animation.internalState.valueState.value = target
                    (arg1 as AnimationState).valueState.value = target
                    if (onUpdate != null) {
                        onUpdate.invoke(animation)
                    }
                    scope.isRunningState.value = false
                    (scope.onCancel as () -> Any?).invoke()
                    (arg3 as Ref.BooleanRef).element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animation)
                }
                Unit
            }
            3 -> {
                val frameTimeNanos = (input as Number).toLong()
                // arg0 holds an optional ValueState; when present, its value replaces the frame
                // time as the play time, while startTimeNanos is still taken from the frame time.
                val override = (arg0 as runtime.MutableState).value as runtime.ValueState?
                val playTimeNanos = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val transition = arg1 as InfiniteTransition
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                val context = arg3 as CoroutineScope
                val scale = arg2 as Ref.FloatRef
                // Restart all animations when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || scale.element != SuspendAnimation.durationScale(context.coroutineContext)) {
                    // The start time is reset to this frame. Setting startOnTheNextFrame makes each animation take a
                    // fresh offset playTimeNanosOffset on the next step.
                    transition.startTimeNanos = frameTimeNanos
                    val size = animations.size
                    val entries = animations.content
                    for (index in 0 until size) {
                        (entries[index] as TransitionAnimationState).startOnTheNextFrame = true
                    }
                    // The scale is stored so that a later frame restarts only when durationScale
                    // differs from this value.
                    scale.element = SuspendAnimation.durationScale(context.coroutineContext)
                }
                val currentScale = scale.element
                if (currentScale == 0.0f) {
                    // Animations are disabled: jump straight to the end values.
                    val size = animations.size
                    val entries = animations.content
                    for (index in 0 until size) {
                        val animation = entries[index] as TransitionAnimationState
                        val endValue = animation.animation.targetValue
                        animation.valueState.value = endValue
                        // startOnTheNextFrame stays set, so if the scale later becomes nonzero
                        // each animation takes a new offset; this branch leaves isFinished and
                        // isRunningState unchanged.
                        animation.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the duration scale: with scale 2.0 and
                    // 1_000_000_000 ns since startTimeNanos, elapsed is 500_000_000 ns, so the
                    // animations run at half speed.
                    val elapsed = ((playTimeNanos - transition.startTimeNanos) / currentScale).toLong()
                    val size = animations.size
                    val entries = animations.content
                    var finished = true
                    for (index in 0 until size) {
                        val animation = entries[index] as TransitionAnimationState
                        if (!animation.isFinished) {
                            animation.transition.refreshChildNeededState.value = false
                            if (animation.startOnTheNextFrame) {
                                animation.startOnTheNextFrame = false
                                // Recording elapsed as playTimeNanosOffset makes animationTime start at 0 for a
                                // restarted animation.
                                animation.playTimeNanosOffset = elapsed
                            }
                            // Example: an animation restarted when elapsed was 300_000_000 has
                            // that as its offset, so at elapsed 800_000_000 it is evaluated at
                            // 500_000_000 ns.
                            val animationTime = elapsed - animation.playTimeNanosOffset
                            animation.valueState.value = animation.animation.getValueFromNanos(animationTime)
                            animation.isFinished = animation.animation.isFinishedFromNanos(animationTime)
                        }
                        // Finished animations skip the update but are still checked here, so
                        // finished ends true only when none is left running.
                        if (!animation.isFinished) {
                            finished = false
                        }
                    }
                    // isRunningState stays true while any animation is unfinished. With no animations it
                    // becomes false.
                    transition.isRunningState.value = !finished
                }
                Unit
            }
            4 -> {
                val scope = input as AnimationScope
                val current = (scope.valueState.value as Number).toFloat()
                val lastValue = arg0 as Ref.FloatRef
                // delta is the change in the animated value since the previous frame, and scrollBy
                // returns how much of it was consumed.
                val delta = current - lastValue.element
                val consumed = (arg1 as ScrollScope).scrollBy(delta)
                // lastValue is re-read from scope.valueState, not copied from current, so the next delta
                // starts from the stored value.
                lastValue.element = (scope.valueState.value as Number).toFloat()
                // The velocity vector is converted back to a float with the scope's type converter
                // and handed out through the FloatRef in arg2.
                val velocity = (scope.typeConverter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
                (arg2 as Ref.FloatRef).element = velocity
                // Stop once the consumer no longer takes the whole scroll delta.
                if (Math.abs(delta - consumed) > 0.5f) {
                    // Example: delta 10 with 9.4 consumed leaves 0.6, above the 0.5 tolerance, so
                    // the scope stops and onCancel fires; with 9.7 consumed, 0.3 is left and the
                    // scroll continues.
                    scope.isRunningState.value = false
                    (scope.onCancel as () -> Any?).invoke()
                }
                Unit
            }
            else -> {
                // Any kind other than 0 to 4 lands here. A PrefetchHandleProvider is filled with
                // the item content factory, the subcompose layout state and the prefetch
                // scheduler, and only then set on the prefetch state in arg0.
                val itemContentFactory = arg1 as LazyLayoutItemContentFactory
                val layoutValue = arg2 as SubcomposeLayoutState
                val prefetchScheduler = arg3 as PrefetchScheduler
                val holder = PrefetchHandleProvider()
                holder.itemContentFactory = itemContentFactory
                holder.subcomposeLayoutState = layoutValue
                holder.executor = prefetchScheduler
                val state = arg0 as LazyLayoutPrefetchState
                state.prefetchHandleProvider = holder
                // On dispose, the returned ReleaseAction(11) sets state.prefetchHandleProvider back to null.
                ReleaseAction(11, state)
            }
        }
    }
}
