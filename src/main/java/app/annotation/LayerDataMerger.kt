package app.annotation

class LayerDataMerger(private val type: Int)
    : Function2<AnnotationState, Any?, Any?> {

    /**
     * Type 0 rebuilds the layer data; any other type returns p2 unchanged.
     */
    override fun invoke(p1: AnnotationState, p2: Any?): Any? =
        when (type) {

            0 -> {

                // This works on a copy, so the map held by p2 is not modified.
                val map = (p2 as MapState).map.toMutableMap()

                for (sourceState in p2.layers.values) {
                    // Disabled layers keep whatever entry the map already has.
                    if (sourceState.enabled) {

                        val registered = sourceState.registry.snapshot()

                        if (registered.isEmpty()) {

                            // A layer with an empty snapshot removes its key instead of storing an
                            // empty map.
                            map.remove(sourceState.key)
                        } else {

                            map[sourceState.key] = registered
                        }
                    }
                }

                // An empty result becomes null, not an empty map.
                map.takeUnless { it.isEmpty() }
            }
            else -> p2
        }

    companion object {

        val Merge = LayerDataMerger(0)
        val Identity = LayerDataMerger(1)
    }
}
