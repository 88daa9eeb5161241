// Stand-in for Compose's snapshot apply-observer list and its lock (internal to the runtime), as the
// app/style/state library branch unregisters an observer. Called members only.
package registry

object ListenerRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var listeners: List<Any?> = emptyList()
}
