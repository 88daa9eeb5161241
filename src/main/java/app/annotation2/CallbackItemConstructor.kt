/*
 * Exposes one shared two-argument function reference that builds a CallbackItem from two strings,
 * recording the constructor's JVM name and descriptor for reflection.
 */
package app.annotation2

import callbacks.CallbackItem

/**
 * Constructor reference to [CallbackItem] taking two strings.
 */
class CallbackItemConstructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), functions.Function2 {
    companion object {
        @JvmField
        val CALLBACK_ITEM_CONSTRUCTOR = CallbackItemConstructor(2, CallbackItem::class.java, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0)
    }

    override fun invoke(p0: Any, p1: Any): Any {
        // Both arguments are cast to String, so passing any other type throws ClassCastException.
        return CallbackItem(p0 as String, p1 as String)
    }
}
