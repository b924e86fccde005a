package com.garlano.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.chat.model.BadgeIcon
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatHistoryV6
import com.garlano.common.dataservice.remote.RemoteChatDataService
import com.garlano.core.network.BaseService
import com.garlano.model.ChatDelete
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.customview.NavigationToolbarLayout
import com.garlano.ui.base.BaseFragment
import unnamed.AppConfig2
import unnamed.ChatHistoryAdapter
import unnamed.ChatViewModel
import unnamed.ChatXmppClient
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.Subscriber
import unnamed.UserSessionCache

/**
 * The chat tab of the home screen: the signed-in user's conversations, newest first, read from the
 * chat server a page at a time (history/user/{id}/list, paged by the "after" cursor it returns).
 * ChatHistoryAdapter shows the rows and keeps them current as messages come in; it asks this
 * fragment for the keyword filter, the muted partners and the partners' states.
 */
class ChatHistoryFragment2 : BaseFragment() {

    private val histories = ArrayList<ChatHistory>()
    private var adapter: ChatHistoryAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null
    private val service = BaseService()

    private var keyword: String? = null
    private var after = "0"
    private var hasMore = true
    private var requestInFlight = false
    private var requestSeq = 0

    /** Partner user name to the time its mute ends (0: until turned off). */
    private val mutedPartners = HashMap<String, Long>()
    private val partnerStates = HashMap<String, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.chat_history_fragment2, container, false)
        // On the home screen the app bar lies over the tab's top, so the list starts below the toolbar and status bar.
        if (activity is HomeActivityV2) root.setPadding(0, DimensionUtils.getToolbarHeight(context) + DimensionUtils.getStatusBarHeight(context), 0, 0)
        emptyView = root.findViewById(R.id.tvChatHistoryEmpty)
        recyclerView = root.findViewById(R.id.rvChatHistory)
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        adapter = ChatHistoryAdapter(histories, this)
        // A tap on a conversation opens it, as the shop and cart screens open a chat: its history
        // under CHAT_HISTORY_OBJECT, the partner's name for the back title.
        adapter?.setItemClickListener(object : ChatHistoryAdapter.ItemClickListener {
            override fun onItemClick(position: Int, chat: ChatHistory?) {
                val args = Bundle()
                args.putParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey, chat ?: return)
                args.putString(AppConfig2.ChatExtras.chatDetailBackTitleKey, chat.partnerFullName)
                DeepLinkRouter.showFragmentActivity(context, "ChatDetailFragment", ChatActivity::class.java, args)
            }
        })
        // The row's swipe-out delete button deletes the conversation.
        adapter?.setItemActionListener(object : ChatHistoryAdapter.ItemActionListener {
            override fun onItemAction(position: Int, chat: ChatHistory?) {
                deleteChat(chat ?: return)
            }
        })
        recyclerView?.adapter = adapter
        // The conversation a message was just sent or received in comes (back) on top of the list.
        ChatXmppClient.latestHistory.observe(viewLifecycleOwner) { adapter?.insertHistory(it) }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= histories.size - 1) {
                    loadChatHistory(false)
                }
            }
        })
        loadChatHistory(true)
        return root
    }

    /**
     * The chat list's toolbar (layout 12): its search icon opens the chat search bar, and what is
     * searched there (or cleared) reloads the list for that keyword.
     */
    override fun onResume() {
        super.onResume()
        val toolbar = baseActivity?.navigationToolbar ?: return
        baseActivity?.setLayoutType(12)
        toolbar.setChatSearchListener(object : NavigationToolbarLayout.ChatSearchListener {
            override fun onChatSearchTextChanged() = search(toolbar.getCurrentChatTextSearch())
            override fun onChatSearchSend() = search(toolbar.getCurrentChatTextSearch())
            override fun onBackPressed() {}
        })
    }

    private fun search(text: String) {
        keyword = text
        loadChatHistory(true)
    }

    /** Deletes the conversation on the chat host; once it is gone there, its row leaves the list. */
    fun deleteChat(chat: ChatHistory) {
        val userId = UserSessionCache.getUserInfo()?.fptId
        if (userId.isNullOrEmpty() || chat.chatId.isNullOrEmpty()) return
        val params = HashMap<String, String>()
        params["user_id"] = userId
        params["chat_id"] = chat.chatId
        service.executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::deleteChat,
            object : Subscriber<ChatDelete>() {
                override fun onNext(result: ChatDelete) {
                    if (result.status?.code != 200) return
                    val index = histories.indexOfFirst { it.chatId == chat.chatId }
                    if (index < 0) return
                    histories.removeAt(index)
                    adapter?.notifyItemRemoved(index)
                    updateHistoryList(histories, false)
                }
            },
            params
        )
    }

    /** Reloads the list from its first page (the home screen calls it when a message arrives). */
    fun refreshChatList() {
        loadChatHistory(true)
    }

    fun hasKeyword(): Boolean = !keyword.isNullOrEmpty()

    fun checkMuted(partnerUsername: String): Boolean = mutedPartners.containsKey(partnerUsername)

    fun getMuteTime(partnerUsername: String): Long = mutedPartners[partnerUsername] ?: 0L

    fun updateMuteStatus(partnerUsername: String?, muted: Boolean) {
        if (partnerUsername == null) return
        if (muted) mutedPartners[partnerUsername] = mutedPartners[partnerUsername] ?: 0L
        else mutedPartners.remove(partnerUsername)
    }

    fun getPartnerState(partnerUsername: String): Int = partnerStates[partnerUsername] ?: 0

    /** Asks the chat server again whether the listed partners are online. */
    fun refreshPartnerStatus() {
        if (histories.isNotEmpty()) ChatViewModel.fetchChatStatusWithIds(ArrayList(histories), statusListener)
    }

    /** A partner's status came in (set on its conversation): its row redraws its online dot. */
    private val statusListener = object : ChatViewModel.ChatHistoryStatusListener {
        override fun onStatusUpdated(chatId: String, lastAccessTime: Long, isOnline: Boolean, shopType: Int, adapterPosition: Int, badgeIcons: MutableList<BadgeIcon>) {
            adapter?.notifyItemChanged(adapterPosition, ChatHistoryAdapter.TYPE_UPDATE_ONLINE_STATUS)
        }
    }

    fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    /** The adapter hands back its rows after a change; an empty list shows the empty text. */
    fun updateHistoryList(list: MutableList<ChatHistory>?, reload: Boolean) {
        emptyView?.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (reload) loadChatHistory(true)
    }

    fun hideKeyboard() {
        val view = view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isRequestInFlight(): Boolean = requestInFlight

    /**
     * Loads one page: from the start when refresh is true, else the page after the last one
     * loaded. No next page is asked while a request is on its way or past the last page, and
     * nothing when signed out; a refresh supersedes a request on its way.
     */
    fun loadChatHistory(refresh: Boolean) {
        if (!refresh && (requestInFlight || !hasMore)) return
        val userId = UserSessionCache.getUserInfo()?.fptId
        if (userId.isNullOrEmpty()) return
        if (refresh) {
            after = "0"
            hasMore = true
        }
        val filters = HashMap<String, String>()
        filters["after"] = after
        filters["limit"] = "20"
        keyword?.takeIf { it.isNotEmpty() }?.let { filters["keyword"] = it }
        requestInFlight = true
        val seq = ++requestSeq
        service.executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getChatHistoryList,
            object : Subscriber<ChatHistoryV6>() {
                override fun onNext(result: ChatHistoryV6) {
                    if (seq != requestSeq) return
                    requestInFlight = false
                    if (refresh) histories.clear()
                    val page = result.history.orEmpty()
                    histories.addAll(page)
                    after = result.paging.after
                    hasMore = page.isNotEmpty() && after != "0"
                    adapter?.notifyDataSetChanged()
                    updateHistoryList(histories, false)
                    refreshPartnerStatus()
                }

                override fun onError(e: Throwable) {
                    if (seq != requestSeq) return
                    requestInFlight = false
                    updateHistoryList(histories, false)
                }
            },
            userId,
            filters
        )
    }
}
