package functions;

/** Readable name for kotlin {@code Function0}, as the app's Java classes implement it. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
