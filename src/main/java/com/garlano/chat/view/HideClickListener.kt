/*
 * On click, sets the view reached through closableLayout's x() in the fragment's binding to GONE.
 */
package com.garlano.chat.view

import android.view.View

class HideClickListener(private val fragment: ChatPortalDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.mChatPortalDetailFragmentBinding.closableLayout.x().visibility = View.GONE
    }
}
