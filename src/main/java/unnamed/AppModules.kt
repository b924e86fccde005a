package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module
import io.reactivex.schedulers.Schedulers

val liveStreamModule: Module = module {

    // factory creates a new repository on every injection, each using the Rx io scheduler.
    factory { LiveStreamRepository2(get(), Schedulers.io()) }

    factory { GameRepository(get(), Schedulers.io()) }

    // The game calls the game view model sends.
    factory<GameService2> { GameServiceCalls(get()) }

}
