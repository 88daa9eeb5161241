/*
 * Coroutine body that produces a StoredGpxRoute. It first tries the file named by the
 * "last_route_filename" preference under filesDir/gpx. If that file parses, it is returned
 * together with its File. If the name is absent or the file is missing, it falls back to a sample
 * route. Otherwise, after a failed open or parse of the saved file, the preference entry is
 * removed and it also falls back. The sample is copied from the app's assets into filesDir/gpx
 * when not already there, then parsed and returned. Failures on the sample path propagate through
 * sneakyThrow.
 */
package app.room;

import android.content.Context;
import app.data.RouteStorage;
import coroutines.Continuation;
import gpx.GpxParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambdaBase;

public final class RouteFileLoader extends SuspendLambdaBase implements functions.Function2 {
    /**
     * Receives the scope passed to create; each started run gets its own instance.
     */
    public Object scopeValue;
    public final RouteStorage store;

    public RouteFileLoader(RouteStorage store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    /**
     * A fresh instance per start shares the same RouteStorage but holds its own scope value.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        RouteFileLoader loader = new RouteFileLoader(this.store, completion);
        loader.scopeValue = value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates the instance, then starts it at once with Unit as the initial resume value.
        return ((RouteFileLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            // A resume value that carries a failure is rethrown here before any file work.
            ResultKt.throwOnFailure(value);
            CoroutineScope scope = (CoroutineScope) this.scopeValue;
            RouteStorage store = this.store;
            String filename = store.preferences.getString("last_route_filename", null);
            Context context = store.application;
            // With no stored name, the code goes directly to the sample.
            if (filename != null) {
                File file = new File(new File(context.getFilesDir(), "gpx"), filename);
                // A name whose file is gone or is not a regular file also falls back, and the
                // preference is left unchanged.
                if (file.isFile()) {
                    Throwable failure;
                    try {
                        FileInputStream stream = new FileInputStream(file);
                        GpxRoute route;
                        try {
                            route = GpxParser.parse(stream);
                        } catch (Throwable e) {
                            // closeFinally closes the stream while keeping e as the primary error,
                            // which is then rethrown to the outer catch.
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(stream, null);
                        return new StoredGpxRoute(route, file);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    if (core.ResultBox.exceptionOrNull(new core.ResultFailure(failure)) != null) {
                        // Clearing the name means later loads go straight to the sample instead of
                        // retrying a file that failed.
                        store.preferences.edit().remove("last_route_filename").apply();
                    }
                }
            }

            // The sample uses a fixed relative path under filesDir. mkdirs creates the gpx
            // directory if needed, and its result is not checked.
            File sample = new File(context.getFilesDir(), "gpx/bukhansan-sample.gpx");
            File parent = sample.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }

            // The asset is copied only when the file is absent, so an existing sample file is
            // reused as it is.
            if (!sample.exists()) {
                InputStream input = context.getAssets().open("gpx/bukhansan-sample.gpx");
                try {
                    FileOutputStream output = new FileOutputStream(sample);
                    try {
                        ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                CloseableKt.closeFinally(input, null);
            }

            // Unlike the saved file, a parse error here is not caught locally and leaves through
            // the outer handler.
            FileInputStream file = new FileInputStream(sample);
            GpxRoute route;
            try {
                route = GpxParser.parse(file);
            } catch (Throwable e) {
                CloseableKt.closeFinally(file, e);
                throw e;
            }
            CloseableKt.closeFinally(file, null);

            return new StoredGpxRoute(route, sample);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
