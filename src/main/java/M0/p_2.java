package M0;

public abstract class p_2 {
    /**
     * Shared singletons, created once when p_2 is first initialised.
     */
    public static final m_2 d = new m_2();
    public static final C_2 e = new C_2();
}
