// Stand-in for kotlinx's internal AbortFlowException, as the flow-collector library branch of
// app/map/compose/StyleEffectCollector throws it.
package coroutines

import java.util.concurrent.CancellationException

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
