// Stand-in for Compose runtime-saveable SaveableStateRegistry.Entry: cancel = unregister.
package app.annotation

interface Registration {
    fun cancel()
}
