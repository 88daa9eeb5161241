// Stand-in for foundation's PrefetchHandleProvider (internal), filled in by the app/map/EffectLambda
// library copy: the item content factory, the subcompose layout state and the prefetch scheduler.
package lazylayout

class PrefetchHandleProvider {
    @JvmField var itemContentFactory: Any? = null
    @JvmField var subcomposeLayoutState: Any? = null
    @JvmField var executor: Any? = null
}
