package app.annotation2

/**
 * Constructor reference to [V2.b_2] taking two strings.
 */
class AnnotationConstructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), functions.Function2 {
    companion object {
        /**
         * Arity 2 matches the two String parameters in the signature.
         */
        @JvmField
        val ANNOTATION_CONSTRUCTOR = AnnotationConstructor(2, V2.b_2::class.java, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0)
    }

    /**
     * Both arguments must be Strings, or the casts throw ClassCastException.
     */
    override fun invoke(p0: Any, p1: Any): Any {
        return V2.b_2(p0 as String, p1 as String)
    }
}
