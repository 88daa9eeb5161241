// Stand-in for the compose-ext state that holds a lazily created annotation manager/controller, as
// the app/annotation library copy sets it. Called members only.
package runtime

interface SettableState<T> {
    fun setValue(value: T)
}
