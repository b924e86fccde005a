// Stand-in for Play Core's Task, which no registry reached here serves: a task that is already complete, with a result or a failure.
package com.google.android.play.core.tasks

class Task<T> private constructor(private val result: T?, private val failure: Exception?) {
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (failure == null) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (failure != null) listener.onFailure(failure)
        return this
    }

    fun isSuccessful(): Boolean = failure == null

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)

        fun <T> forFailure(e: Exception): Task<T> = Task(null, e)
    }
}
