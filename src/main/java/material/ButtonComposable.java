/*
 * Forwards each call to its material3 composable with the caller's arguments, composer and changed
 * flags. The four buttons are called directly, while the divider and the icon-button colours go
 * through Calls, whose Methods are looked up once as the class loads. Content slots pass through
 * Calls.body first, so a null slot or a composable lambda goes on as is and any other body is
 * wrapped.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Readable names for the material3 buttons (and the divider): button = Button, filledIconButton =
 * FilledIconButton, textButton = TextButton, outlinedButton = OutlinedButton, filledIconButtonColors =
 * IconButtonDefaults.filledIconButtonColors, horizontalDivider = HorizontalDivider.
 * Content slots are handed on so that bodies written against {@code runtime.WrappedComposer} get it.
 */
public final class ButtonComposable {
    /**
     * If the class or method is missing, Calls.find throws IllegalStateException here and loading
     * ButtonComposable fails, so none of its methods can be used.
     */
    private static final Method DIVIDER = Calls.find("androidx.compose.material3.DividerKt",
            "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class,
            int.class);
    /**
     * The parameter types must match exactly: four colour longs, then composer, changed and
     * defaults.
     */
    private static final Method ICON_BUTTON_COLORS = Calls.find("androidx.compose.material3.IconButtonDefaults",
            "filledIconButtonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class,
            int.class, int.class);
    /** FilledIconButton: the callers pass no default mask; it is always this one: enabled, shape, interactionSource. */
    private static final int ICON_BUTTON_DEFAULTS = 0b101100;
    /** filledIconButtonColors(containerColor, contentColor): the disabled colours are defaulted. */
    private static final int COLORS_DEFAULTS = 0b1100;

    private ButtonComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void filledIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer,
            int changed) {
        // ICON_BUTTON_DEFAULTS is 4 + 8 + 32 = 44, which sets bits 2, 3 and 5. The library
        // therefore supplies enabled, shape and interactionSource, while onClick, modifier, colors
        // and content are used as passed.
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource,
                (Function2) Calls.body(content), composer, changed, ICON_BUTTON_DEFAULTS);
    }

    @SuppressWarnings("unchecked")
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        // Here the caller's own defaults mask goes through, so the caller decides on each call
        // which slots the library fills.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) Calls.body(content), composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) Calls.body(content), composer, changed, defaults);
    }

    public static IconButtonColors filledIconButtonColors(long containerColor, long contentColor, Composer composer) {
        // The receiver is IconButtonDefaults.INSTANCE because the method belongs to that object.
        // COLORS_DEFAULTS is 4 + 8 = 12, which sets bits 2 and 3, so the library computes both
        // disabled colours; bits 0 and 1 stay clear, so the given container and content colours
        // are used.
        return (IconButtonColors) Calls.call(ICON_BUTTON_COLORS, IconButtonDefaults.INSTANCE, containerColor,
                contentColor, 0L, 0L, composer, 0, COLORS_DEFAULTS);
    }

    @SuppressWarnings("unchecked")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        // content is a Function3 of scope, composer and changed. Its WrappedBody reports arity 3
        // unless content carries its own arity as a FunctionBase.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) Calls.body(content), composer, changed, defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer,
            int changed, int defaults) {
        // The receiver is null because the divider is a static method; thickness and color are
        // boxed here and unboxed by Method.invoke.
        Calls.call(DIVIDER, null, modifier, thickness, color, composer, changed, defaults);
    }
}
