// Stand-in for Compose's private StructuralEqualityPolicy (map/circle library copy): equal values
// are equivalent.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy

object StructuralPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}
