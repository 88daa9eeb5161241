// Stand-in for the Mapbox Maps SDK (not served): the coroutine scope given to a compose annotation node.
package scope

import kotlinx.coroutines.CoroutineScope

interface AnnotationScope : CoroutineScope
