/*
 * Converts between Result and an untyped state: a failure is wrapped in fx0 and a success is the
 * bare value; toResult reverses this by checking for fx0.
 */
package unnamed

internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val exception: Throwable? = exceptionOrNull()
    return if (exception != null) {
        fx0(exception)
    } else {
        val value = getOrNull()
        // When a cancellation callback is given, the value is paired with it in gx0 rather than
        // returned bare.
        if (onCancellation != null) gx0(value,
            onCancellation) else value
    }
}

internal fun <T> Result<T>.wrapFailure(caller: n60<*>): Any? {
    val exception: Throwable? = exceptionOrNull()
    if (exception != null) {
        return fx0(exception)
    }
    else {
        return getOrNull()
    }
}

internal fun <T> toResult(state: Any?, uCont: n31<in T>): Result<T> {
    if (state is fx0) {
        return Result.failure(state.a)
    }
    else {
        return Result.success(state as T)
    }
}
