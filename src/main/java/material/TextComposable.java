/*
 * Calls material3 Text by reflection through Calls. The Method is looked up once as the class
 * loads, and every argument, both changed ints and the defaults mask go on unchanged.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Readable name for material3 Text(String, ...), called by its compiled name. */
public final class TextComposable {
    /**
     * All twenty-one parameter types must line up with the library signature exactly; a mismatch
     * makes Calls.find throw IllegalStateException while the class initializes.
     */
    private static final Method TEXT = Calls.find("androidx.compose.material3.TextKt", "Text--4IGK_g",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class,
            int.class, int.class);

    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The receiver is null because Text is static. The longs, ints and boolean are boxed here
        // and unboxed by Method.invoke, and onTextLayout is not wrapped.
        Calls.call(TEXT, null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, defaults);
    }
}
