package M0;

public final class u_2 extends K3.a_2 implements d4.t_2 {
    @Override
    public final void r(K3.k_2 context, Throwable throwable) {
    }

    public u_2(K3.j_2 key) {
        super(key);
    }
}
