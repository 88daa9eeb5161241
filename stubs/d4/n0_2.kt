// Stand-in for kotlinx's internal SupervisorJobImpl, as the M0 library copy adds a new one to its
// font-loading scope: a supervisor job under the given parent.
package d4

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@OptIn(InternalForInheritanceCoroutinesApi::class)
class n0_2(parent: Job?) : CompletableJob by SupervisorJob(parent)
