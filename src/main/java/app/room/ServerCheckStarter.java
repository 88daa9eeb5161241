package app.room;

import runtime.MutableState;

/**
 * Loading is set to true before onSubmit runs. ServerCheckResultHandler gets the same holders so it can
 * clear loading when the result arrives.
 */
public final class ServerCheckStarter implements functions.Function0 {
    public final functions.Function2 onSubmit;
    public final MutableState loading;
    public final MutableState urlInput;
    public final MutableState serverUrl;
    public final MutableState errorMessage;

    public ServerCheckStarter(functions.Function2 onSubmit, MutableState loading, MutableState urlInput, MutableState serverUrl, MutableState errorMessage) {
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.urlInput = urlInput;
        this.serverUrl = serverUrl;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        MutableState loading = this.loading;
        Boolean bool = Boolean.TRUE;
        loading.setValue(bool);
        this.onSubmit.invoke((String) this.urlInput.getValue(), new ServerCheckResultHandler(this.loading, this.urlInput, this.serverUrl, this.errorMessage));
        return kotlin.Unit.INSTANCE;
    }
}
