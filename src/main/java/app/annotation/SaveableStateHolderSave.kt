package app.annotation

class SaveableStateHolderSave(private val type: Int)
    : Function2<SaveableHolder, Any?, Any?> {

    /**
     * Type 0 saves all holder states; any other type returns p2 unchanged.
     */
    override fun invoke(p1: SaveableHolder, p2: Any?): Any? =
        when (type) {

            0 -> {

                // This works on a copy, so the map held by p2 is not modified.
                val map = (p2 as SaveableStateHolderImpl).savedStates.toMutableMap()

                for (registryHolder in p2.registries.values) {
                    // Unsaved holders keep whatever entry the map already has.
                    if (registryHolder.shouldSave) {

                        val registered = registryHolder.registry.performSave()

                        if (registered.isEmpty()) {

                            // A holder with an empty save removes its key instead of storing an
                            // empty map.
                            map.remove(registryHolder.key)
                        } else {

                            map[registryHolder.key] = registered
                        }
                    }
                }

                // An empty result becomes null, not an empty map.
                map.takeUnless { it.isEmpty() }
            }
            else -> p2
        }

    companion object {

        val Save = SaveableStateHolderSave(0)
        val Identity = SaveableStateHolderSave(1)
    }
}
