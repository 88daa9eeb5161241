package map.circle;

import app.annotation2.LayerAnnotationManager;
import functions.ListenerFunction;
import lambdas.RestartLambda;
import runtime.ComposerSetter;
import runtime.GroupComposer;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.StructuralPolicy;

/**
 * Holds this layer's three registry keys and observable listener slots, plus an enabled flag.
 */
public final class CircleLayerState {
    public final HandlerKey handlerKey;
    public final ObserverKey observerKey;
    public final CallbackKey callbackKey;
    public final StateHolder primaryValue;
    public final StateHolder secondaryValue;
    public final StateHolder startValue;
    public final StateHolder endValue;
    public final StateHolder stepValue;
    public final StateHolder enabled;

    public CircleLayerState() {
        // Index 0 tags layer keys. Source state uses 1 and style state uses 2.
        this.handlerKey = new HandlerKey(0, this);
        this.observerKey = new ObserverKey(0, this);
        this.callbackKey = new CallbackKey(0, this);
        StructuralPolicy policy = StructuralPolicy.INSTANCE;
        // All listener slots start null. Only enabled starts with a value, FALSE.
        this.primaryValue = ComposerSetter.stateOf(null, policy);
        this.secondaryValue = ComposerSetter.stateOf(null, policy);
        this.startValue = ComposerSetter.stateOf(null, policy);
        this.endValue = ComposerSetter.stateOf(null, policy);
        this.stepValue = ComposerSetter.stateOf(null, policy);
        this.enabled = ComposerSetter.stateOf(Boolean.FALSE, policy);
    }

    /**
     * Sets up three effects. Kinds 0 and 1 each depend on one listener slot, while kind 2 depends
     * on start, end and step together.
     */
    public final void renderContent(LayerAnnotationManager owner, GroupComposer composer, int changed) {
        composer.startGroup(1044527530);
        ListenerFunction fun = (ListenerFunction) this.primaryValue.getValue();
        LayerListenerEffect bact1 = new LayerListenerEffect(0, owner, this);
        ComposerSetter.effectOnKey(fun, bact1, composer);
        ListenerFunction fun2 = (ListenerFunction) this.secondaryValue.getValue();
        LayerListenerEffect bact2 = new LayerListenerEffect(1, owner, this);
        ComposerSetter.effectOnKey(fun2, bact2, composer);
        ListenerFunction fun3 = (ListenerFunction) this.startValue.getValue();
        ListenerFunction fun4 = (ListenerFunction) this.endValue.getValue();
        LayerListenerEffect bact3 = new LayerListenerEffect(2, owner, this);
        // Start, end and step are read at the same time, so a change in any of them concerns the
        // same kind-2 effect.
        ComposerSetter.effectOnKeys(fun3, fun4, (ListenerFunction) this.stepValue.getValue(), bact3, composer);
        // Must pair with the startGroup above; nothing between them returns early.
        RestartScope scope = composer.endGroup();
        // A scope is only present when endGroup returns one. It then gets a block built from the
        // same owner and changed value.
        if (scope != null) {
            scope.restartBlock = new RestartLambda(changed, 13, this, owner);
        }
    }
}
