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
internal class ViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
