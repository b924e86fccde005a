/*
 * Hands back the view model store of the fragment's host activity, looked up again on each invoke
 * call.
 */
package com.fpt.fci.ekycfull.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
