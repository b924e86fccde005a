package com.garlano.common.base

import com.garlano.ui.base.BaseFragment

/**
 * Base of the list screens (product lists, cart): a BaseFragment whose loading state the list
 * reports through setLoadingVisible.
 */
abstract class BaseSupportListFragment : BaseFragment() {

    var loadingShown = false
        private set

    /** Shows or hides the screen's loading state; subclasses draw it, onLoadingChanged hears it. */
    open fun setLoadingVisible(visible: Boolean) {
        if (loadingShown != visible) {
            loadingShown = visible
            onLoadingChanged(visible)
        }
    }
}
