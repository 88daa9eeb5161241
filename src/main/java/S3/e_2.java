package S3;

/** The build's name for kotlin {@code Function2}. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, G3.c_2 {
}
