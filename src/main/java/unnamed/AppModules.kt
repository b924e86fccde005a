package unnamed

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers

val liveStreamModule: Module = module {

    // factory creates a new repository on every injection, each using the Rx io scheduler.
    factory { LiveStreamRepository2(get(), Schedulers.io()) }

    factory { GameRepository(get(), Schedulers.io()) }

    // The stream screen's view model, as ViewModelsKt's module makes it; that module is still out
    // of the build (it waits on GameViewModel): when it comes in, this line goes.
    viewModel { LiveStreamViewModel(get(), get(), mainThread(), get()) }

}
