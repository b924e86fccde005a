/*
 * Keeps a list of chat histories and binds each entry into a swipeable row showing an avatar, a
 * name, badges, the last message, a send-status label and up to six image thumbnails. The owning
 * fragment supplies mute, partner and keyword-search state, and it receives list updates back
 * through updateHistoryList and updateMuteStatus. The mutators find a row by chatId, change it,
 * and notify that position. Some notify on the calling thread; insertHistory, replaceMessage,
 * scheduleFlagUpdate and markHistoryUnread send their notices through MainThreadExecutor. Only one
 * swipe menu is tracked as open, through openSwipeLayout, and full binds and clicks close it.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.BadgeIcon
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.view.ChatHistoryFragment2
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.StyleResources as TextStyleRes

/**
 * The list passed in becomes the backing list by reference, so whoever else holds that list sees
 * every insert, remove and replace made here.
 */
class ChatHistoryAdapter(mData: MutableList<ChatHistory>?, mChatHistoryFragment: ChatHistoryFragment2) :
    BaseAdapter2<ChatHistoryAdapter.ChatHistoryViewHolder>() {

    /**
     * Fired by a click on the row body or on the image strip, with the position and history
     * captured when the row was last fully bound.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, chat: ChatHistory?)
    }

    /**
     * Fired only by the delete button behind a non-system row's swipe menu, after that menu has
     * been closed.
     */
    interface ItemActionListener {
        fun onItemAction(position: Int, chat: ChatHistory?)

    }

    var locked: Boolean = false

    /**
     * The row whose swipe menu was opened last. The swipe listener sets it; closeOpenSwipe and the
     * delete click clear it.
     */
    private var openSwipeLayout: SwipeRevealLayout? = null
    private var itemClickListener: ItemClickListener? = null
    private var itemActionListener: ItemActionListener? = null
    /**
     * A null list behaves as empty: getItemCount returns 0 and every lookup loop is skipped.
     */
    var chatHistories: MutableList<ChatHistory>? = null
        private set
    private var fragment: ChatHistoryFragment2
    companion object{
        /**
         * Payload value that only the three-argument onBindViewHolder acts on, refreshing avatar
         * status, badges and time without a full rebind.
         */
        const val TYPE_UPDATE_ONLINE_STATUS: Int = 0
    }

    private val viewBinderHelper = ViewBinderHelper()

    fun setItemClickListener(mListener: ItemClickListener?) {
        this.itemClickListener = mListener
    }

    fun setItemActionListener(mListener: ItemActionListener?) {
        this.itemActionListener = mListener
    }

    init {
        this.chatHistories = mData
        this.fragment = mChatHistoryFragment
    }

    /**
     * Moves an existing chat, matched by chatId, to the top, or adds a new one there. It does
     * nothing for a null history or while the fragment has a search keyword, so filtered results
     * are not disturbed.
     */
    fun insertHistory(history: ChatHistory?) {
        if (history == null) return
        if (fragment.hasKeyword()) return

        // Stays -1 when no row has the same chatId, which marks the incoming history as new.
        var removeIndex = -1
        var index = 0
        chatHistories?.apply {
            var indexToInsert = 0
            for (chat in this) {
                // A row with a null chatId never matches, so it is never replaced.
                if (chat.chatId?.equals(history.chatId) == true) {
                    removeIndex = index
                    break
                }
                index++
            }

            // Online status starts at offline; the updateHistoryStatus call below sets it
            // to 0 again and then notifies that row and the fragment.
            history.isOnline = false

            // a system chat stays pinned at the top of the list
            indexToInsert = if (ChatHistory.isSystemChatEnabled &&
                    !history.isSystemChat
                    && this.size != 0 && this[0].isSystemChat) {
                1
            } else {
                0
            }

            // Example: the list is [S, A, B, C], where S is a system chat, and B arrives again.
            // removeIndex is 2 and indexToInsert is 1, so the list becomes [S, B, A, C], with a
            // removal notice at 2 and an insert notice at 1. If B were already at 1, both indexes
            // would match and only notifyItemChanged(1) would fire.
            if (removeIndex >= 0) {
                removeAt(removeIndex)
            }

            // The removal notice goes to the main thread (at once when already there, in the same
            // step as the change of the list) just like the insert notice: remove first, then insert or change.
            if (removeIndex >= 0 && removeIndex != indexToInsert) {
                MainThreadExecutor.threadDispatcherInstance.runOnMain {
                    notifyItemRemoved(removeIndex)
                }
            }
            add(indexToInsert, history)

            // A known chat takes its mute and partner state from the fragment's cache. A new chat
            // instead makes the fragment refresh partner status for the list.
            if (removeIndex >=0) {
                // Any isOwner other than 0, null included, reads mute state from the fragment. A
                // value of 0 forces muted and writes that back to the fragment.
                if (history.isOwner != 0) {
                    history.muted = fragment.checkMuted(history.fptId() ?: "")
                    // The mute time is looked up only for an unmuted chat; a muted one keeps
                    // whatever muteTime it arrived with.
                    if (history.muted == false) {
                        history.muteTime = fragment.getMuteTime(history.fptId() ?: "")
                    }

                } else {
                    history.muted = true
                    fragment.updateMuteStatus(history.fptId(), true)
                }

                history.partnerState = fragment.getPartnerState(history.fptId() ?: "")

            } else {
                if (!fragment.hasKeyword()) {
                    fragment.refreshPartnerStatus()
                }
            }

                // The empty view is hidden first, because the list now holds at least one row.
                // Whether the row counts as a change or an insert follows the same removeIndex
                // test used for the removal notice.
                MainThreadExecutor.threadDispatcherInstance.runOnMain {
                    fragment.hideEmptyView()
                    if (removeIndex != indexToInsert) {
                        notifyItemInserted(indexToInsert)
                    } else {
                        notifyItemChanged(indexToInsert)
                    }

                    updateHistoryStatus(myString = history.chatId, false)
                }

        }

    }

    /**
     * Animates the tracked menu shut and forgets it. If the tracked layout is already closed, the
     * reference is kept.
     */
    fun closeOpenSwipe() {
        if (openSwipeLayout?.isOpened == true) {
            openSwipeLayout?.close(true)
            openSwipeLayout = null
        }
    }

    /**
     * Only the first row with a matching chatId is updated. It gets a full rebind, with no
     * payload, and then the fragment receives the whole list with false. This runs on the calling
     * thread; scheduleFlagUpdate posts it to the main thread instead.
     */
    fun updateHistoryStatus(myString: String?, isOnline: Boolean) {
            chatHistories?.apply {
                for (i in 0 until this.size) {
                    if (this[i].chatId?.equals(myString) == true){
                        this[i].isOnline = isOnline
                        this@ChatHistoryAdapter.notifyItemChanged(i)
                        fragment.updateHistoryList(this, false)
                        return
                    }
                }
            }
    }

    /**
     * A null id changes nothing. For the first match, the flag is stored both on the row and in
     * the fragment before the row is rebound.
     */
    fun updateHistoryMute(myString: String?, isMute: Boolean) {
        chatHistories?.apply {
            for (i in 0 until this.size) {
                if (myString != null && this[i].chatId?.equals(myString) == true){
                    this[i].muted = isMute
                    fragment.updateMuteStatus(this[i].fptId(), isMute)
                    this@ChatHistoryAdapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * A full bind closes any open swipe menu before it fills the row.
     */
    override fun onBindViewHolder(holder: ChatHistoryViewHolder, position: Int) {
        closeOpenSwipe()

        // Example: with 3 histories, position 3 gives 3 < 4 and returns, leaving whatever the
        // recycled holder showed before.
        if ((chatHistories?.size ?: 0) < position + 1) {
            return
        }

        val chatHistory = chatHistories?.get(position)

        // A system chat uses the static system avatar and name with the highlight style. Its empty
        // badge list makes bindBadges hide the container, and the drag lock keeps its delete menu
        // from being revealed.
        if(chatHistory?.isSystemChat == true){
            holder.avatar.setAvatar(ChatHistory.systemAvatar, ChatHistory.systemName, 0, true, 0L)
            holder.shopName.setText(ChatHistory.systemName)
            holder.shopName.setStyleTextView(TextStyleRes.body_14_bold_highlight)
            val shopBadgeType = ChatHistory.systemShopType
            val listBadgeReal = mutableListOf<BadgeIcon>()
            bindBadges(holder, shopBadgeType, listBadgeReal, fragment.requireContext())
            holder.swipeLayout.setLockDrag(true)
        } else {
            val partnerName = chatHistory?.partnerFullName?.trim()

            // A name that is blank after trimming falls back to the text of fptId before the
            // chat-domain suffix. If the suffix is missing, split returns the whole id.
            if(TextUtils.isEmpty(partnerName)){
                chatHistory?.fptId()?.apply {
                    holder.shopName.setText(this.split("@chat.example")[0])
                }
            } else {
                holder.shopName.setText(chatHistory?.partnerFullName)
            }
            holder.avatar.setAvatar(chatHistory?.partnerAvatar,chatHistory?.partnerFullName,(chatHistory?.shopId?: 0), chatHistory?.isOnline, (chatHistory?.lastAccessTime ?: 0L))
            // An isRead value of 0 marks the chat as unread and gives the name the bold style. Any
            // other value, null included, gives the regular style.
            val isBold = chatHistory?.isRead == 0
            if(isBold){
                holder.shopName.setStyleTextView(TextStyleRes.body_14_bold_default)
            } else {
                holder.shopName.setStyleTextView(TextStyleRes.body_14_reg_default)
            }

            val shopBadgeType = chatHistory?.shopType
            val listBadgeReal = chatHistory?.badgeIcons as MutableList<BadgeIcon>
            bindBadges(holder, shopBadgeType, listBadgeReal, fragment.requireContext())
            holder.swipeLayout.setLockDrag(false)
            // Opening one row closes any other row that is still open, so at most one swipe menu
            // stays tracked.
            val listener = object : SwipeRevealLayout.SimpleSwipeListener() {
                override fun onOpened(view: SwipeRevealLayout?) {
                    if(openSwipeLayout !== view && openSwipeLayout?.isOpened == true){
                        openSwipeLayout?.close(true)
                    }
                    openSwipeLayout = view
                    super.onOpened(view)
                }
            }
            holder.swipeLayout.setSwipeListener(listener)

            holder.deleteLayout.setOnClickListener {
                // The position is captured at bind time; if rows shift later without a rebind,
                // the callback gets the old index.
                holder.swipeLayout.close(false)
                openSwipeLayout = null
                itemActionListener?.onItemAction(position, chatHistory)
            }
        }

        // The text is cleared first so that a null lastMessage does not leave the previous row's
        // text in a recycled holder.
        holder.message.setText("")

        chatHistory?.lastMessage?.let {
            // Newlines become spaces, so a multi-line message previews as a single run of text.
            holder.message.setText(it.replace("\n", " "))
        }

        // A time that is null, zero or negative shows as blank instead of being formatted.
        if((chatHistory?.lastMessageTime ?: 0L)< 1L){
            holder.messageTime.setText("")
        } else {
            holder.messageTime.setText(DateUtils.formatTime(chatHistory?.lastMessageTime.toString()))
        }

        when {
            (chatHistory?.messageStatus == 0) -> {
                // Status 0 hides all three labels and removes the message's right padding.
                holder.sentStatus.setVisibility(View.INVISIBLE)
                holder.seenStatus.setVisibility(View.INVISIBLE)
                holder.errorStatus.setVisibility(View.INVISIBLE)
                holder.message.setPadding(0, 0, 0, 0)
            }
            (chatHistory?.messageStatus == 2) -> {
                holder.seenStatus.setVisibility(View.VISIBLE)
                holder.sentStatus.setVisibility(View.INVISIBLE)
                holder.errorStatus.setVisibility(View.INVISIBLE)

                // measure(0, 0) gives the label its unconstrained natural width. That width
                // becomes right padding, so the message text leaves room for the label that
                // overlaps it.
                holder.seenStatus.measure(0, 0)
                holder.message.setPadding(0, 0, holder.seenStatus.measuredWidth, 0)
            }
            (chatHistory?.messageStatus == 1) -> {
                holder.sentStatus.setVisibility(View.VISIBLE)
                holder.seenStatus.setVisibility(View.INVISIBLE)
                holder.errorStatus.setVisibility(View.INVISIBLE)

                holder.sentStatus.measure(0, 0)
                holder.message.setPadding(0, 0, holder.sentStatus.measuredWidth, 0)
            }
            else -> {
                // Any status other than 0, 1 or 2, including null, shows the error label.
                holder.errorStatus.setVisibility(View.VISIBLE)
                holder.sentStatus.setVisibility(View.INVISIBLE)
                holder.seenStatus.setVisibility(View.INVISIBLE)

                holder.errorStatus.measure(0, 0)
                holder.message.setPadding(0, 0, holder.errorStatus.measuredWidth, 0)
            }
        }


        // The same unread rule (isRead == 0) picks a bold or a regular style for the message
        // preview.
        val isBold = chatHistory?.isRead == 0
        if(isBold){
            holder.message.setStyleTextView(TextStyleRes.body_12_bold_default)
        } else {
            holder.message.setStyleTextView(TextStyleRes.body_12_reg_sub)
        }
        val imageList = chatHistory?.imageUrls

        // All six thumbnails are hidden first, so a recycled holder shows only this chat's images.
        // The image strip and the row heights then switch to the taller dimensions.
        if(imageList != null && imageList.size > 0){
            holder.image1.setVisibility(View.GONE)
            holder.image2.setVisibility(View.GONE)
            holder.image3.setVisibility(View.GONE)
            holder.image4.setVisibility(View.GONE)
            holder.image5.setVisibility(View.GONE)
            holder.image6.setVisibility(View.GONE)

            // The layout params are changed and then set back, so the new height takes effect on
            // the next layout.
            var layoutParams = holder.imagesArea.getLayoutParams()
            layoutParams.height = fragment.resources.getDimension(DimensionResourceIds3.margin_56).toInt()
            holder.imagesArea.setLayoutParams(layoutParams)

            layoutParams = holder.swipeLayout.getLayoutParams()
            layoutParams.height = fragment.resources.getDimension(DimensionResourceIds3.margin_129).toInt()
            holder.swipeLayout.layoutParams = layoutParams

            layoutParams = holder.deleteLayout.getLayoutParams()
            layoutParams.height = fragment.resources.getDimension(DimensionResourceIds3.margin_129).toInt()
            holder.deleteLayout.layoutParams = layoutParams


            // Only indexes 0 to 5 have a branch. With 8 URLs, the first six are shown and the rest
            // are skipped.
            for( (index, image) in imageList.withIndex()){
                val finalUrl = ImageUrls.normalizeImageUrl(image)
                when(index){
                    0 -> {
                        holder.image1.setVisibility(View.VISIBLE)
                        SddsImageView.loadImage(holder.image1, finalUrl)
                    }
                    1 -> {
                        holder.image2.setVisibility(View.VISIBLE)
                        SddsImageView.loadImage(holder.image2, finalUrl)
                    }
                    2 -> {
                        holder.image3.setVisibility(View.VISIBLE)
                        SddsImageView.loadImage(holder.image3, finalUrl)
                    }
                    3 -> {
                        holder.image4.setVisibility(View.VISIBLE)
                        SddsImageView.loadImage(holder.image4, finalUrl)
                    }
                    4 -> {
                        holder.image5.setVisibility(View.VISIBLE)
                        SddsImageView.loadImage(holder.image5, finalUrl)
                    }
                    5 -> {
                        holder.image6.setVisibility(View.VISIBLE)
                        SddsImageView.loadImage(holder.image6, finalUrl)
                    }
                }
            }
        } else {
            // With no images, the strip collapses to zero height and both the row and the delete
            // area return to the shorter height. This undoes any taller sizes left from a previous
            // bind.
            var layoutParams = holder.imagesArea.getLayoutParams()
            layoutParams.height = 0
            holder.imagesArea.setLayoutParams(layoutParams)

            layoutParams = holder.swipeLayout.getLayoutParams()
            layoutParams.height = fragment.resources.getDimension(DimensionResourceIds3.margin_73).toInt()
            holder.swipeLayout.layoutParams = layoutParams

            layoutParams = holder.deleteLayout.getLayoutParams()
            layoutParams.height = fragment.resources.getDimension(DimensionResourceIds3.margin_73).toInt()
            holder.deleteLayout.layoutParams = layoutParams
        }
        holder.imagesArea.invalidate()
        holder.swipeLayout.invalidate()

        // The click passes the position from bind time and then snaps any open menu shut without
        // animation.
        holder.mainView.setOnClickListener {
            itemClickListener?.onItemClick(position, chatHistory)
            openSwipeLayout?.close(false)
        }

        // A touch hides the keyboard and is not consumed, so the click listener above still fires.
        holder.mainView.setOnTouchListener(View.OnTouchListener { v, event ->
            fragment.hideKeyboard()
            false
        })

        // Clicking the image strip behaves like clicking the row body, so tapping a thumbnail
        // opens the chat.
        holder.imagesAreaLayout.setOnClickListener {
            itemClickListener?.onItemClick(position, chatHistory)
            openSwipeLayout?.close(false)
        }

        holder.imagesAreaLayout.setOnTouchListener(View.OnTouchListener { v, event ->
            fragment.hideKeyboard()
            false
        })


    }

    /**
     * With no payloads, this falls back to a full bind. Otherwise only the first payload is read,
     * and an out-of-range position is ignored.
     */
    override fun onBindViewHolder(holder: ChatHistoryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if ((chatHistories?.size ?: 0) <= position) {
            return
        } else {
            // The payload is compared by equality, so a boxed Int 0 selects the status refresh.
            // Any other payload leaves the row untouched.
            when(payloads.get(0)){
                TYPE_UPDATE_ONLINE_STATUS -> {
                    val chatHistory = chatHistories?.get(position)
                    chatHistory?.apply {
                        holder.avatar.setStatus(chatHistory.partnerFullName,chatHistory.shopId?: 0,chatHistory.isOnline, (chatHistory.lastAccessTime?: 0L)  )
                        val shopBadgeType = chatHistory.shopType
                        val listBadgeReal = chatHistory.badgeIcons as MutableList<BadgeIcon>
                        bindBadges(holder, shopBadgeType, listBadgeReal, fragment.requireContext())
                        if((chatHistory.lastMessageTime?: 0L)< 1L){
                            holder.messageTime.setText("")
                        } else {
                            holder.messageTime.setText(DateUtils.formatTime(chatHistory.lastMessageTime.toString()))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Every view type inflates the same row layout. It is not attached to the parent, as
     * RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds3.chat_histoty_item_layout2_11, parent, false)
        return ChatHistoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return chatHistories?.size ?: 0
    }

    /**
     * Despite its name, this leaves the list alone. It only asks the fragment to load history,
     * with false, when no request is already in flight.
     */
    fun resetAndLoad() {
        val requestInFlight = fragment.isRequestInFlight()
        if (!requestInFlight) {
            fragment.loadChatHistory(false)
        }
    }

    /**
     * Removes only the first row whose chatId matches and notifies on the calling thread. A null
     * history, or a null chatId, matches no row that has an id.
     */
    fun removeHistory(history: ChatHistory?) {
        chatHistories?.apply {
            for (i in 0 until this.size) {
                if (this[i].chatId?.equals(history?.chatId) == true) {
                    this.removeAt(i)
                    notifyItemRemoved(i)
                    break
                }
            }
        }
    }

    /**
     * Swaps in a new history only when a row's chatId, message type, owner flag and last-message
     * text all match the original message. The row stays at its index; nothing is moved to the
     * top.
     */
    fun replaceMessage(originMessage: ChatMessage?, message: ChatMessage?) {
        if (originMessage == null || message == null) return
        if (fragment.hasKeyword()) return
        chatHistories?.apply {
            for (index in this.indices) {
                val chatHistory = this[index]
                if (chatHistory.chatId?.equals(originMessage.chatId) == true
                ) { // Compare roomId
                    if (chatHistory.messageType
                            .equals(originMessage.messageType) && chatHistory.isOwner == originMessage.isOwner
                        && chatHistory.lastMessage == originMessage.lastMessage
                    ) {
                        // The whole row is replaced with a history built from the new message, so
                        // any fields set on the old object, such as mute or online state, are not
                        // carried over.
                        val history = message.toChatHistory()
                        this[index] = history
                        MainThreadExecutor.threadDispatcherInstance.post {
                            notifyItemChanged(index)
                        }
                        break
                    }
                }
            }
        }

    }

    /**
     * Looks up each child view once per holder, so binds reuse the cached references instead of
     * searching the view tree.
     */
    class ChatHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: SendoChatAvatar                 = itemView.findViewById(ViewIds13.shopAvatar)
        val shopName: SddsSendoTextView             = itemView.findViewById(ViewIds13.sivChatHistoryShopName)
        val message: SddsSendoTextView              = itemView.findViewById(ViewIds13.sivChatHistoryMessage)
        val messageTime: TextView                   = itemView.findViewById(ViewIds13.sivChatHistoryMessageTime)
        val mainView: LinearLayout                  = itemView.findViewById(ViewIds13.mainView)
        val sentStatus: TextView                    = itemView.findViewById(ViewIds13.msg_status_text_sent)
        val seenStatus: TextView                    = itemView.findViewById(ViewIds13.msg_status_text_seen)
        val errorStatus: TextView                   = itemView.findViewById(ViewIds13.msg_status_text_error)
        val swipeLayout: SwipeRevealLayout          = itemView.findViewById(ViewIds13.swipe_layout)
        val badgeContainer: LinearLayout            = itemView.findViewById(ViewIds13.lnListBadge)
        val deleteLayout: FrameLayout               = itemView.findViewById(ViewIds13.delete_layout)
        val imagesArea: HorizontalScrollView        = itemView.findViewById(ViewIds13.images_area)
        val imagesAreaLayout: View                  = itemView.findViewById(ViewIds13.images_area_ll)
        val image1: SddsImageView                   = itemView.findViewById(ViewIds13.image1)
        val image2: SddsImageView                   = itemView.findViewById(ViewIds13.image2)
        val image3: SddsImageView                   = itemView.findViewById(ViewIds13.image3)
        val image4: SddsImageView                   = itemView.findViewById(ViewIds13.image4)
        val image5: SddsImageView                   = itemView.findViewById(ViewIds13.image5)
        val image6: SddsImageView                   = itemView.findViewById(ViewIds13.image6)
    }

    /**
     * An empty list hides the container. Otherwise the container is cleared and one badge image is
     * added per entry. The height is the _13dp dimension, and the width is that dimension times
     * ratio, defaulting to 1. Example: if the dimension resolves to 39 px, a badge with ratio 2 is
     * 78 px wide.
     */
    fun bindBadges(holder: ChatHistoryViewHolder, shopType: Int?, listBadge: MutableList<BadgeIcon>, context: Context) {
        if(listBadge.isEmpty()){
            holder.badgeContainer.setVisibility(View.GONE)
        } else {
            holder.badgeContainer.setVisibility(View.VISIBLE)
            holder.badgeContainer.removeAllViews()
            listBadge.forEach {
                val starImage = LayoutInflater.from(context).inflate(LayoutIds3.item_star,holder.badgeContainer, false) as ImageView
                val layoutParams = starImage.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = context.resources.getDimension(DimensionResourceIds3._13dp).toInt()
                layoutParams.width = (context.resources.getDimension(DimensionResourceIds3._13dp)*(it.ratio ?: 1f)).toInt()
                starImage.layoutParams = layoutParams
                starImage.scaleType = ImageView.ScaleType.CENTER_CROP
                starImage.loadImage(it.linkImage ?: "")
                holder.badgeContainer.addView(starImage)
            }
        }
    }

    /**
     * The online flag is posted, so it is set on a later main-thread pass even when called from
     * the main thread. The row then gets a full rebind and the fragment receives the list.
     */
    fun scheduleFlagUpdate(myString: String?) {
        MainThreadExecutor.threadDispatcherInstance.post {
            updateHistoryStatus(myString = myString, true)
        }
    }

    /**
     * Marks a chat unread only when the matching row's isOwner equals 1, so the next bind shows it
     * in bold. A matching row without that flag does not stop the loop, so a later row with the
     * same chatId can still be updated.
     */
    fun markHistoryUnread(myString: String?) {
        if (myString != null) {
            chatHistories?.apply {
                for (i in 0 until this.size) {
                    if (this[i].chatId?.equals(myString) == true) {
                        if (this[i].isOwner?.equals(1) == true) {
                            this[i].isRead = 0
                            MainThreadExecutor.threadDispatcherInstance.post {
                                notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        }
    }

}
