package M0;

public abstract class r_2 {
    /**
     * Process-wide instances shared by every q_2; a serves as the font cache.
     */
    public static final E.w_2 a = new E.w_2(5);
    public static final B1.d_2 b = new B1.d_2(2);
}
