/*
 * Registers a Koin factory, so each injection of LiveStreamRepository builds a new one from the
 * LiveStreamService bound under the "retrofit" qualifier, the SendoService and GameService
 * bindings, and SchedulerProvider.
 */
package unnamed

import com.garlano.livestreambuyer.data.source.remote.GameService
import com.garlano.livestreambuyer.data.source.remote.SendoService
import org.koin.core.qualifier.named
import org.koin.dsl.module
import io.reactivex.schedulers.Schedulers

object AppModule {
    val module = module {
        factory<LiveStreamRepository> {
            LiveStreamRepository(
                get<LiveStreamService>(named("retrofit")),
                get<SendoService>(),
                get<GameService>(),
                SchedulerProvider
            )
        }
    }
}
