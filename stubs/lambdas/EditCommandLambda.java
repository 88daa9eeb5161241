// Stand-in for the legacy text field's onEditCommand lambda (over the edit processor, the value
// change and the session), as the app/map/EffectLambda library copy hands it to the text input
// service. Nothing applies it. Constructor only.
package lambdas;

public final class EditCommandLambda {
    public final Object editProcessor;
    public final Object onValueChange;
    public final Object session;

    public EditCommandLambda(Object editProcessor, Object onValueChange, Object session) {
        this.editProcessor = editProcessor;
        this.onValueChange = onValueChange;
        this.session = session;
    }
}
