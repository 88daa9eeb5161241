package material;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import runtime.WrappedBody;

/**
 * Calls compiled composables whose JVM names carry a `-` (Java cannot name them): each method is
 * looked up once, and the given masks go on unchanged so that the library's own defaults apply.
 */
final class Calls {
    private Calls() {
    }

    static Method find(String className, String name, Class<?>... parameterTypes) {
        try {
            return Class.forName(className).getMethod(name, parameterTypes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(Method method, Object receiver, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw Calls.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A content body written against {@code runtime.WrappedComposer} gets it; a composable lambda already does. */
    static Object body(Object block) {
        if (block == null || block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return block;
        }
        return new WrappedBody(block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
