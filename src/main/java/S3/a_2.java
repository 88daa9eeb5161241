package S3;

/** The build's name for kotlin {@code Function0}. */
public interface a_2 extends functions.Function0, G3.c_2 {
}
