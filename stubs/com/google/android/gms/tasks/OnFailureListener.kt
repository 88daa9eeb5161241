// Stand-in for Play services' task failure listener (not served).
package com.google.android.gms.tasks

interface OnFailureListener {
    fun onFailure(e: Exception)
}
