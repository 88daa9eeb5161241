package M0;

import androidx.compose.runtime.State;

public final class M_2 implements O_2, State {
    public final i d;

    public M_2(i state) {
        this.d = state;
    }

    /**
     * Reads the flag from the shared state on every call, not a snapshot.
     */
    @Override
    public final boolean b() {
        return this.d.j;
    }

    @Override
    public final Object getValue() {
        return this.d.getValue();
    }
}
