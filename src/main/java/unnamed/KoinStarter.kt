package unnamed

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext
import org.koin.dsl.KoinAppDeclaration

/**
 * Starts the app's Koin container: setKoin picks the context that keeps it (Koin's process-wide
 * GlobalContext, where KoinComponent.getKoin() looks), startKoin registers a new application there,
 * loads what the declaration gives and creates the eager instances.
 */
object KoinStarter {
    private var context: KoinContext? = null

    @JvmStatic
    fun setKoin() {
        context = GlobalContext
    }

    @JvmStatic
    fun startKoin(appDeclaration: KoinAppDeclaration): KoinApplication =
        org.koin.core.context.startKoin(context ?: GlobalContext, appDeclaration)
}
