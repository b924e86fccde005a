package com.garlano.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.chat.databinding.ChatPortalDetailFragmentBinding
import unnamed.LayoutIds3

/**
 * A conversation with the platform's own support account, opened from the chat portal: the same
 * screen as ChatDetailFragment on the portal's layout.
 */
class ChatPortalDetailFragment : ChatDetailFragment() {
    lateinit var mChatPortalDetailFragmentBinding: ChatPortalDetailFragmentBinding

    override fun getLayoutId(): Int = LayoutIds3.chat_portal_detail_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.also { mChatPortalDetailFragmentBinding = ChatPortalDetailFragmentBinding(it) }
}
