package com.fpt.fci.ekycfull.presentation.view

import androidx.fragment.app.Fragment
import unnamed.LogTagProvider
import unnamed.ViewBindingFactory
import unnamed.r20

abstract class BaseFragment : Fragment(), LogTagProvider {

    /**
     * The binding is created on first read from requireView(), which throws if the view does not
     * exist yet or has been destroyed.
     */
    private var viewBindingLazy: Lazy<r20> = lazy { ViewBindingFactory.bind(requireView()) }

    val viewBinding: r20 get() = viewBindingLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
        viewBindingLazy = lazy { ViewBindingFactory.bind(requireView()) }
    }
}
