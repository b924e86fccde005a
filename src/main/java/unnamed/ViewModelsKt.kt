/*
 * Declares a Koin module that registers a factory for each view model. Each factory is given
 * dependencies resolved through get() and the RxAndroid main-thread scheduler. The definitions are
 * not created eagerly when Koin starts, and they may not override existing definitions.
 */
package unnamed

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module(createdAtStart = false, override = false) {
    /** define viewmodel here */
    viewModel { CartViewModel(get(), mainThread()) }
    viewModel { CartViewModel3(get(), mainThread(), get()) }
    viewModel { LiveStreamViewModel(get(), get(), mainThread(), get(), get()) }
    viewModel { LiveStreamBuyerViewModel(get(), mainThread(), get()) }
    viewModel {
        // On each creation, takes the device id from the graph's Context and the game name from a
        // string resource, then passes both to GameViewModel.
        val id = DeviceUuidFactory(get<Context>()).getDeviceUuid()
        val name = androidContext().getString(R.string.KEY_GAME)
        GameViewModel(get(), mainThread() , get(), id, name)
    }
    viewModel { UseCaseViewModel(get(), mainThread(), get()) }
    viewModel { VoucherViewModel(get(), mainThread(), get()) }

}
