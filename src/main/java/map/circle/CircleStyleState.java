package map.circle;

import app.annotation2.StyleAnnotationManager;
import functions.ListenerFunction;
import lambdas.RestartLambda;
import runtime.ComposerSetter;
import runtime.GroupComposer;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.StructuralPolicy;

/**
 * Holds this style's three registry keys and observable listener slots, plus an enabled flag.
 */
public final class CircleStyleState {
    public final HandlerKey handlerKey;
    public final ObserverKey observerKey;
    public final CallbackKey callbackKey;
    public final StateHolder primaryValue;
    public final StateHolder secondaryValue;
    public final StateHolder startValue;
    public final StateHolder endValue;
    public final StateHolder stepValue;
    public final StateHolder enabled;

    public CircleStyleState() {
        // Index 2 tags style keys. Layer state uses 0 and source state uses 1.
        this.handlerKey = new HandlerKey(2, this);
        this.observerKey = new ObserverKey(2, this);
        this.callbackKey = new CallbackKey(2, this);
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
    public final void renderContent(StyleAnnotationManager owner, GroupComposer composer, int changed) {
        composer.startGroup(382344026);
        ListenerFunction fun = (ListenerFunction) this.primaryValue.getValue();
        StyleListenerEffect bact1 = new StyleListenerEffect(0, owner, this);
        ComposerSetter.effectOnKey(fun, bact1, composer);
        ListenerFunction fun2 = (ListenerFunction) this.secondaryValue.getValue();
        StyleListenerEffect bact2 = new StyleListenerEffect(1, owner, this);
        ComposerSetter.effectOnKey(fun2, bact2, composer);
        ListenerFunction fun3 = (ListenerFunction) this.startValue.getValue();
        ListenerFunction fun4 = (ListenerFunction) this.endValue.getValue();
        StyleListenerEffect bact3 = new StyleListenerEffect(2, owner, this);
        ComposerSetter.effectOnKeys(fun3, fun4, (ListenerFunction) this.stepValue.getValue(), bact3, composer);
        // Must pair with the startGroup above; nothing between them returns early.
        RestartScope scope = composer.endGroup();
        // A scope is only present when endGroup returns one. It then gets a block built from the
        // same owner and changed value.
        if (scope != null) {
            scope.restartBlock = new RestartLambda(changed, 17, this, owner);
        }
    }
}
