/*
 * Bundles many parameterless callbacks into one Function0 class: each instance pairs a receiver
 * with an actionIndex, and invoke switches on that index to run one action against the receiver.
 * Indices 0 to 8 act on a RoomShareViewModel (room dialogs, saved rooms, offline map download,
 * reconnecting), 9 and 10 on a BackPressDispatcher, 11 on a FocusInvalidator, 12 on a
 * FocusOwnerImpl, 13 on a View and 14 and above on a ComposeHostView. Each branch casts the
 * receiver without checking, so the receiver's type must match the index. The secondary
 * constructor fills in the member name and signature only for view-model receivers; all other
 * receivers come through the primary constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.room

import activity.BackPressDispatcher
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.lifecycle.viewModelScope
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.common.TilesetDescriptor
import com.mapbox.maps.StylePackLoadOptions
import compat.ContentCaptureApi29
import compat.ContentCaptureApi30
import compat.ContentCaptureSessionWrapper
import errors.Preconditions
import focus.FocusEvents
import focus.FocusInvalidator
import focus.FocusTarget
import focus.FocusTargetState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import modifier.ModifierNode
import node.DelegatingModifierNode
import platform.ComposeHostView
import traversal.NodeTraversal
import vector.ObjectVector

/** Bound references to parameterless members of several receivers, selected by [actionIndex]. */
class BoundMemberReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function0<Any?> {

    /**
     * Builds a zero-arity reference to a RoomShareViewModel member, with flags 0. The descriptors
     * use JVM form, where "()V" means no parameters and a void return. Indices 2 and 4 both report
     * resumeSavedRoom, and 0 and every index above 7 fall to dismissRoomCodeDialog. For example,
     * index 6 reports "downloadOfflineMap" and "downloadOfflineMap()V".
     */
    constructor(receiver: RoomShareViewModel, actionIndex: Int) : this(
        0,
        receiver,
        RoomShareViewModel::class.java,
        when (actionIndex) {
            1 -> "dismissRoomResumeDialog"
            2 -> "resumeSavedRoom"
            3 -> "discardSavedRoom"
            4 -> "resumeSavedRoom"
            5 -> "refreshLocationState"
            6 -> "downloadOfflineMap"
            7 -> "cancelOfflineMapDownload"
            else -> "dismissRoomCodeDialog"
        },
        when (actionIndex) {
            1 -> "dismissRoomResumeDialog()V"
            2 -> "resumeSavedRoom()V"
            3 -> "discardSavedRoom()V"
            4 -> "resumeSavedRoom()V"
            5 -> "refreshLocationState()V"
            6 -> "downloadOfflineMap()V"
            7 -> "cancelOfflineMapDownload()V"
            else -> "dismissRoomCodeDialog()V"
        },
        0,
        actionIndex,
    )

    /**
     * The result is Unit for most branches. Branches 2, 4 and 5 return whatever the called
     * view-model method returns, 13 returns a session wrapper or null, and the last branch returns
     * the result of fetchFocusRect.
     */
    override fun invoke(): Any? = when (actionIndex) {
        0 -> {
            val viewModel = receiver as RoomShareViewModel
            // The pending code is read before the state is cleared, so the value being dismissed
            // is the one that gets remembered.
            val roomCodeDialog = viewModel.mutableRoomCodeDialog
            val value = roomCodeDialog.value
            if (value != null) {
                // apply queues the preference write rather than committing it synchronously. When
                // the dialog holds null, nothing is written, but the dialog is still cleared
                // below.
                viewModel.sessionPrefs.preferences.edit().putString("shown_room_code", value).apply()
            }
            roomCodeDialog.value = null
            Unit
        }

        1 -> {
            (receiver as RoomShareViewModel).mutablePendingRoom.value = null
            Unit
        }

        2 -> (receiver as RoomShareViewModel).resumeSavedRoom()
        3 -> {
            val viewModel = receiver as RoomShareViewModel
            val savedRoom = viewModel.sessionPrefs.loadRoom()
            // With nothing saved, only the pending prompt is cleared. Otherwise the session shows
            // loading while LeaveSavedRoomCoroutine runs.
            if (savedRoom == null) {
                viewModel.mutablePendingRoom.value = null
            } else {
                viewModel.mutableRoomSession.value = app.room.RoomJoinLoading
                viewModel.viewModelScope.launch(
                    block = app.room.RoomShareViewModelCoroutines.LeaveSavedRoomCoroutine(viewModel, savedRoom),
                )
            }
            Unit
        }

        4 -> (receiver as RoomShareViewModel).resumeSavedRoom()
        5 -> (receiver as RoomShareViewModel).refreshLocationState()
        6 -> {
            val viewModel = receiver as RoomShareViewModel
            // Any load state other than GpxReady, or a GpxReady with no stored route, makes this
            // branch do nothing.
            val ready = viewModel.mutableGpxLoad.value as? app.room.GpxReady
            val storedRoute = ready?.storedRoute
            if (storedRoute != null) {
                // Progress restarts at zero so the UI leaves its previous offline-map state before
                // the first callback arrives.
                viewModel.mutableOfflineMap.value = DownloadProgress(0L, 0L)
                val regionId = app.room.RoomShareViewModel.regionIdFor(storedRoute)
                val progress = app.room.ProgressCallback(viewModel)
                val onComplete = app.room.CompletionCallback(2, viewModel)
                val onFailure = app.room.RoomResultHandler(viewModel, 4)
                val offlineTiles = viewModel.offlineTiles
                val route = storedRoute.route
                val descriptor: TilesetDescriptor = offlineTiles.createDescriptor()
                // The metadata value tags the style pack, and acceptExpired(true) allows
                // already-cached expired resources to satisfy the load.
                val options = StylePackLoadOptions.Builder()
                    .metadata(Value("followme-offline-style"))
                    .acceptExpired(true)
                    .build()
                val progressCallback = app.room.LoadProgressForwarder(progress)
                // The result handler receives the region id, route, descriptor and both callbacks,
                // so the work that follows the style pack has everything it needs without going
                // back to the view model.
                val resultCallback = app.room.StylePackResultHandler(
                    onFailure,
                    offlineTiles,
                    regionId,
                    route,
                    descriptor,
                    progress,
                    onComplete,
                )
                // The returned Cancelable is kept in downloadTask, which is what action 7 cancels.
                // Starting a second download replaces the stored handle without cancelling the
                // first.
                offlineTiles.downloadTask = offlineTiles.offlineManager.loadStylePack(
                    "mapbox://styles/mapbox/outdoors-v12",
                    options,
                    progressCallback,
                    resultCallback,
                )
            }
            Unit
        }

        7 -> {
            val viewModel = receiver as RoomShareViewModel
            val offlineTiles = viewModel.offlineTiles
            val downloadTask: Cancelable? = offlineTiles.downloadTask
            // With no running download, cancel is skipped, but progress still becomes
            // OfflineMapNotStored.
            downloadTask?.cancel()
            // The handle is cleared whether or not a task existed, so a later cancel never reaches
            // a finished or already-cancelled task.
            offlineTiles.downloadTask = null
            viewModel.mutableOfflineMap.value = app.room.OfflineMapNotStored
            Unit
        }

        8 -> {
            val viewModel = receiver as RoomShareViewModel
            // Only a joined session can be marked disconnected. In any other state this action
            // leaves everything untouched.
            val session = viewModel.mutableRoomSession.value as? JoinedState
            if (session != null) {
                viewModel.mutableRoomSession.value =
                    session.copy(connection = ConnectionState.DISCONNECTED)
                // Any earlier pending job is cancelled first, so at most one reconnect coroutine
                // stays active through pendingJob.
                viewModel.pendingJob?.cancel()
                if (viewModel.canRejoin) {
                    // The new job is stored so that the next disconnect cancels it. When canRejoin
                    // is false, pendingJob keeps referring to the job that was just cancelled.
                    viewModel.pendingJob = viewModel.viewModelScope.launch(
                        block = app.room.RoomShareViewModelCoroutines.ReconnectCoroutine(viewModel),
                    )
                }
            }
            Unit
        }

        // Indices 9 and 10 run the same dispatcher update.
        9 -> (receiver as BackPressDispatcher).updateEnabledCallbacks()
        10 -> (receiver as BackPressDispatcher).updateEnabledCallbacks()
        11 -> {
            // Runs three passes in a fixed order: properties nodes feed targetNodes, event nodes
            // read targetNodes, and the target pass uses targetsWithInvalidatedEvents from the
            // event pass. Reordering the passes would lose targets or refresh events twice.
            val invalidator = receiver as FocusInvalidator

            // Collect the focus targets reachable from every invalidated focus-properties node.
            // The sets are walked one 8-slot metadata group at a time; a byte below 0x80 marks a full slot.
            val propertiesNodes = invalidator.propertiesNodes
            val propertiesElements = propertiesNodes.elements
            val propertiesMetadata = propertiesNodes.metadata
            // Metadata holds one Long per group of eight slots, plus one trailing word, so the
            // last group index is size minus 2. An empty metadata array makes this negative and
            // skips the loop.
            val lastPropertiesGroup = propertiesMetadata.size - 2
            val targetNodes = invalidator.targetNodes
            if (lastPropertiesGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = propertiesMetadata[group]
                    // Per byte, the test holds when bit 7 is set and bit 0 is clear. When it holds
                    // for all eight bytes, no byte is below 0x80, so no slot can be full and the
                    // group is skipped.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // For a group below the last, the difference is negative, its inverse is
                        // non-negative and shifting gives 0, so 8 slots are scanned. For the last
                        // group the inverse is -1, so 7 slots are scanned. For example, with
                        // lastPropertiesGroup 2, group 0 scans 8 slots and group 2 scans 7.
                        val slotCount = 8 - ((group - lastPropertiesGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // The low byte of slots belongs to the current slot, because each step
                            // shifts the next byte down.
                            if ((slots and 0xffL) < 128L) {
                                val propertiesNode =
                                    propertiesElements[(group shl 3) + slot] as FocusPropertiesModifierNode as ModifierNode
                                val self = propertiesNode.node
                                // Detached nodes are skipped here, but they are still dropped when
                                // the set is cleared afterwards.
                                if (self.isAttached) {
                                    // The node itself and its delegates.
                                    var current: ModifierNode? = self
                                    var stack: ObjectVector<ModifierNode>? = null
                                    // Depth-first walk over the node and its delegates. A
                                    // FocusTarget is collected, and a delegating node with the
                                    // 0x400 bit is expanded into its delegates that carry the same
                                    // bit.
                                    while (current != null) {
                                        if (current is FocusTarget) {
                                            targetNodes.add(current)
                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                                            // The delegate chain is followed through child links,
                                            // counting the delegates that carry the 0x400 bit.
                                            var delegate = current.delegate
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // A single match is followed directly without
                                                    // touching the stack. The stack is created only when
                                                    // a second match appears.
                                                    if (++matches == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = ObjectVector(arrayOfNulls(16))
                                                        }
                                                        if (current != null) {
                                                            // Once a second match appears, the first match moves
                                                            // from current onto the stack so that it is not
                                                            // lost, and current becomes null.
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one match, current already points at
                                            // it, so the loop continues without popping. With zero
                                            // or several matches, the next node comes from the
                                            // stack.
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        // When no delegate matched, this replaces the node that
                                        // was just handled, which ends its visit.
                                        current = NodeTraversal.pop(stack)
                                    }

                                    // The nearest matching nodes among the children.
                                    val start = propertiesNode.node
                                    // This check runs after the delegate walk. Only a node that
                                    // was attached above can reach this point.
                                    if (!start.isAttached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    // Branch starts wait on this stack, which starts with room for
                                    // 16 entries, and are processed last-in, first-out.
                                    val branches = ObjectVector<ModifierNode>(arrayOfNulls(16))
                                    // When the node has a child in its own chain, the walk starts
                                    // there. Otherwise the children are pushed through
                                    // NodeTraversal.addChildren.
                                    val firstChild = start.child
                                    if (firstChild == null) {
                                        NodeTraversal.addChildren(branches, start)
                                    } else {
                                        branches.add(firstChild)
                                    }
                                    while (branches.isNotEmpty()) {
                                        val branchStart = branches.removeAt(branches.size - 1)
                                        // If nothing under this chain carries the 0x400 bit in its
                                        // aggregate kind set, the chain is skipped and only its
                                        // children are queued.
                                        if ((branchStart.aggregateChildKindSet and 0x400) == 0) {
                                            NodeTraversal.addChildren(branches, branchStart)
                                            continue
                                        }
                                        var branch: ModifierNode? = branchStart
                                        while (branch != null) {
                                            // Only the first node in the chain that carries the
                                            // bit is visited, and its delegates are expanded the
                                            // same way as above.
                                            if ((branch.kindSet and 0x400) != 0) {
                                                var visited: ModifierNode? = branch
                                                var visitStack: ObjectVector<ModifierNode>? = null
                                                while (visited != null) {
                                                    if (visited is FocusTarget) {
                                                        targetNodes.add(visited)
                                                    } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingModifierNode) {
                                                        var delegate = visited.delegate
                                                        var matches = 0
                                                        while (delegate != null) {
                                                            if ((delegate.kindSet and 0x400) != 0) {
                                                                if (++matches == 1) {
                                                                    visited = delegate
                                                                } else {
                                                                    if (visitStack == null) {
                                                                        visitStack = ObjectVector(arrayOfNulls(16))
                                                                    }
                                                                    if (visited != null) {
                                                                        visitStack.add(visited)
                                                                        visited = null
                                                                    }
                                                                    visitStack.add(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.child
                                                        }
                                                        if (matches == 1) {
                                                            continue
                                                        }
                                                    }
                                                    visited = NodeTraversal.pop(visitStack)
                                                }
                                                // Stopping here keeps deeper nodes of this chain,
                                                // and anything below them, out of the walk, so only
                                                // the nearest matching node is taken.
                                                break
                                            }
                                            branch = branch.child
                                        }
                                    }
                                }
                            }
                            // Moves the next slot's metadata byte into the low byte for the check
                            // on the next iteration.
                            slots = slots shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the scan
                        // after the last group.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastPropertiesGroup) {
                        break
                    }
                    group++
                }
            }
            // The set is emptied even if some entries were skipped as detached, so they are not
            // processed again.
            propertiesNodes.clear()

            // Send each invalidated focus-event node the state of the focus targets below it.
            val eventNodes = invalidator.eventNodes
            val eventElements = eventNodes.elements
            val eventMetadata = eventNodes.metadata
            val lastEventGroup = eventMetadata.size - 2
            val targetsWithInvalidatedEvents = invalidator.targetsWithInvalidatedEvents
            if (lastEventGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = eventMetadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xffL) < 128L) {
                                // Slots are found with the same group and byte scan as the
                                // properties pass.
                                val eventNode = eventElements[(group shl 3) + slot] as FocusEventModifierNode
                                val eventModifierNode = eventNode as ModifierNode
                                val self = eventModifierNode.node
                                val attached = self.isAttached
                                val inactive = FocusTargetState.Inactive
                                // A detached event node is told its focus is Inactive without
                                // searching for targets.
                                if (!attached) {
                                    eventNode.onFocusEvent(inactive)
                                } else {
                                    // aggregationNeeded is set once a second target is found.
                                    // requiresUpdate becomes false once any found target is
                                    // already queued in targetNodes.
                                    var aggregationNeeded = false
                                    var requiresUpdate = true
                                    var focusTarget: FocusTarget? = null
                                    var current: ModifierNode? = self
                                    var stack: ObjectVector<ModifierNode>? = null
                                    while (current != null) {
                                        if (current is FocusTarget) {
                                            val target: FocusTarget = current
                                            if (focusTarget != null) {
                                                aggregationNeeded = true
                                            }
                                            // A target queued in targetNodes is recorded in
                                            // targetsWithInvalidatedEvents, so the target pass
                                            // refreshes its event nodes. The direct event here is
                                            // then skipped to avoid sending it twice.
                                            if (targetNodes.contains(target)) {
                                                targetsWithInvalidatedEvents.add(target)
                                                requiresUpdate = false
                                            }
                                            focusTarget = target
                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                                            var delegate = current.delegate
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = ObjectVector(arrayOfNulls(16))
                                                        }
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        current = NodeTraversal.pop(stack)
                                    }

                                    // The children search below repeats the properties pass, but
                                    // it reads each target found instead of collecting it.
                                    val start = eventModifierNode.node
                                    if (!start.isAttached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    val branches = ObjectVector<ModifierNode>(arrayOfNulls(16))
                                    val firstChild = start.child
                                    if (firstChild == null) {
                                        NodeTraversal.addChildren(branches, start)
                                    } else {
                                        branches.add(firstChild)
                                    }
                                    while (branches.isNotEmpty()) {
                                        val branchStart = branches.removeAt(branches.size - 1)
                                        // Unlike the properties pass, a chain that carries the bit
                                        // but holds no matching node pushes no children, so
                                        // nothing below it is searched.
                                        if ((branchStart.aggregateChildKindSet and 0x400) == 0) {
                                            NodeTraversal.addChildren(branches, branchStart)
                                        } else {
                                            var branch: ModifierNode? = branchStart
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var visited: ModifierNode? = branch
                                                    var visitStack: ObjectVector<ModifierNode>? = null
                                                    while (visited != null) {
                                                        if (visited is FocusTarget) {
                                                            val target: FocusTarget = visited
                                                            if (focusTarget != null) {
                                                                aggregationNeeded = true
                                                            }
                                                            if (targetNodes.contains(target)) {
                                                                targetsWithInvalidatedEvents.add(target)
                                                                requiresUpdate = false
                                                            }
                                                            focusTarget = target
                                                        } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingModifierNode) {
                                                            var delegate = visited.delegate
                                                            var matches = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        visited = delegate
                                                                    } else {
                                                                        if (visitStack == null) {
                                                                            visitStack = ObjectVector(arrayOfNulls(16))
                                                                        }
                                                                        if (visited != null) {
                                                                            visitStack.add(visited)
                                                                            visited = null
                                                                        }
                                                                        visitStack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (matches == 1) {
                                                                continue
                                                            }
                                                        }
                                                        visited = NodeTraversal.pop(visitStack)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                    // For example, one unqueued target sends that target's
                                    // focusState, two targets send the aggregated state, and no
                                    // target sends Inactive.
                                    if (requiresUpdate) {
                                        eventNode.onFocusEvent(
                                            if (aggregationNeeded) {
                                                FocusEvents.aggregatedFocusState(eventNode)
                                            } else {
                                                focusTarget?.focusState ?: inactive
                                            },
                                        )
                                    }
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastEventGroup) {
                        break
                    }
                    group++
                }
            }
            // Event nodes are cleared only after every event has been sent. targetNodes stays
            // filled for the pass below.
            eventNodes.clear()

            // Recompute each focus target and refresh its event nodes when its state changed.
            val targetElements = targetNodes.elements
            val targetMetadata = targetNodes.metadata
            val lastTargetGroup = targetMetadata.size - 2
            if (lastTargetGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = targetMetadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xffL) < 128L) {
                                val target = targetElements[(group shl 3) + slot] as FocusTarget
                                // Detached targets are skipped without invalidating their focus.
                                if (target.isAttached) {
                                    val previousState = target.focusState
                                    // The state is read before invalidateFocus, so a change can be
                                    // detected by comparing the two values.
                                    target.invalidateFocus()
                                    // Event nodes are refreshed when the state changed, or when
                                    // the event pass deferred this target's update to here.
                                    if (previousState != target.focusState || targetsWithInvalidatedEvents.contains(target)) {
                                        FocusEvents.refreshFocusEventNodes(target)
                                    }
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastTargetGroup) {
                        break
                    }
                    group++
                }
            }
            // targetsWithInvalidatedEvents is cleared with targetNodes because its entries were
            // taken from targetNodes in this same call.
            targetNodes.clear()
            targetsWithInvalidatedEvents.clear()
            // The callback runs after every set has been cleared. Anything it or an earlier pass
            // adds to a set after that set was cleared is left unprocessed and reaches the checks
            // below.
            invalidator.onChangesRequested.invoke()
            // Each check hands a message to Preconditions.throwIllegalState when its set still
            // holds nodes.
            if (!propertiesNodes.isEmpty()) {
                Preconditions.throwIllegalState("Unprocessed FocusProperties nodes")
            }
            if (!eventNodes.isEmpty()) {
                Preconditions.throwIllegalState("Unprocessed FocusEvent nodes")
            }
            if (!targetNodes.isEmpty()) {
                Preconditions.throwIllegalState("Unprocessed FocusTarget nodes")
            }
            Unit
        }

        // Clear-focus handling for the owner runs only when the root focus node ends up Inactive.
        // Otherwise nothing is called.
        12 -> (receiver as FocusOwnerImpl).let { owner ->
            if (owner.rootFocusNode.focusState == FocusTargetState.Inactive) {
                owner.onClearFocusForOwner.invoke()
            }
        }

        13 -> (receiver as View).let { view ->
            val sdkInt = Build.VERSION.SDK_INT
            // On API 30 and above the view is first marked important for content capture with mode
            // 1.
            if (sdkInt >= 30) {
                ContentCaptureApi30.setImportantForContentCapture(view, 1)
            }
            var sessionWrapper: ContentCaptureSessionWrapper? = null
            // The session can be read only on API 29 and above. When the platform returns no
            // session, the result stays null.
            if (sdkInt >= 29) {
                val session: ContentCaptureSession? = ContentCaptureApi29.getContentCaptureSession(view)
                if (session != null) {
                    sessionWrapper = ContentCaptureSessionWrapper(session, view)
                }
            }
            // Returns the wrapper that pairs the session with its view, or null on older API
            // levels or when there is no session.
            sessionWrapper
        }

        14 -> (receiver as ComposeHostView).let { view ->
            if (view.isFocused || view.hasFocus()) {
                view.clearFocus()
            }
        }

        else -> (receiver as ComposeHostView).fetchFocusRect()
    }
}
