package functions;

/** Readable name for kotlin {@code Function2}, as the app's Java classes implement it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
