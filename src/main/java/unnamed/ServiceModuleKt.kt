/*
 * Registers network service interfaces in a Koin module as factories, so every lookup gets a new
 * instance built from a ServiceCreator resolved out of the container. Each provide function passes
 * the interface class to that creator's create. LiveStreamService is registered twice: the
 * definition with the "retrofit" qualifier holds the created service itself, while the unqualified
 * one wraps it in a LiveStreamApiRepository.
 */
package unnamed

import com.garlano.livestreambuyer.data.source.remote.GameService
import com.garlano.livestreambuyer.data.source.remote.SendoService
import org.koin.core.qualifier.named
import org.koin.dsl.module

val serviceModule = module{

    // The Retrofit service the livestream repository sends through; the view models get the
    // repository's calls under the same interface.
    factory(named("retrofit")) { provideStreamService(get()) }

    factory<LiveStreamService> { LiveStreamApiRepository(get()) }

    factory { provideSendoService(get()) }

    factory { provideGameService(get())}

}

private fun provideGameService(retrofit: ServiceCreator): GameService {
    return createGameService(retrofit)
}

private fun provideSendoService(retrofit: ServiceCreator): SendoService {
    return createSendoService(retrofit)
}

private fun provideStreamService(retrofit: ServiceCreator): LiveStreamService {
    return createStreamService(retrofit)
}

private fun createGameService(retrofit: ServiceCreator) = retrofit.create(GameService::class.java)

private fun createSendoService(retrofit: ServiceCreator) = retrofit.create(SendoService::class.java)

private fun createStreamService(retrofit: ServiceCreator) = retrofit.create(LiveStreamService::class.java)
