package functions

/** Readable names for kotlin function types (Kotlin callers only). */
typealias NullaryFunction = () -> Any?

typealias UnaryFunction = (Any?) -> Any?

typealias BinaryFunction = (Any?, Any?) -> Any?
