package map.circle;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import node.PointAnnotationNode;
import kotlin.jvm.functions.Function1;
import lambdas.RestartLambda;
import runtime.ComposerSetter;
import runtime.GroupComposer;
import runtime.RestartScope;
import runtime.StateHolder;

/**
 * Holds this point's three listener keys and observable listener slots, plus a draggable flag.
 */
public final class PointAnnotationInteractionsState {
    public final ClickListenerKey clickListenerKey;
    public final LongClickListenerKey longClickListenerKey;
    public final DragListenerKey dragListenerKey;
    public final StateHolder onClicked;
    public final StateHolder onLongClicked;
    public final StateHolder onDragStarted;
    public final StateHolder onDragged;
    public final StateHolder onDragFinished;
    public final StateHolder isDraggable;

    public PointAnnotationInteractionsState() {
        // Index 1 tags point keys. Circle state uses 0 and polyline state uses 2.
        this.clickListenerKey = new ClickListenerKey(1, this);
        this.longClickListenerKey = new LongClickListenerKey(1, this);
        this.dragListenerKey = new DragListenerKey(1, this);
        SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
        // All listener slots start null. Only isDraggable starts with a value, FALSE.
        this.onClicked = ComposerSetter.stateOf(null, policy);
        this.onLongClicked = ComposerSetter.stateOf(null, policy);
        this.onDragStarted = ComposerSetter.stateOf(null, policy);
        this.onDragged = ComposerSetter.stateOf(null, policy);
        this.onDragFinished = ComposerSetter.stateOf(null, policy);
        this.isDraggable = ComposerSetter.stateOf(Boolean.FALSE, policy);
    }

    /**
     * Sets up three effects. Kinds 0 and 1 each depend on one listener slot, while kind 2 depends
     * on start, end and step together.
     */
    public final void renderContent(PointAnnotationNode node, GroupComposer composer, int changed) {
        composer.startGroup(461340044);
        Function1 fun = (Function1) this.onClicked.getValue();
        PointListenerEffect clickEffect = new PointListenerEffect(0, node, this);
        ComposerSetter.effectOnKey(fun, clickEffect, composer);
        Function1 fun2 = (Function1) this.onLongClicked.getValue();
        PointListenerEffect longClickEffect = new PointListenerEffect(1, node, this);
        ComposerSetter.effectOnKey(fun2, longClickEffect, composer);
        Function1 fun3 = (Function1) this.onDragStarted.getValue();
        Function1 fun4 = (Function1) this.onDragged.getValue();
        PointListenerEffect dragEffect = new PointListenerEffect(2, node, this);
        ComposerSetter.effectOnKeys(fun3, fun4, (Function1) this.onDragFinished.getValue(), dragEffect, composer);
        // Must pair with the startGroup above; nothing between them returns early.
        RestartScope scope = composer.endGroup();
        // A scope is only present when endGroup returns one. It then gets a block built from the
        // same node and changed value.
        if (scope != null) {
            scope.restartBlock = new RestartLambda(changed, 15, this, node);
        }
    }
}
