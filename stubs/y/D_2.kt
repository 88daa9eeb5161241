// Stand-in for foundation's LazyLayoutPrefetchState (internal members), as the app/map library
// copies set and clear its handle provider `c`.
package y

interface D_2 {
    var c: Any?
}
