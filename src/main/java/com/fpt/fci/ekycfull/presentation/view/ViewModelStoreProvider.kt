package com.fpt.fci.ekycfull.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * This returns the host activity's store, so view models outlive the fragment. requireActivity()
 * throws while the fragment is detached.
 *
 * Supplies the activity's ViewModelStore on first access, so the ViewModel is shared across
 * fragments. It throws if the fragment is not attached.
 */
internal class ViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
