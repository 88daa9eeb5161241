// Stand-in for kotlin Intrinsics' package-private sanitizeStackTrace, as the R8 outlines of
// app/annotation2/MiscUtilsKt call it: drops the frames up to the last one of the given class.
package errors;

public final class StackTraces {
    private StackTraces() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
