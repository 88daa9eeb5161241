package G3;

/** The build's name for {@code kotlin.Function}, the common type of the S3 function interfaces. */
public interface c_2 extends kotlin.Function<Object> {
}
