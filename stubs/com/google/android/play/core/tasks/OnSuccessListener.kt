// Stand-in for Play Core's OnSuccessListener, which no registry reached here serves.
package com.google.android.play.core.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
