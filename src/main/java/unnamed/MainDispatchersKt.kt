/*
 * Builds the Main coroutine dispatcher and turns setup failures into an ErrorDispatcher.
 * tryCreateDispatcher calls the factory, and on any Throwable it passes the cause and the
 * factory's hint to createErrorDispatcher. isErrorDispatcher then recognises that result by
 * checking its immediate dispatcher.
 */
package unnamed

/**
 * If enabled were false, a non-null cause would be rethrown, and a null cause would raise the
 * missing-module error.
 */
internal fun createErrorDispatcher(cause: Throwable? = null, errorHint: String? = null): ErrorDispatcher =
    if (enabled) {
        ErrorDispatcher(cause, errorHint)
    } else if (cause != null) {
        throw cause
    } else {
        missingMainDispatcher()
    }

private fun missingMainDispatcher(): Nothing = throw IllegalStateException(
    "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
            "and ensure it has the same version as 'kotlinx-coroutines-core'")

// When true, a failed Main dispatcher setup yields an ErrorDispatcher instead of throwing right away.
private val enabled = true

internal fun MainDispatcherFactory.tryCreateDispatcher(factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        createDispatcher(factories)
    } catch (cause: Throwable) {
        createErrorDispatcher(cause, hintOnError())
    }

internal val MainCoroutineDispatcher.isErrorDispatcher: Boolean
        get() = immediate is ErrorDispatcher
