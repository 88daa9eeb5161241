package M0;

import androidx.compose.ui.text.font.FontWeight;

public interface F_2 {
    // Initialising this interface also initialises E_2.
    boolean initialized = initialize();

    static boolean initialize() {
        E_2 instance = E_2.a;
        return true;
    }

    /**
     * The default leaves the weight unchanged; d_2 overrides it with an adjustment.
     */
    default FontWeight a(FontWeight weight) {
        return weight;
    }
}
