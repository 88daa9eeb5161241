package app.room;

/**
 * Loading is set to true before onSubmit runs. SearchResultHandler gets the same holders so it can
 * clear loading when the result arrives.
 */
public final class SearchStarter implements functions.Function0 {
    public final functions.Function2 onSubmit;
    public final N.e0_2 loading;
    public final N.e0_2 urlInput;
    public final N.e0_2 serverUrl;
    public final N.e0_2 errorMessage;

    public SearchStarter(functions.Function2 onSubmit, N.e0_2 loading, N.e0_2 urlInput, N.e0_2 serverUrl, N.e0_2 errorMessage) {
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.urlInput = urlInput;
        this.serverUrl = serverUrl;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        N.e0_2 loading = this.loading;
        Boolean bool = Boolean.TRUE;
        loading.setValue(bool);
        this.onSubmit.invoke((String) this.urlInput.getValue(), new SearchResultHandler(this.loading, this.urlInput, this.serverUrl, this.errorMessage));
        return kotlin.Unit.INSTANCE;
    }
}
