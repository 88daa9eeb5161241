package S3;

/** The build's name for kotlin {@code Function2}. */
public interface e_2 extends functions.Function2, G3.c_2 {
}
