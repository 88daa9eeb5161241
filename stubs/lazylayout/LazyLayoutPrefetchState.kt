// Stand-in for foundation's LazyLayoutPrefetchState (internal members), as the app/map library
// copies set and clear its prefetchHandleProvider.
package lazylayout

interface LazyLayoutPrefetchState {
    var prefetchHandleProvider: PrefetchHandleProvider?
}
