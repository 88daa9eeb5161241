/*
 * Acts as the callback for a server check. It unwraps the boxed result and always clears the
 * loading flag. On success it stores the cleaned URL input in serverUrl and clears errorMessage.
 * On failure it puts the exception's message, or a fixed fallback text, into errorMessage.
 */
package app.room;

import core.ResultBox;
import core.ResultFailure;
import kotlin.text.StringsKt;
import runtime.MutableState;

public final class ServerCheckResultHandler implements functions.Function1 {
    public final MutableState loading;
    public final MutableState urlInput;
    public final MutableState serverUrl;
    public final MutableState errorMessage;

    public ServerCheckResultHandler(MutableState loading, MutableState urlInput, MutableState serverUrl, MutableState errorMessage) {
        this.loading = loading;
        this.urlInput = urlInput;
        this.serverUrl = serverUrl;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object boxedResult) {
        String message;
        Object result = ((ResultBox) boxedResult).value;
        // Loading is cleared first, so it ends false whether the check succeeded or failed.
        this.loading.setValue(Boolean.FALSE);
        if (!(result instanceof ResultFailure)) {
            // The input is trimmed of whitespace and then stripped of all trailing slashes; for
            // example "  abc//  " becomes "abc".
            this.serverUrl.setValue(StringsKt.trimEnd(StringsKt.trim((String) this.urlInput.getValue()).toString(), '/'));
            this.errorMessage.setValue(null);
        }
        // This is null for a success and the Throwable for a failure, so exactly one of the two
        // branches runs.
        Throwable failure = ResultBox.exceptionOrNull(result);
        if (failure != null) {
            MutableState errorMessage = this.errorMessage;
            message = failure.getMessage();
            // An exception with a null message falls back to the fixed text.
            if (message == null) {
                message = "\uc11c\ubc84\uc5d0 \uc5f0\uacb0\ud558\uc9c0 \ubabb\ud588\uc5b4\uc694";
            }
            errorMessage.setValue(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
