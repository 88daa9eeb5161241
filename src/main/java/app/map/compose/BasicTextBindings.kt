/*
 * Bridges two app-side BasicText overloads to foundation's static functions through reflection, so
 * each call passes null as the receiver. The Method objects resolve on first use of each overload.
 * The String overload forwards its caller's default mask, while the AnnotatedString overload
 * always sends 0 there.
 */
package app.map.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import java.lang.reflect.Method

/*
 * Foundation's BasicText(String, ..., color) and BasicText(AnnotatedString, ..., inlineContent,
 * color), for the restart lambdas BasicTextLambda and AnnotatedBasicTextLambda. Their compiled names
 * carry a `-`, so they are called through their JVM signatures, looked up once; the masks go on as
 * given.
 */
private val basicTextKt: Class<*> = Class.forName("androidx.compose.foundation.text.BasicTextKt")

private val basicTextString: Method by lazy {
    // Int::class.java and Boolean::class.java name the primitive int and boolean types, which is
    // what getMethod must match. A mismatch throws NoSuchMethodException on first access.
    basicTextKt.getMethod(
        "BasicText-VhcvRP8", String::class.java, Modifier::class.java, TextStyle::class.java,
        Function1::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java,
        ColorProducer::class.java, Composer::class.java, Int::class.java, Int::class.java,
    )
}

private val basicTextAnnotated: Method by lazy {
    // Same parameter list as the String form, with a Map for inlineContent placed before
    // ColorProducer.
    basicTextKt.getMethod(
        "BasicText-RWo7tUw", AnnotatedString::class.java, Modifier::class.java, TextStyle::class.java,
        Function1::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java,
        Map::class.java, ColorProducer::class.java, Composer::class.java, Int::class.java, Int::class.java,
    )
}

fun BasicText(
    text: String, modifier: Modifier, style: TextStyle, onTextLayout: ((Any?) -> Unit)?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, color: ColorProducer?, composer: Composer, changed: Int,
    default: Int,
) {
    // Method.invoke wraps anything BasicText throws in InvocationTargetException.
    basicTextString.invoke(
        null, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color,
        composer, changed, default,
    )
}

fun BasicText(
    text: AnnotatedString, modifier: Modifier, style: TextStyle, onTextLayout: ((Any?) -> Unit)?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>, color: ColorProducer?,
    composer: Composer, changed: Int,
) {
    // The trailing 0 marks no parameter as defaulted, so every argument passed here is used as
    // given.
    basicTextAnnotated.invoke(
        null, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
        inlineContent, color, composer, changed, 0,
    )
}
