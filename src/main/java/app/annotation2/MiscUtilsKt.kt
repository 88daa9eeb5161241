/*
 * Collects small top-level helpers: hash combiners, string builders, guards that throw when a flag
 * is zero or a value is non-null, wrappers that register NamedCallback objects, and a code-to-name
 * lookup. The functions share no state and need no call order. Both null-pointer guards pass their
 * exception to StackTraces.sanitizeStackTrace before throwing it.
 */
@file:JvmName("MiscUtilsKt")

package app.annotation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import callbacks.Callback
import callbacks.CallbackItem
import callbacks.CallbackList
import callbacks.NamedCallback
import errors.StackTraces
import steps.LibraryStep

fun combineFloatHash(i: Float, j: Int, k: Int): Int = (j + i.hashCode()) * k

fun combineLongHash(i: Int, j: Int, k: Long): Int = (i + k.hashCode()) * j

/**
 * Adds the value's hash to i and scales by j in Int arithmetic, which wraps on overflow; for
 * example i = 3, j = 31 and k = true give (3 + 1231) * 31 = 38254.
 */
fun combineBooleanHash(i: Int, j: Int, k: Boolean): Int = (i + k.hashCode()) * j

fun concatIntString(i: Int, s: String): String = StringBuilder(s).append(i).toString()

fun concatStrings(s: String, s1: String, s2: String): String = StringBuilder(s).append(s1).append(s2).toString()

/**
 * Appends to the caller's builder and returns its whole text, so the builder keeps the added
 * characters afterward.
 */
fun appendFloatChar(sb: StringBuilder, f: Float, c: Char): String = sb.append(f).append(c).toString()

fun appendBooleanChar(sb: StringBuilder, z: Boolean, c: Char): String = sb.append(z).append(c).toString()

fun buildWithInt(prefix: String, i: Int, suffix: String): StringBuilder = StringBuilder(prefix).append(i).append(suffix)

fun throwNullPointerIfZero(i: Int) {
    if (i == 0) {
        val e = NullPointerException()
        StackTraces.sanitizeStackTrace(e, StackTraces::class.java.name)
        throw e
    }
}

/**
 * The five values go to LibraryStep.take strictly in argument order.
 */
fun applyToEach(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    LibraryStep.take(first)
    LibraryStep.take(second)
    LibraryStep.take(third)
    LibraryStep.take(fourth)
    LibraryStep.take(fifth)
}

fun applyToTarget(i: Int, composer: Composer, j: Int, setter: (Nothing, Int) -> Unit) {
    // The remembered value is updated before j and setter are handed to composer.apply.
    composer.updateRememberedValue(i)
    composer.apply(j, setter)
}

fun throwParameterNullIfZero(i: Int, parameterName: String) {
    if (i == 0) {
        val stackTrace = Thread.currentThread().stackTrace
        val name = "app.annotation2.MiscUtilsKt"
        // Skip the frames before and inside this file's class to reach the calling method.
        var index = 0
        while (stackTrace[index].className != name) {
            index++
        }
        while (stackTrace[index].className == name) {
            index++
        }
        // After both loops, element is the first frame outside that class.
        val element = stackTrace[index]
        // For a caller Foo.bar and parameterName "id", the message ends "method Foo.bar, parameter
        // id".
        val message = "Parameter specified as non-null is null: method " + element.className + "." +
            element.methodName + ", parameter " + parameterName
        val e = NullPointerException(message)
        StackTraces.sanitizeStackTrace(e, name)
        throw e
    }
}

fun appendUnsigned(j: Long, sb: StringBuilder, s: String) {
    // The long's bits are reinterpreted as unsigned and wrapped as a Compose Color, so the
    // appended text is that color's toString, not the number itself.
    sb.append(Color(j.toULong()).toString()).append(s)
}

fun resetAndSet(value: ResettableValue, newValue: Long) {
    value.tracker().reset()
    value.set(newValue)
}

fun addNamedCallback(item: CallbackItem, pattern: String, callback: Callback) {
    item.addCallback(NamedCallback(pattern, callback))
}

fun addNamedItemCallback(list: CallbackList, pattern: String, callback: Callback) {
    list.addCallback(NamedCallback(pattern, callback))
}

fun throwCastExceptionIfNotNull(o: Any?) {
    if (o != null) {
        throw ClassCastException()
    }
}

/**
 * Maps codes 1 through 5 to names; any other code, including 0 and negatives, yields the
 * four-letter text "null", not a null reference.
 */
fun stateName(i: Int): String = when (i) {
    1 -> "Measuring"
    2 -> "LookaheadMeasuring"
    3 -> "LayingOut"
    4 -> "LookaheadLayingOut"
    5 -> "Idle"
    else -> "null"
}
