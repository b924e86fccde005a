/*
 * Gives fragments a view binding that is created lazily from the fragment's root view on first
 * access to viewBinding.
 */
package com.fpt.fci.ekycfull.presentation.view

import androidx.fragment.app.Fragment
import unnamed.LogTagProvider
import unnamed.ViewBindingFactory
import unnamed.EkycViewBinding

abstract class BaseFragment : Fragment(), LogTagProvider {

    private var viewBindingLazy: Lazy<EkycViewBinding> = lazy { ViewBindingFactory.bind(requireView()) }

    val viewBinding: EkycViewBinding get() = viewBindingLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
        // Replacing the lazy here makes the next access bind the new view rather than reuse the
        // destroyed one.
        viewBindingLazy = lazy { ViewBindingFactory.bind(requireView()) }
    }
}
