package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The livestream list's view model, which hands the feed's results and request errors to its screens
 * (ListStreamActivity, LiveStreamHomeFragment) on the main thread.
 */
fun getErrorModule(): Module = module {
    viewModel { CartViewModel3(get(), mainThread(), get()) }
}
