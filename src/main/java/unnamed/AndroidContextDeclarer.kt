/*
 * Registers the given Android Context as a single root-scope definition on this DiApplication and
 * returns it for chaining, so Context resolves to that one object.
 */
package unnamed

import android.app.Application
import android.content.Context

fun DiApplication.declareContext(context: Context): DiApplication {
    if (DiApplication.logger.isAt(LogLevel.INFO)) {
        DiApplication.logger.info("[init] declare Android Context")
    }
    val contextDefinition = Definition<Context>(null, Context::class)
    contextDefinition.definition = { context }
    contextDefinition.kind = Kind.Single
    container.scopeRegistry.rootScopeDefinition.save(contextDefinition)
    // Only an Application instance gets a second definition, letting Application resolve to the
    // same object; other contexts stay registered under Context alone.
    if (context is Application) {
        val applicationDefinition = Definition<Application>(null, Application::class)
        applicationDefinition.definition = { context as Application }
        applicationDefinition.kind = Kind.Single
        container.scopeRegistry.rootScopeDefinition.save(applicationDefinition)
    }
    return this
}
