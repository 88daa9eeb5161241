// Stand-in for compose-ui-text's TypefaceRequestCache (its lock and result cache are private), as
// the font library copy (FontFamilyResolverImpl) reads it: the lock it synchronizes on and the
// result cache.
package font

class TypefaceRequestCache {
    @JvmField val lock: Any = Any()
    @JvmField val resultCache: LruCache = LruCache()
}
