// Stand-in for compose-ui-text's TypefaceRequestCache (its lock and result cache are private), as
// the M0 library copy (FontFamilyResolverImpl) reads it: the lock it synchronizes on and the
// result cache (L0.b_2).
package font

class TypefaceRequestCache {
    @JvmField val lock: Any = Any()
    @JvmField val resultCache: Any = L0.b_2()
}
