/*
 * Base class for the stream viewer's fragments. Each one receives the LiveStreamViewModel that
 * Koin shares with the host activity, so sibling fragments see the same state. onViewCreated
 * registers observers before building views, and subclasses override those two hooks.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment

import android.os.Bundle
import android.view.View
import com.garlano.livestreambuyer.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.LiveStreamViewModel

 abstract class VSBaseFragment : BaseFragment() {

     /**
      * The getter is renamed on the JVM so it does not clash with the explicit getViewModel()
      * below.
      */
     @get:JvmName("viewModelValue")
     val viewModel: LiveStreamViewModel by sharedViewModel()

     /** The shared view model, as the viewer's fragments ask for it. */
     fun getViewModel(): LiveStreamViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setupViews runs, so work started in setupViews, such as
        // countdown updates, already has listeners.
        observeViewModel()
        setupViews()
    }

    open fun setupViews() {}

    open fun observeViewModel() {}

    private val viewCache = mutableMapOf<Int, View?>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
