/*
 * Declares a per-position sticky check, plus a nested listener for view attach and detach
 * callbacks.
 */
package com.garlano.ui.widget.recyclerview.sticky

import android.view.View

interface StickyPositionFilter {

     interface StickyViewListener {
        fun onViewAttached(view: View)
        fun onViewDetached(view: View)
    }

    fun isStickyPosition(position: Int): Boolean
}
