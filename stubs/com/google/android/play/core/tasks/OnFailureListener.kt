// Stand-in for Play Core's OnFailureListener, which no registry reached here serves.
package com.google.android.play.core.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
