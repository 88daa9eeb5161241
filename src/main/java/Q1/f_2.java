package Q1;

/**
 * The build's merged class: {@code k} = okio {@code ByteString.encodeUtf8} (room socket payload);
 * as a type, the lock object the M0 library copy synchronizes on.
 */
public class f_2 {
    public static okio.ByteString k(String text) {
        return okio.ByteString.encodeUtf8(text);
    }
}
