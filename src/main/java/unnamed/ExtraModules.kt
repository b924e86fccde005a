package unnamed

import org.koin.core.module.Module

/** The livestream repository the stream and game repositories are made on (AppModule). */
object ExtraModules {
    @JvmStatic
    fun getModule(): Module = AppModule.module
}
