package M0;

import androidx.compose.runtime.State;

public interface O_2 extends State {
    /**
     * True when the result may be kept in the cache; see q_2.a.
     */
    boolean b();
}
