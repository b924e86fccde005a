/*
 * Starts Koin for the app by building a module that exposes the Application as Context, adding the
 * shared module definitions after it, and passing the combined list to KoinStarter. The
 * initialized flag is set only after startKoin returns, so a later call skips all of this.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinBootstrap {
    // Guards against starting Koin more than once.
    @JvmField
    var initialized = false

    @JvmStatic
    fun initialize(application: Application) {
        // Returning here keeps the module list from being registered a second time while the flag
        // stays true.
        if (initialized) return

        val commonModule = module {
            // The cast lets definitions that ask for a Context receive the Application instance.
            single { application as Context }
        }

        val modules = mutableListOf<Module>().apply {
            add(commonModule)
            addAll(
                arrayOf(
                    CacheModule.module,
                    ServiceModule.getServiceModule(),
                    networkModule,
                    NetworkClientModule.getNetworkModule(),
                    getProcessInfoModule(),
                    getErrorModule(),
                    liveStreamModule
                )
            )
            addAll(
                arrayOf(
                    ExtraModules.getModule(),
                    ratingDataModule,
                    viewModelModule
                )
            )
        }

        KoinStarter.setKoin()
        KoinStarter.startKoin {
            modules(modules = modules)
        }
        initialized = true
    }
}
