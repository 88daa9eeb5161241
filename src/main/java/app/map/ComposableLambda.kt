/*
 * Holds the stored flags and two arguments of one composable call, so Compose can repeat that call
 * when a restart scope recomposes; MapboxMapContent.showOnMap registers one in mode 0 through
 * updateScope. invoke casts holder and arg to the types the chosen mode expects. It forwards
 * composer and the stored changed value with its lowest bit set, passed through updateChangedFlags
 * for some modes and raw for others. Only mode 23 reads the flags given to invoke; every other
 * mode ignores them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import runtime.ComposableBody
import runtime.ComposerSetter.updateChangedFlags
import runtime.CompositionLocals
import ui.platform.AndroidCompositionLocals
import animation.Transition
import app.annotation.AnnotationGroup
import app.annotation.CircleAnnotationContent
import app.control.MapControl
import app.decoration.MapDecoration
import app.layer.LayerPositionContent
import app.line.PolylineAnnotationContent
import app.maplayer.MapLayerContent
import node.PolylineAnnotationNode
import node.PointAnnotationNode
import node.CircleAnnotationNode
import app.point.PointAnnotationContent
import app.render.PolylineInteractionsRenderer
import app.render.PointInteractionsRenderer
import app.render.CircleInteractionsRenderer
import map.circle.PolylineAnnotationState
import map.circle.PointAnnotationState
import map.circle.CircleAnnotationState
import app.slot.SlotContent
import app.slot.SlotOptions
import foundation.CanvasComposable
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import contextmenu.ContextMenu
import contextmenu.ContextMenuColors
import contextmenu.ContextMenuScope
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import lazylayout.LazyListItemProvider
import material.TextStyleComposable
import material.TwoSlotContent
import selection.SelectionManager
import text.CoreText

/** Restart lambdas for several composables; [mode] selects which one is called again. */
class ComposableLambda(
    val changed: Int,
    val mode: Int,
    val holder: Any?,
    val arg: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor fixes mode 23. index is stored as changed and key as arg, so Item() later
     * receives the index first.
     */
    constructor(index: Int, key: Any?, itemProvider: LazyListItemProvider) : this(index, 23, itemProvider, key)

    /**
     * A holder or arg of the wrong type for the mode fails with ClassCastException at the cast,
     * before the target composable runs.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            // Mode 0 re-enters showOnMap, which builds a fresh mode-0 ComposableLambda from the
            // flags it receives, so each recomposition registers its own restart.
            0 -> {
                (holder as MapboxMapContent).showOnMap(
                    arg as MapboxMap,
                    composer,
                    changed or 1
                )
            }
            1 -> CoreText.InlineChildren(holder as AnnotatedString, arg as List<*>, composer, updateChangedFlags(changed or 1))
            2 -> ContextMenu.ContextMenuArea(holder as SelectionManager, arg as ComposableBody, composer, updateChangedFlags(changed or 1))
            3 -> LayerPositionContent.show(
                holder as LayerPosition,
                arg as (Composer, Int) -> Unit,
                composer,
                changed or 1
            )
            4 -> AnnotationGroup.show(holder as String, arg as (Composer, Int) -> Unit, composer, changed or 1)
            5 -> (holder as MapControl).show(arg as MapboxMap, composer, changed or 1)
            6 -> (holder as MapDecoration).show(arg as MapboxMap, composer, changed or 1)
            7 -> TwoSlotContent.show(holder as ComposableBody, arg as ComposableBody, composer, updateChangedFlags(changed or 1))
            8 -> TextStyleComposable.provideTextStyle(holder as TextStyle, arg as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
            9 -> (holder as MapLayerContent).show(arg as MapboxMap, composer, changed or 1)
            10 -> {
                // Arrays.copyOf makes a copy of the same length, so provide gets a separate array
                // rather than the held one; the ProvidedValue elements themselves are shared.
                val values = holder as Array<ProvidedValue<*>>
                val copy = Arrays.copyOf(values, values.size)
                CompositionLocals.provide(copy, arg as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
            }
            11 -> CompositionLocals.provide(holder as ProvidedValue<*>, arg as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
            // Here the lowest bit is set on the result of updateChangedFlags, while the other
            // modes that use updateChangedFlags set it before the call; holder is called with arg
            // as its first parameter.
            12 -> (holder as ComposableBody).invoke(arg, composer, updateChangedFlags(changed) or 1)
            13 -> (holder as CircleInteractionsRenderer).render(arg as CircleAnnotationNode, composer, changed or 1)
            14 -> CircleAnnotationContent.show(holder as Point, arg as CircleAnnotationState, composer, changed or 1)
            15 -> (holder as PointInteractionsRenderer).render(arg as PointAnnotationNode, composer, changed or 1)
            16 -> PointAnnotationContent.show(holder as Point, arg as PointAnnotationState, composer, changed or 1)
            17 -> (holder as PolylineInteractionsRenderer).render(arg as PolylineAnnotationNode, composer, changed or 1)
            18 -> PolylineAnnotationContent.show(holder as ArrayList<*>, arg as PolylineAnnotationState, composer, changed or 1)
            // Mode 19 passes arg without a cast, so a target value of any type reaches animateTo.
            19 -> (holder as Transition).animateTo(arg, composer, updateChangedFlags(changed or 1))
            20 -> CanvasComposable.canvas(holder as Modifier, arg as (Any?) -> Any?, composer, updateChangedFlags(changed or 1))
            21 -> (holder as ContextMenuScope).Content(arg as ContextMenuColors, composer, updateChangedFlags(changed or 1))
            22 -> SlotContent.show(
                holder as Function3<Any?, Any?, Any?, Any?>,
                arg as SlotOptions,
                composer,
                changed or 1
            )
            // In this mode changed holds the item index and arg holds the key, so the stored
            // changed cannot serve as flags; the incoming flags decide instead, and Item always
            // gets 0 as its own changed value.
            23 -> {
                // Skip the item when nothing changed, else compose it for its index and key.
                if ((flags and 3) == 2 && composer.skipping) {
                    // Example: flags 2 gives (2 and 3) == 2, so a skipping composer jumps to the
                    // group end; flags 0, 1 or 3 fail the test and the item is composed.
                    composer.skipToGroupEnd()
                } else {
                    (holder as LazyListItemProvider).Item(changed, arg, composer, 0)
                }
            }
            else -> AndroidCompositionLocals.provide(
                holder as AndroidComposeView,
                arg as ComposableBody,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
