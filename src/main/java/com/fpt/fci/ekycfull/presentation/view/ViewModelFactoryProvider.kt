package com.fpt.fci.ekycfull.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * This pairs the activity's default factory with the activity store from ViewModelStoreProvider.
 * requireActivity() throws if the fragment is not attached.
 *
 * Uses the activity's default factory, so the ViewModel is built as the activity would build it.
 * It throws if the fragment is not attached.
 */
class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        val store = activity.defaultViewModelProviderFactory
        return store
    }
}
