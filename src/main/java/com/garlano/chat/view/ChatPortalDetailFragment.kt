package com.garlano.chat.view

import unnamed.LayoutIds3

/**
 * A conversation with the platform's own support account, opened from the chat portal: the same
 * screen as ChatDetailFragment on the portal's layout.
 */
class ChatPortalDetailFragment : ChatDetailFragment() {
    override fun getLayoutId(): Int = LayoutIds3.chat_portal_detail_fragment
}
