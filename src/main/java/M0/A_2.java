package M0;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The build's name for FontWeight. The app reads the statics {@code k} (SemiBold) and {@code l}
 * (Bold), which are the real FontWeight values; the font-resolution copy in this folder makes and
 * reads weights as {@code A_2} ({@code d} is the weight, 1 to 1000).
 */
public final class A_2 {
    public static final FontWeight k = FontWeight.Companion.getSemiBold();
    public static final FontWeight l = FontWeight.Companion.getBold();
    public final int d;

    public A_2(int weight) {
        this.d = weight;
    }
}
