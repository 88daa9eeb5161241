package functions;

/** Readable name for kotlin {@code Function1}, as the app's Java classes implement it. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
