package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * View model base of the order, rating and cart screens: built with or without the application,
 * which getApplication hands back to the models that were given one.
 */
open class BaseViewModel(private val application: Application? = null) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
