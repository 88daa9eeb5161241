package functions;

/** Readable name for kotlin {@code Function3}, as the app's Java classes call it. */
public interface ComposeFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
