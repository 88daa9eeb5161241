// Stand-in for kotlinx's internal ContextScope (what CoroutineScope(context) returns), as the M0
// library copy keeps its font-loading scope.
package i4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
