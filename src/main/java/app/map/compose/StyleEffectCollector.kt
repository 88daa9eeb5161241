/*
 * Routes each value a flow emits to one handler, which kind selects, while arg0 and arg1 hold
 * whatever that handler needs. Some handlers turn hover, focus and press interactions into flags,
 * booleans or ripple drawing. Others push atmosphere, rain, snow, projection and transition state
 * into a Mapbox map and launch coroutines that they record in the applier's jobs list. The rest
 * move a magnifier offset or act as flow operators: first match with abort, an action before each
 * emit, and a start command on the first subscriber. emit casts the captured arguments only when a
 * value arrives, so a kind paired with arguments of the wrong type fails on the first emission,
 * not in the constructor.
 */
package app.map.compose

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import app.style.state.CallbackAdapter
import app.style.state.DelegatingCallback
import com.mapbox.bindgen.Value
import coroutines.AbortFlowException
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.TransitionOptions
import holder.MapboxMapHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import location.PointLocationProvider
import mapstyle.AtmosphereErrorAction
import mapstyle.AtmospherePropertiesCoroutine
import mapstyle.AtmospherePropertyCoroutine
import mapstyle.AtmosphereStateApplier
import mapstyle.AtmosphereStateEffect
import mapstyle.OtherStyleStateApplier
import mapstyle.ProjectionResultAction
import mapstyle.ProjectionState
import mapstyle.RainPropertiesCoroutine
import mapstyle.RainPropertyCoroutine
import mapstyle.RainStateApplier
import mapstyle.RainStateEffect
import mapstyle.SnowPropertiesCoroutine
import mapstyle.SnowPropertyCoroutine
import mapstyle.SnowStateApplier
import mapstyle.SnowStateEffect
import mapstyle.StylePropertyCoroutine
import mapstyle.StyleStateApplier
import ripple.AndroidRippleIndicationInstance
import ripple.RippleContainer
import ripple.RippleNode
import ripple.StateLayer
import selection.MagnifierAnimation

/**
 * Unified flow collector; [kind] selects the behaviour.
 * kind=0: tracks hover, focus and press interactions as flags
 * kind=1: atmosphere state collect
 * kind=2: projection state collect
 * kind=3: rain state collect
 * kind=4: snow state collect
 * kind=5: transition state collect
 * kind=6: rain property collect
 * kind=7: snow property collect
 * kind=8: offset updates; a change of y is handled in a new coroutine
 * kind=9: always throws NullPointerException
 * kind=10: ripple press handling
 * kind=11: ripple node press handling
 * kind=12: style property collect
 * kind=13: stores the first value that matches the predicate and aborts the flow
 * kind=14: runs the action on each value, then passes it downstream
 * kind=15: emits START once the subscription count is positive
 * kind=16: point update
 * kind=17: tracks focus interactions
 * kind=else: atmosphere property collect
 */
class StyleEffectCollector(
    private val kind: Int,
    private val arg0: Any?,   // first captured value: target object, list, predicate or downstream collector
    private val arg1: Any?,   // second captured value: map, scope, state, action or result holder
) : FlowCollector<Any?> {

    /**
     * This form always selects kind=9, so every emit throws.
     */
    constructor(source: OtherStyleStateApplier, scope: CoroutineScope, map: MapboxMap) : this(9, scope, map)

    /**
     * Selects kind 14. The action must finish with each value before that value is forwarded to
     * downstream.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(14, downstream, action)

    /**
     * Selects kind 13. After the abort, result.element holds the first value for which the
     * predicate returned true.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(13, predicate, result)

    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // A count of zero or less does nothing, and it does not reset the flag.
        if (count > 0) {
            val started = arg0 as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emit suspends, so a nested call made during that emit
                // cannot send a second START.
                started.element = true
                (arg1 as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch casts value and the captured arguments to the types it expects. A value of
        // another type throws a cast error.
        when (kind) {
            0 -> {
                // kind 0: arg0 is the list of interactions still active, and arg1 is the holder
                // that receives the combined flags.
                val interaction = value as Interaction
                val interactions = arg0 as MutableObjectList<Interaction>
                // Start interactions are appended. Each end interaction removes the start object
                // it refers to, so the list keeps only the interactions that have not finished.
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // focus = 1, hover = 2, press = 4
                var flags = 0
                // The flags are rebuilt from the whole list on each emission. Example: with a
                // hover Enter and a Press active the flags are 2 or 4 = 6. After the press is
                // released only the hover remains, which gives 2.
                interactions.forEach { item ->
                    if (item is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                (arg1 as InteractionStateHolder).interactionState.intValue = flags
            }
            1 -> {
                // kind 1: the applier comes from the effect and the map from the holder.
                val applier = (arg0 as AtmosphereStateEffect).applier
                val map = (arg1 as MapboxMapHolder).mapboxMap
                val f = applier.state.properties()
                if (f.isNotEmpty()) {
                    MapboxLogger.logD("AtmosphereStateApplier", "Adding atmosphere: $applier")
                    val hashMap = HashMap<String, Value>()
                    // associateBy keeps the last pair for a repeated name. If two pairs share a
                    // key, the later value is the one sent.
                    hashMap.putAll(f.associateBy({ it.first }, { it.second.value }))
                    MapboxLogger.logD("AtmosphereStateApplier", "Setting all properties in one go: $hashMap")
                    map.setStyleAtmosphere(Value(hashMap)).onError(AtmosphereErrorAction()).onValue(DelegatingCallback(20, applier))
                }
                // The job is kept in applier.jobs alongside earlier ones.
                val coroutine = applier.coroutineScope.launch(block = AtmospherePropertiesCoroutine(applier, map, null))
                applier.jobs.add(coroutine)
            }
            2 -> {
                val styleManager: MapboxStyleManager = (arg0 as MapboxMapHolder).mapboxMap
                val projection = arg1 as ProjectionState
                // Both outcomes of setting the projection go to a ProjectionResultAction on the
                // same projection state. 0 marks the value path and 1 the error path.
                styleManager.setStyleProjection(projection.value).onValue(ProjectionResultAction(projection, 0)).onError(ProjectionResultAction(projection, 1))
            }
            3 -> {
                // kind 3: the same shape as the atmosphere branch, but it also checks
                // applier.enabled.
                val applier = (arg0 as RainStateEffect).applier
                val map = (arg1 as MapboxMapHolder).mapboxMap
                // When applier.enabled is false, rain is cleared with a null value and no coroutine is
                // launched.
                if (!applier.enabled) {
                    map.setStyleRain(Value.nullValue())
                } else {
                    val f = applier.state.properties()
                    if (f.isNotEmpty()) {
                        MapboxLogger.logD("RainStateApplier", "Adding rain: $applier")
                        val hashMap = HashMap<String, Value>()
                        hashMap.putAll(f.associateBy({ it.first }, { it.second.value }))
                        MapboxLogger.logD("RainStateApplier", "Setting all properties in one go: $hashMap")
                        // The error callback receives no applier; only the value callback is given
                        // it.
                        map.setStyleRain(Value(hashMap)).onError(CallbackAdapter(0)).onValue(DelegatingCallback(0, applier))
                    }
                    // This launch happens only when rain is enabled. Disabled emissions add
                    // nothing to applier.jobs.
                    val coroutine = applier.coroutineScope.launch(block = RainPropertiesCoroutine(applier, map, null))
                    applier.jobs.add(coroutine)
                }
            }
            4 -> {
                val applier = (arg0 as SnowStateEffect).applier
                val map = (arg1 as MapboxMapHolder).mapboxMap
                // This mirrors the rain branch: snow is cleared when applier.enabled is false.
                if (!applier.enabled) {
                    map.setStyleSnow(Value.nullValue())
                } else {
                    val f = applier.state.properties()
                    if (f.isNotEmpty()) {
                        MapboxLogger.logD("SnowStateApplier", "Adding snow: $applier")
                        val hashMap = HashMap<String, Value>()
                        hashMap.putAll(f.associateBy({ it.first }, { it.second.value }))
                        MapboxLogger.logD("SnowStateApplier", "Setting all properties in one go: $hashMap")
                        // Snow passes 1 where rain passes 0 to CallbackAdapter and
                        // DelegatingCallback.
                        map.setStyleSnow(Value(hashMap)).onError(CallbackAdapter(1)).onValue(DelegatingCallback(1, applier))
                    }
                    val coroutine = applier.coroutineScope.launch(block = SnowPropertiesCoroutine(applier, map, null))
                    applier.jobs.add(coroutine)
                }
            }
            5 -> {
                (arg0 as MapboxMapHolder).mapboxMap.setStyleTransition(arg1 as TransitionOptions)
            }
            6 -> {
                // Each property pair gets its own coroutine, and all of them are tracked in
                // applier.jobs.
                val (key, flow) = value as Pair<String, MutableStateFlow<Value>>
                // kind 6: each value pairs a property name with its own flow. One coroutine is
                // launched per pair, so emitting the same name twice starts two coroutines.
                val applier = arg0 as RainStateApplier
                val effect = applier.coroutineScope.launch(block = RainPropertyCoroutine(flow, key, arg1 as MapboxMap, applier, null))
                applier.jobs.add(effect)
            }
            7 -> {
                val (key2, flow) = value as Pair<String, MutableStateFlow<Value>>
                val applier = arg0 as SnowStateApplier
                // kind 7: the same as kind 6, with the snow applier and the snow property
                // coroutine.
                val effect = applier.coroutineScope.launch(block = SnowPropertyCoroutine(flow, key2, arg1 as MapboxMap, applier, null))
                applier.jobs.add(effect)
            }
            8 -> {
                val target = value as Offset
                // kind 8: arg0 is the animatable offset and arg1 is the scope used for animations.
                val animatable = arg0 as Animatable<Offset, *>
                // Example: for a current offset (10, 20) and a target (15, 20) the y values match,
                // so the offset snaps at once. For a target (10, 40) an animation is launched and
                // emit returns without waiting for it. If either offset is unspecified, the offset
                // always snaps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (arg1 as CoroutineScope).launch(block = MagnifierAnimation(animatable, target, null))
                } else {
                    // snapTo is a suspend call made inside emit, so the collector waits for it
                    // before it takes the next offset.
                    animatable.snapTo(target)
                }
            }
            9 -> {
                throw NullPointerException()
            }
            10 -> {
                val interaction = value as Interaction
                // kind 10: arg0 is the ripple instance, and arg1 is the scope passed to the state
                // layer.
                val ripple = arg0 as AndroidRippleIndicationInstance
                if (interaction is PressInteraction.Press) {
                    var container = ripple.rippleContainer
                    // The container is created once and cached in ripple.rippleContainer for later presses.
                    if (container == null) {
                        container = RippleContainer.createAndAttachRippleContainerIfNeeded(ripple.view)
                        ripple.rippleContainer = container
                    }
                    // The host view is stored in rippleHostView so that a later Release or Cancel
                    // removes the ripple from the same view.
                    val hostView = container.getRippleHostView(ripple)
                    hostView.addRipple(interaction, ripple.bounded, ripple.rippleSize, ripple.rippleRadius, ripple.color.value, ripple.rippleAlpha.value.pressedAlpha, ripple.onInvalidateRipple)
                    ripple.rippleHostView.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    // If no press drew a ripple, rippleHostView holds null and the release does
                    // nothing.
                    ripple.rippleHostView.value?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    ripple.rippleHostView.value?.removeRipple()
                } else {
                    // Any interaction other than Press, Release and Cancel goes to ripple.stateLayer with
                    // the captured scope.
                    ripple.stateLayer.handleInteraction(interaction, arg1 as CoroutineScope)
                }
            }
            11 -> {
                val interaction = value as Interaction
                // kind 11: arg0 is the ripple node, and arg1 is the scope for its state layer.
                val node = arg0 as RippleNode
                if (interaction is PressInteraction) {
                    // When node.hasValidSize is true the press is handled immediately; otherwise it is
                    // queued in node.pendingInteractions.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var stateLayer = node.stateLayer
                    // The state layer is created on the first non-press interaction.
                    // invalidateDraw asks the node to draw again, now with that layer.
                    if (stateLayer == null) {
                        stateLayer = StateLayer(node.bounded, node.rippleAlpha)
                        node.invalidateDraw()
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, arg1 as CoroutineScope)
                }
            }
            12 -> {
                val (key2, flow) = value as Pair<String, MutableStateFlow<Value>>
                val applier = arg0 as StyleStateApplier
                // Unlike the rain, snow and atmosphere property branches, this coroutine is given
                // no applier, but its job is still kept in applier.jobs.
                val effect = applier.coroutineScope.launch(block = StylePropertyCoroutine(flow, key2, arg1 as MapboxMap, null))
                applier.jobs.add(effect)
            }
            13 -> {
                // kind 13: values that fail the predicate pass through silently. The first match
                // is stored, and the exception carries this collector so the abort can be tied to
                // it.
                val predicate = arg0 as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (arg1 as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            14 -> {
                // kind 14: an exception thrown by action stops the emission before downstream sees
                // the value.
                val action = arg1 as suspend (Any?) -> Unit
                action(value)
                (arg0 as FlowCollector<Any?>).emit(value)
            }
            15 -> {
                // kind 15: the value is a subscription count; any Number is accepted and truncated
                // by toInt.
                onSubscriptionCount((value as Number).toInt())
            }
            16 -> {
                // A fresh array copy is passed. If pointManager.consumer is null, the point is dropped.
                val pointArray = arrayOf(value as Point)
                val pointManager = arg0 as PointLocationProvider
                pointManager.consumer?.onLocationUpdated(pointArray.copyOf(), null)
            }
            17 -> {
                // kind 17: arg0 is the list of focus interactions still active, and arg1 is true
                // while any of them remain. Example: Focus A, then Focus B, then Unfocus A leaves
                // [B], so the state stays true.
                val interaction = value as Interaction
                val list = arg0 as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    list.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    list.remove(interaction.focus)
                }
                val remaining = list.isNotEmpty()
                (arg1 as MutableState<Boolean>).value = remaining
            }
            else -> {
                // This branch catches every kind not listed above, including negative numbers and
                // numbers above 17, and treats the value as an atmosphere property pair.
                val (key2, flow) = value as Pair<String, MutableStateFlow<Value>>
                val applier = arg0 as AtmosphereStateApplier
                val effect = applier.coroutineScope.launch(block = AtmospherePropertyCoroutine(flow, key2, arg1 as MapboxMap, applier, null))
                applier.jobs.add(effect)
            }
        }
    }
}
