package androidx.lifecycle

/** The build's name for `Lifecycle.State` (Kotlin callers only). */
typealias o_2 = Lifecycle.State
