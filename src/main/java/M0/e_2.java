package M0;

import java.util.List;

public final class e_2 extends M3.c_2 {
    public i d;
    public List e;
    public G_2 f;
    public int g;
    public int h;
    public Object i;
    public int k;
    public final i j;

    public e_2(i state, M3.c_2 continuation) {
        super(continuation);
        this.j = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        // Flags the label's sign bit, then re-enters i.a with this frame as continuation.
        this.k |= Integer.MIN_VALUE;
        return this.j.a(this);
    }
}
