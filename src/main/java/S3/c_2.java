package S3;

/** The build's name for kotlin {@code Function1}. */
public interface c_2 extends functions.Function1, G3.c_2 {
}
