package unnamed

import org.koin.core.module.Module

/**
 * The services the livestream screens call, made by the network module's client (serviceModule:
 * LiveStreamService, SendoService, GameService).
 */
object NetworkClientModule {
    @JvmStatic
    fun getNetworkModule(): Module = serviceModule
}
