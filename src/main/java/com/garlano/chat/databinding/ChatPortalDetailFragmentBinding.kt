package com.garlano.chat.databinding

import android.view.View
import com.garlano.R

/**
 * View binding of chat_portal_detail_fragment as the portal screen's handlers use it: the closable
 * banner, an included layout reached through its root (x()).
 */
class ChatPortalDetailFragmentBinding(root: View) {
    val closableLayout = Included(root.findViewById(R.id.closableLayout))

    class Included(private val rootView: View) {
        fun x(): View = rootView
    }
}
