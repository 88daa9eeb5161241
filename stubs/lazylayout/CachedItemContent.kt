// Stand-in for foundation's LazyLayoutItemContentFactory.CachedItemContent (internal), whose cached
// content lambda the app/map/ReleaseAction library copy clears.
package lazylayout

interface CachedItemContent {
    var content: Any?
}
