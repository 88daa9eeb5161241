package M0;

import N.W0_2;

public interface O_2 extends W0_2 {
    /**
     * True when the result may be kept in the cache; see q_2.a.
     */
    boolean b();
}
