package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

/** The class of a screen's view model, as the livestream base screens take it. */
typealias ClassRef<T> = KClass<T>

/**
 * The view model of [clazz] for this screen, made by the app's Koin modules (ViewModelsKt) and kept
 * in the owner's store, so it lives as long as the screen.
 */
fun <T : ViewModel> resolveViewModel(owner: ViewModelStoreOwner, clazz: ClassRef<T>): T =
    owner.getViewModel(clazz = clazz)

inline fun <reified T : ViewModel> Fragment.resolveViewModel(): T = resolveViewModel(this, T::class)

/**
 * The view model of [T] kept by the owner that [from] gives (a sheet's hosting activity, so the sheet shares the
 * screen's), in the form the livestream sheets call it.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(from: () -> ViewModelStoreOwner): T =
    resolveViewModel(from(), T::class)
