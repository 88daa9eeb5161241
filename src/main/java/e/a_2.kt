package e

/** The build's name for `androidx.activity.result.ActivityResult`. */
typealias a_2 = androidx.activity.result.ActivityResult
