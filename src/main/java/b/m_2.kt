package b

/** The build's name for `androidx.activity.ComponentActivity`. */
typealias m_2 = androidx.activity.ComponentActivity
