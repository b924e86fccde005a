/*
 * Chat screen header built on RelativeLayout: a constructor inflates either the chat-room layout
 * or, for the type constructor with any value but 1, the portal layout, and caches the child views
 * in nullable fields. Binding methods then fill name, avatar, status line, shop badge and click
 * handlers from a ChatHistory or TransferPerson. Every view access goes through a safe call, so
 * views that were never looked up are simply skipped. bind and updateStatus write the views
 * directly, while bindHistoryAsync, setPerson and the two bot setups post their work through
 * MainThreadExecutor.runOnMainThread. Badge widths and the showShopType flag live in the companion
 * object and are shared by every header instance.
 */
package com.garlano.chat.customview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.TransferPerson
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseUIActivity
import unnamed.DimensionResourceIds3
import unnamed.DimensionUtils
import unnamed.DrawableResources2
import unnamed.LayoutIds3
import unnamed.MainThreadExecutor
import unnamed.ResourceIds10
import unnamed.ViewIds13

class ChatHeader : RelativeLayout {

    private var activity: BaseUIActivity? = null
    private var rootView: View? = null
    private var chatHistory: ChatHistory? = null
    private var avatar: SendoChatAvatar? = null
    private var shopName: SddsSendoTextView? = null
    private var titleText: SddsSendoTextView? = null
    private var shopStatus: TextView? = null
    private var trustedTypeView: TextView? = null
    private var mallTypeView: TextView? = null
    private var backImage: ImageView? = null
    private var callback: () -> Unit = {}
    /**
     * Avatar URL remembered by the first full bind. While it is empty, bind loads the image with
     * setAvatar and stores getAvatarUrl(); once it is non-empty, later binds only call setStatus,
     * so the picture is not reloaded. A null or empty URL leaves it empty, so the next bind loads
     * the image again.
     */
    var mOldAvatar: String? = ""
    /**
     * Set only by the type constructor; it stays null for the other constructors.
     */
    private var headerType: Int? = null
    private var inflatedView: View? = null

    constructor(context: Context) : super(context) {
        inflateChatHeader()
    }

    constructor(context: Context, type: Int) : super(context) {
        headerType = type
        inflatedView = null
        // type 1 is the chat room header, anything else the portal header
        when (headerType) {
            1 -> inflateChatHeader()
            else -> inflatePortalHeader()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateChatHeader()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        inflateChatHeader()
    }

    /**
     * Inflating with attachToRoot true adds the layout to this view and, per LayoutInflater,
     * returns this view, so the lookups below search the header itself. The null guard means only
     * the first layout inflated is ever added; calling this or inflatePortalHeader again only
     * repeats the lookups and width setup against that layout.
     */
    fun inflateChatHeader() {
        if (inflatedView == null) {
            inflatedView = LayoutInflater.from(context).inflate(LayoutIds3.chat_header, this, true)
        }

        rootView = inflatedView?.findViewById(ViewIds13.viewRoot)
        context?.also {
            // The inner root width is the screen width minus the margin_96 dimension, truncated by
            // toInt. For example, a 1080 px screen and a dimension of 288 px give 792. Reassigning
            // the params object is what makes the view request a new layout.
            rootView?.layoutParams =
                rootView?.layoutParams?.apply {
                    width = (DimensionUtils.getScreenWidth(context) -
                            it.resources.getDimension(DimensionResourceIds3.margin_96)).toInt()
                }
        }
        avatar = inflatedView?.findViewById(ViewIds13.avatar)
        shopName = inflatedView?.findViewById(ViewIds13.stvShopName)
        shopStatus = inflatedView?.findViewById(ViewIds13.stvShopStatus)
        trustedTypeView = inflatedView?.findViewById(ViewIds13.sivShopTypeTrusted)
        mallTypeView = inflatedView?.findViewById(ViewIds13.sivShopTypeMall)
    }

    /**
     * This path assigns only backImage and titleText, so avatar, shopName, shopStatus and the
     * badge fields stay null here and the chat binding calls skip them.
     */
    fun inflatePortalHeader() {
        if (inflatedView == null) {
            inflatedView = LayoutInflater.from(context).inflate(LayoutIds3.chat_portal_header, this, true)
        }

        rootView = inflatedView?.findViewById(ViewIds13.viewRoot)
        context?.also {
            rootView?.layoutParams =
                rootView?.layoutParams?.apply {
                    width = (DimensionUtils.getScreenWidth(context) -
                            it.resources.getDimension(DimensionResourceIds3.margin_96)).toInt()
                }
        }
        backImage = inflatedView?.findViewById(ViewIds13.imgBack)
        backImage?.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources2.ic_sdds_arrow_back_black))
        titleText = inflatedView?.findViewById(ViewIds13.tvTitleChat)
        // Fixed title text, styled with the bold body style from ResourceIds10.
        titleText?.text = "Đây là mã đơn hàng"
        titleText?.setStyleTextView(ResourceIds10.body_14_bold_default)
    }

    companion object {
        /**
         * Badge widths in pixels, shared by all headers and filled once by measureShopTypeWidths;
         * 0 means not measured yet.
         */
        private var trustedTypeWidth = 0
        private var mallTypeWidth = 0

        /**
         * Builds a bundle whose mShopID key holds the shop id, or 0 when chatHistory or its id is
         * null. It navigates only when bind has set an activity and that activity returns a
         * navigator.
         */
        fun openShop(header: ChatHeader, view: View) {
            var mBundle: Bundle = Bundle()
            var shopId = header.chatHistory?.getShopId() ?: 0
            mBundle.putInt("mShopID", shopId)
            header.activity?.getNavigator()?.let { navigator ->
                navigator.goToAddressBook(header.context, mBundle)
            }
        }

        /**
         * Stores chatHistory even when it is null, but a null value leaves every view as it was.
         * For non-null data it always sets the normal shop type and removes the avatar click
         * handler, so a shop opened through bind loses avatar navigation after this call.
         */
        fun bindHistory(header: ChatHeader, chatHistory: ChatHistory?) {
            header.chatHistory = chatHistory

            if (chatHistory != null) {
                header.shopName?.text = chatHistory.getDisplayName().toString()
                header.shopName?.setStyleTextView(ResourceIds10.body_14_bold_default)
                header.avatar?.setAvatar(
                        chatHistory.getAvatarUrl(),
                        chatHistory.getDisplayName(),
                        888888,
                        true,
                        0)

                header.shopStatus?.let {
                    // The status line comes from the suggestion of the first extra item in the
                    // last message's bot payload; any missing link in that chain yields an empty
                    // string.
                    val suggestion =
                            chatHistory.getLastMessage()?.botContent?.message?.attachment?.payload?.extra?.firstOrNull()?.data?.suggestion
                    it.text = suggestion?.toString() ?: ""
                }

                header.setShopType(ChatHistory.getShopTypeNormal())
                header.avatar?.setOnClickListener(null)
            }

        }

        /**
         * Overwrites only name, avatar and status text; chatHistory, badges and click listeners
         * keep their previous state.
         */
        fun bindTransferPerson(header: ChatHeader, transfer: TransferPerson) {
            header.shopName?.text = transfer.name
            header.shopName?.setStyleTextView(ResourceIds10.body_14_bold_default)
            header.avatar?.setAvatar(
                    transfer.avatar,
                    transfer.name,
                    888888,
                    true,
                    0)

            header.shopStatus?.text = transfer.suggestion
        }


        /**
         * Shared switch for every header; while it is false, setShopType always hides both badges.
         */
        var showShopType = false
    }

    /**
     * Reads widths only while trustedTypeWidth is 0, because a view not yet laid out reports 0 and
     * the next call then tries again. The mall width is read in the same pass, so it is refreshed
     * only together with the trusted width.
     */
    fun measureShopTypeWidths() {
        if (trustedTypeWidth == 0) {
            trustedTypeWidth = (trustedTypeView?.width ?: 0)
            mallTypeWidth = (mallTypeView?.width ?: 0)
        }

    }

    /**
     * Synchronous full bind that stores the activity so openShop can navigate. A null chatHistory
     * is stored but changes no view. Otherwise it handles three cases: system account, farm bot or
     * ordinary shop.
     */
    fun bind(activity: BaseUIActivity?, chatHistory: ChatHistory?, isShortcut: Boolean?) {
        this.activity = activity

        this.chatHistory = chatHistory
        chatHistory?.apply {
            when {
                isSystemAccount() -> {
                    shopName?.text = ChatHistory.getSystemName()
                    shopName?.setStyleTextView(ResourceIds10.body_14_bold_highlight)
                    avatar?.setAvatar(
                            ChatHistory.getSystemAvatar(),
                            ChatHistory.getSystemName(),
                            0,
                            true,
                            0)

                    shopStatus?.text = ChatHistory.getSystemStatus()
                    setShopType(ChatHistory.getShopTypeNormal())
                    avatar?.setOnClickListener(null)
                }
                // isShortcut must be exactly true for the shortcut look; false and null both pick
                // the farm-bot look. Both setups post their work through MainThreadExecutor, so
                // the views change only when that block runs.
                isSendoFarmBot() -> {
                    if (isShortcut == true)
                        setUpChatShortcutUI() else setUpSendoFarmBotUI()
                }
                else -> {
                    shopName?.text = getDisplayName()
                    shopName?.setStyleTextView(ResourceIds10.body_14_bold_default)
                    // Once the first ordinary bind has stored an avatar URL, only the online state
                    // and last active time are refreshed.
                    if (!TextUtils.isEmpty(mOldAvatar)) {
                        avatar?.setStatus(
                                getDisplayName(),
                                getShopId() ?: 0,
                                isOnline,
                                getLastActiveTime() ?: 0L
                        )
                    } else {
                        mOldAvatar = getAvatarUrl()
                        avatar?.setAvatar(
                                getAvatarUrl(),
                                getDisplayName(),
                                getShopId() ?: 0,
                                isOnline,
                                getLastActiveTime() ?: 0L
                        )
                    }
                    // add onclick to open store
                    val onClickListener = View.OnClickListener { v -> openShop(this@ChatHeader, v) }
                    // The click handlers on avatar, name and status open the shop only for a
                    // positive shop id; an id of 0 or null clears all three.
                    val defaultId = getShopId() ?: 0
                    if (defaultId > 0) {
                        avatar?.setOnClickListener(onClickListener)
                        shopName?.setOnClickListener(onClickListener)
                        shopStatus?.setOnClickListener(onClickListener)
                    } else {
                        avatar?.setOnClickListener(null)
                        shopName?.setOnClickListener(null)
                        shopStatus?.setOnClickListener(null)

                    }

                    // A non-empty status text from the history wins. Otherwise one of two fixed
                    // texts is shown, chosen by isOnline, with null counting as offline.
                    if (TextUtils.isEmpty(getStatusText())) {
                        if (TextUtils.isEmpty(getStatusText())) {
                            if (isOnline == true) {
                                shopStatus?.text = "Đang hoạt động"
                            } else {
                                shopStatus?.text = "Đang không trực tuyến"
                            }
                        }
                    } else {
                        shopStatus?.text = getStatusText()
                    }
                    setShopType(getShopType())
                }
            }
        }
    }

    /**
     * Refreshes the online state without touching the status line, badges or click handlers.
     * System and bot accounts are always shown as online with a last active time of 0.
     */
    fun updateStatus(chatHistory: ChatHistory?) {
        this.chatHistory = chatHistory
        chatHistory?.apply {
            if (isSystemAccount() || isSendoFarmBot()) {
                avatar?.setStatus(true, 0)
            } else {
                shopName?.text = getDisplayName()
                shopName?.setStyleTextView(ResourceIds10.body_14_bold_default)
                avatar?.setStatus(
                        getDisplayName(),
                        getShopId() ?: 0,
                        isOnline,
                        getLastActiveTime() ?: 0L
                )
            }
        }
    }

    /**
     * With showShopType on, a trusted or mall type shows the matching badge and pads the name's
     * right edge by that badge's cached width, so a 120 px badge gives 120 px of padding and the
     * name does not run under it. Any other type, or showShopType off, falls through to hide both
     * badges and drop the padding. INVISIBLE keeps each badge's space in the layout.
     */
    fun setShopType(shopType: Int?) {
        if (showShopType) {
            measureShopTypeWidths()
            if (shopType == ChatHistory.getShopTypeTrusted()) {
                trustedTypeView?.visibility = View.VISIBLE
                mallTypeView?.visibility = View.INVISIBLE
                shopName?.setPadding(0, 0, trustedTypeWidth, 0)
                return
            }

            if (shopType == ChatHistory.getShopTypeMall()) { // sendo mall
                trustedTypeView?.visibility = View.INVISIBLE
                mallTypeView?.visibility = View.VISIBLE
                shopName?.setPadding(0, 0, mallTypeWidth, 0)
                return
            }
        }

        trustedTypeView?.visibility = View.INVISIBLE
        mallTypeView?.visibility = View.INVISIBLE
        shopName?.setPadding(0, 0, 0, 0)
    }

    /**
     * A null transfer is ignored; otherwise the bind runs in a block posted to the main thread.
     */
    fun setPerson(transfer: TransferPerson?) {
        if (transfer != null) {
            MainThreadExecutor.runOnMainThread {
                bindTransferPerson(this@ChatHeader, transfer)
            }
        }
    }

    /**
     * Posts bindHistory to the main thread, so the header changes only when that block runs.
     */
    fun bindHistoryAsync(activity: BaseUIActivity?, chatHistory: ChatHistory?) {
        MainThreadExecutor.runOnMainThread {
            bindHistory(this@ChatHeader, chatHistory)
        }
    }

    /**
     * The shortcut and farm-bot setups differ only in the status line: this one shows a fixed
     * text, while setUpSendoFarmBotUI shows ChatHistory.getBotStatus().
     */
    fun setUpChatShortcutUI() {
        MainThreadExecutor.runOnMainThread {
            shopName?.text = ChatHistory.getBotName()
            shopName?.setStyleTextView(ResourceIds10.body_14_bold_default)
            avatar?.setAvatar(
                ChatHistory.getBotAvatar(),
                ChatHistory.getBotName(),
                888888,
                true,
                0)

            shopStatus?.text = "Luôn hết mình hỗ trợ"
            setShopType(ChatHistory.getShopTypeNormal())
            avatar?.setOnClickListener(null)
        }
    }

    fun setUpSendoFarmBotUI() {
        MainThreadExecutor.runOnMainThread {
            shopName?.text = ChatHistory.getBotName()
            shopName?.setStyleTextView(ResourceIds10.body_14_bold_default)
            avatar?.setAvatar(
                ChatHistory.getBotAvatar(),
                ChatHistory.getBotName(),
                888888,
                true,
                0)

            shopStatus?.text = ChatHistory.getBotStatus()
            setShopType(ChatHistory.getShopTypeNormal())
            avatar?.setOnClickListener(null)
        }
    }
}
