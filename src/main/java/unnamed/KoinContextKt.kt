/*
 * Resolves the Android Context from a Koin scope, turning any lookup exception into
 * MissingAndroidContextException with a setup hint.
 */
package unnamed

import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope

fun Scope.resolveContext() = try {
    get<Context>()
} catch (e: Exception) {
    throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
}
