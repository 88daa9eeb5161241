package S3;

/** The build's name for kotlin {@code Function0}. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, G3.c_2 {
}
