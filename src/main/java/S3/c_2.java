package S3;

/** The build's name for kotlin {@code Function1}. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, G3.c_2 {
}
