/*
 * Keeps the single running KoinApplication. start stores it, getKoinApplication returns it or
 * fails, and stop closes and clears it so that start can run again.
 */
package unnamed

import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinContextHolder {
    private var koinApplication: KoinApplication? = null

    @JvmStatic
    fun start(application: KoinApplication) {
        // A second start before stop throws instead of replacing the running application.
        if (koinApplication != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        koinApplication = application
    }

    @JvmStatic
    fun stop(){
        synchronized(this) {
            koinApplication?.close()
            koinApplication = null
        }
    }

    @JvmStatic
    fun getKoinApplication(): KoinApplication {
        return koinApplication ?: error("KoinApplication has not been started")
    }
}
