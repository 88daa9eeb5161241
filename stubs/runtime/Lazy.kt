// Stand-in for the compose-ext holder of a lazily created annotation manager/controller, as the
// app/annotation library copy sets it. Called members only.
package runtime

interface Lazy<T> {
    fun setValue(value: T)
}
