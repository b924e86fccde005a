/*
 * Binds one incoming chat bot message to this layout: day and time labels, the partner avatar,
 * title and body text, an optional voucher card, a list of action buttons, a product list, and
 * reply and report actions. bindMessage builds the ViewHolder on its first call and reuses it
 * afterwards, so the holder-based steps in bindHeader only take effect once bindMessage has run.
 * Clicks are routed outward in three ways: postbacks and quick replies go to
 * PostbackButtonClickListener, reply selection goes to ReplyActionListener, and deeplinks go to
 * mNavigation. Voucher timestamps are treated as seconds or milliseconds depending on their digit
 * count.
 */
package com.garlano.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageBotButton
import com.garlano.chat.model.ChatMessageBotExtra
import com.garlano.chat.model.ChatMessageBotMessaging
import com.garlano.chat.model.ChatMessageBotRefMessage
import com.garlano.chat.model.ChatMessageBotVoucher
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.core.models.BaseVoucher
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.AppConfig2
import unnamed.AppNavigator
import unnamed.ChatProductAdapter
import unnamed.ColorResources5
import unnamed.DividerDecoration
import unnamed.DrawableResourceIds2
import unnamed.DateUtils
import unnamed.NotificationButtonAdapter
import unnamed.NumberFormatter2
import unnamed.StringResourceIds5
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.ViewAnimations
import unnamed.ViewIds13

/**
 * Display reply to bot message (choice)
 */
class WidgetChatBotButtons : LinearLayout {
    /**
     * Read when a click happens, not when binding, so setting it after bindMessage still takes
     * effect; while it is null, postback clicks do nothing.
     */
    var mPostbackButtonClickListener: PostbackButtonClickListener? = null
    /**
     * Receives the reference message built by onReplyMessageClick; while it is null, reply clicks
     * are ignored.
     */
    var mReplyClickListener: WidgetChatBotQuickReplies.ReplyActionListener? = null
    /**
     * Every deeplink and account navigation goes through this; while it is null, those clicks and
     * the binding-time survey deeplink do nothing.
     */
    var mNavigation: AppNavigator? = null
    /**
     * Created lazily by bindMessage and kept for the life of this view, so view state set on one
     * bind persists into the next unless it is overwritten.
     */
    private var holder: ViewHolder? = null
    /**
     * Assigned by bindHeader from the holder when one exists, otherwise by a direct lookup of the
     * same view id.
     */
    var txtBlock: TextView? = null
        private set
    var viewBlock: View? = null
        private set
    /**
     * Stays null until bindMessage has created the holder.
     */
    val avatarView: View?
        get() {
            if (holder != null)  return holder!!.avatar;
            return null
        }
    /**
     * Set through setIsPortal; bindHeader and bindMessage read this field rather than the isPortal
     * argument that bindHeader receives.
     */
    private var isPortal: Boolean? = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    fun setIsPortal(isPortal: Boolean) {
        this.isPortal = isPortal
    }

    fun setPostbackButtonClickListener(listener: PostbackButtonClickListener?) {
        mPostbackButtonClickListener = listener
    }

    fun setReplyClickListener(listener: WidgetChatBotQuickReplies.ReplyActionListener?) {
        mReplyClickListener = listener
    }

    /**
     * Turns an end time in milliseconds into a remaining-time label, or into the formatted end
     * time once less than a minute is left.
     */
    fun formatCountdown(millisUntilFinished: Long?): String{
        // Remaining whole seconds; a null input is treated as 0, which makes the value negative.
        val diff = ((millisUntilFinished ?: 0)- System.currentTimeMillis())/1000
        val second = 60
        val minutes = diff / second
        val hours = minutes / second
        val day = hours / 24
        // Checked from coarsest to finest, using integer division. For example, 90,000,000 ms
        // ahead gives 90,000 s, then 1,500 minutes, then 25 hours, then 1 day, so the day label is
        // chosen.
        if(day > 0) return String.format("Còn %d ngày", day)
        if(hours > 0) return String.format("Còn %d giờ", hours)
        if(minutes > 0) return String.format("Còn %d phút", minutes)
        // Reached when less than a minute remains, or when the end time has already passed.
        return DateUtils.formatDateWith(java.util.Date(millisUntilFinished ?: 0), "HH:mm dd/MM/yyyy")
    }

    /**
     * Fills the block and time header. mFrom 0 only writes the day-time label, mFrom 2 also styles
     * the avatar, name and bubble, and any other value only sets viewBlock and txtBlock.
     */
    fun bindHeader(manager: FragmentManager?, cm: ChatMessage, isPortal: Boolean, mChatType: String?, mFrom: Int, isShowName: Boolean) {
        // The holder exists only after bindMessage has run; before that, both views are looked up
        // directly by id.
        if (holder != null) {
            viewBlock = holder!!.blockLayout
            txtBlock = holder!!.contentText
        } else {
            viewBlock = findViewById(ViewIds13.layout_block)
            txtBlock = findViewById(ViewIds13.tv_content)
        }
        when(mFrom){
            0 -> findViewById<TextView>(ViewIds13.tvMessageInDayTime).text = DateUtils.formatHourMinute(cm.getLastMessageTimeMillis().toString())
            2 -> {
                findViewById<TextView>(ViewIds13.tvMessageInDayTime)
                val avatar = findViewById<SendoChatAvatar>(ViewIds13.avatar)
                // INVISIBLE rather than GONE, so a non-first message in a block keeps the avatar's
                // space and stays aligned with the message above it.
                if(cm.isFirstInMessageBlock == false && avatar != null) {
                    avatar.visibility = View.INVISIBLE
                }
                // The calls on holder below do nothing when bindMessage has not yet created it.
                if(this.isPortal == true) {
                    this.holder?.miniTimeText?.visibility = View.VISIBLE
                    this.holder?.miniTimeText?.text = DateUtils.formatHourMinute(cm.lastMessageTime.toString())
                }
                // The sender-name label is filled with cm.messageId.
                if(isShowName){
                    this.holder?.senderNameText?.visibility = View.VISIBLE
                    holder?.senderNameText?.text = cm.messageId
                }
                // Applies the same incoming-bubble styling that bindMessage uses, then refreshes
                // the message text.
                ChatDetailAdapter.applyIncomingBubbleBackground(findViewById<LinearLayout>(ViewIds13.main_content), cm)
                this.holder?.messageText?.refresh()
            }
        }

    }

    /**
     * Binds the full message body. Every section sets its own visibility on each call because the
     * holder and its views are reused from earlier binds.
     */
    @SuppressLint("ResourceAsColor")
    fun bindMessage(fm: FragmentManager?, cm: ChatMessage, isLastPos: Boolean, mPartnerAvatar: String?, mPartnerName: String?, mShopID: Int?, isChidai:Boolean, mFrom: Int?, isShowName: Boolean) {

        // The first call looks up every child view once; later binds reuse those lookups.
        if (holder == null) holder = ViewHolder()

        holder?.let {
            if (cm.isFirstOfDay == true) {
                it.timeText?.visibility = View.VISIBLE
                it.timeText?.text =
                    DateUtils.formatDateLabel(cm.getLastMessageTimeMillis().toString())
            } else {
                it.timeText?.visibility = View.GONE
            }

            // The reply view is hidden, and its listener cleared, when the message cannot be
            // replied to.
            if (cm.canReply == true) {
                it.replyView.visibility = View.VISIBLE
                it.replyView.setOnClickListener { view ->
                    onReplyMessageClick(cm, this, view)
                }
            } else {
                it.replyView.visibility = View.GONE
                it.replyView.setOnClickListener(null)
            }

            // Unlike canReply, these are only ever set visible. A reused view keeps the earlier
            // state when the flag is false.
            if(isPortal == true) {
                it.miniTimeText?.visibility = View.VISIBLE
                it.miniTimeText?.text = DateUtils.formatHourMinute(cm.lastMessageTime.toString())
            }
            if(isShowName){
                it.senderNameText?.visibility = View.VISIBLE
                it.senderNameText?.text = cm.messageId
            }

            // The avatar image is set on every bind, even when the avatar is then made invisible;
            // a null shop id is passed as 0.
            it.avatar?.setAvatar(mPartnerAvatar, mPartnerName, mShopID ?: 0)

            // Only the first message of a block shows the avatar. The others keep its space by
            // being INVISIBLE.
            if (cm.isFirstInMessageBlock == true) {
                it.avatar?.visibility = View.VISIBLE
            } else {
                it.avatar?.visibility = View.INVISIBLE
            }
            // Every field below is reached through safe calls, so a message without bot content
            // leaves each value null and the sections fall to their hidden or empty branches.
            val messaging = cm.chatMessageObject?.botContent?.message

            // hasTitle follows payload content and controls messageText, while hasContent follows
            // payload title and controls titleText. When both are empty or missing, the payload's
            // plain text goes into messageText instead.
            val hasTitle = messaging?.attachment?.payload?.content?.let { it.isNotEmpty() }
            val hasContent = messaging?.attachment?.payload?.title?.let { it.isNotEmpty() }
            if (hasTitle == true || hasContent == true) {
                if(hasTitle == true) it.messageText?.visibility =
                    View.VISIBLE
                else it.messageText?.visibility =
                    View.GONE
                if(hasContent == true) it.titleText.visibility =
                    View.VISIBLE
                else it.titleText.visibility =
                    View.GONE
                it.titleText.text =
                    messaging?.attachment?.payload?.title

                it.messageText?.text =
                    messaging?.attachment?.payload?.content
            } else {
                it.messageText?.text =
                    messaging?.attachment?.payload?.text

            }

            // The voucher card is shown only when the payload reports a voucher code. The same
            // check decides below whether duplicate buttons are filtered out.
            var hasVoucherCode = messaging?.attachment?.payload?.hasVoucherCode() == true
            if (hasVoucherCode) {
                it.voucherFrame.visibility = View.VISIBLE
                val voucher = messaging?.attachment?.payload?.voucher
                // With no button type, the voucher button is hidden. Any listener set by an
                // earlier bind stays on the reused view.
                var hasButton = voucher?.button?.type?.isNotEmpty() == true
                if (hasButton) {
                    it.voucherButtonText.visibility = View.VISIBLE
                    it.voucherButtonText.text = voucher?.button?.title
                    // A postback button sends its title and payload through
                    // onVoucherPostbackClick.
                    if(voucher?.button?.type == ChatMessageBot.postbackType){
                        it.voucherButtonText?.setOnClickListener { view ->
                            onVoucherPostbackClick(this, voucher, view)
                        }
                    }else if(voucher?.button?.type == ChatMessageBot.npsSurveyType){
                        // On a click, an NPS-survey voucher button opens its deeplink, or shows a
                        // toast.
                        it.voucherButtonText?.setOnClickListener { view ->
                        if(ChatMessageBot.isTtlValid(voucher?.button?.url)){
                            mNavigation?.goToDeeplink(context,voucher?.button?.url ?: "")
                        }else{
                            val userInfo = UserSessionCache.accessor.loadUserInfo()
                            // An unconfirmed gender gives the combined salutation. Otherwise a
                            // gender of 1 picks the first form and any other value picks the
                            // second. The result is inserted into the out-of-time string resource.
                            val salutation = if(userInfo?.genderConfirmed  == false){
                                "anh/chị"
                            }else{
                                if(userInfo?.gender == 1){
                                    "anh"
                                }else "chị"
                            }
                            val message = String.format(getContext()?.getString(StringResourceIds5.survey_out_of_time) ?: "", salutation)
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
                        }
                        }
                    }
                    else {
                        // Any other button type, web URL included, first sends an optional quick
                        // reply and then tracks the click and opens the button's URL.
                        it.voucherButtonText?.setOnClickListener { view ->
                            /* This is for sending quick reply */
                            if (!voucher?.detailLabel.isNullOrEmpty()) {
                                // The quick reply uses the button title as the reply text and the
                                // detail label as the postback, with both trailing flags set to
                                // true.
                                mPostbackButtonClickListener?.onPostbackClick(voucher?.button?.title, voucher?.detailLabel, true, true)
                            }
                            // Runs even when no quick reply was sent.
                            onVoucherButtonClick(mFrom, it, this, voucher, view)
                        }
                    }
                } else {
                    it.voucherButtonText.visibility = View.GONE
                }

                // The detail label doubles as a link: tapping it opens the voucher detail screen
                // through openVoucherDetail.
                if (!voucher?.detailLabel.isNullOrEmpty()) {
                    it.voucherBottomText.visibility = View.VISIBLE
                    it.voucherBottomText.text = voucher?.detailLabel

                    it.voucherBottomText?.setOnClickListener { view ->
                        openVoucherDetail(voucher, cm, this, it, view)
                    }
                } else {
                    it.voucherBottomText.visibility = View.GONE
                }

                // The end time may arrive as a fractional number. It goes through Double so both
                // integer and decimal strings convert before truncation.
                var endAt = voucher?.endAt?.toDouble()?.toLong()
                // Fewer than 13 digits is taken to mean seconds. For example, a 10-digit value is
                // multiplied by 1000 to become milliseconds.
                if (endAt != null && endAt.toString().length < 13) {
                    endAt *= 1000
                }
                var now = System.currentTimeMillis()

                // A null end time compares as 0, so it always takes the expired styling below.
                if (now < (endAt ?: 0)) {
                    it.voucherBottomText?.let { view ->
                        view.context?.let { context ->
                            it.voucherTopText.setTextColor(ContextCompat.getColor(context, ColorResources5.color_red_500))
                            it.voucherMiddleText.setTextColor(ContextCompat.getColor(context, ColorResources5.color_gray_700))
                            it.voucherButtonText.setTextColor(ContextCompat.getColor(context, ColorResources5.color_gray_500))
                            it.voucherBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources5.white
                                )
                            )
                            it.voucherRootView.alpha = 1f
                            it.expireDateText.visibility = View.GONE

                            if (!voucher?.discount.isNullOrEmpty()) {
                                it.voucherTopText.visibility = View.VISIBLE
                                it.voucherTopText.text = voucher?.discount
                            } else {
                                it.voucherTopText.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // In this branch the card is greyed out and faded to 0.8 alpha, and the expiry
                    // label is shown.
                    it.voucherBottomText?.let { view ->
                        view.context?.let { context ->
                            it.voucherTopText.setTextColor(ContextCompat.getColor(context, ColorResources5.color_grey_200))
                            it.voucherMiddleText.setTextColor(ContextCompat.getColor(context, ColorResources5.color_grey_200))
                            it.voucherButtonText.setTextColor(ContextCompat.getColor(context, ColorResources5.color_grey_200))
                            it.voucherBackground.setBackgroundColor(ContextCompat.getColor(context, ColorResources5.color_grey_25))
                            it.voucherRootView.alpha = 0.8f
                            // Here now is not earlier than endAt, so formatCountdown's difference
                            // is zero or negative and the label becomes the formatted end time.
                            it.voucherTopText.text = formatCountdown(endAt)
                            it.voucherTopText.visibility = View.VISIBLE
                            it.expireDateText.visibility = View.VISIBLE
                        }
                    }

                }

                // The discount value is shown as a grouped number with the currency suffix. When
                // formatting throws, the raw string is shown instead.
                if(!voucher?.discountValue?.toString().isNullOrEmpty()){
                    it.voucherMiddleText.visibility = View.VISIBLE
                    if(!TextUtils.isEmpty(voucher?.discountValue?.toString())) {
                        try {
                            it.voucherMiddleText.text =
                                NumberFormatter2.formatNumericString(voucher?.discountValue?.toString()) + "đ"
                        } catch (e: Exception) {
                            it.voucherMiddleText.text = voucher?.discountValue?.toString()
                            e.fillInStackTrace()
                        }

                    }
                }else{
                    it.voucherMiddleText.visibility = View.GONE
                }


            } else {
                it.voucherFrame.visibility = View.GONE
            }

            // Rebuilt on every bind from the payload's buttons. Null entries are skipped in both
            // branches.
            var buttons = arrayListOf<ChatMessageBotButton>()
            var hasSolution = messaging?.attachment?.payload?.hasVoucherCode() == true
            // When a voucher card exists, buttons matching the voucher's own button are left out
            // so the same action does not appear twice. Postbacks match on payload and web URLs
            // match on url.
            if (hasSolution) {
                //Ignore duplicated voucher button (if any)
                messaging?.attachment?.payload?.buttons?.forEach {
                    it?.let {
                        // In this branch only postback and web-URL buttons can be added to the
                        // list; buttons of any other type are dropped.
                        if (it?.type == ChatMessageBot.postbackType) {
                            if (it?.payload?.equals(messaging?.attachment?.payload?.voucher?.button?.payload) != true) {
                                buttons.add(it)
                            }
                        }else if(it?.type == ChatMessageBot.webUrlType){
                            if (it?.url?.equals(messaging?.attachment?.payload?.voucher?.button?.url) != true) {
                                buttons.add(it)
                            }
                        }
                        else if(it?.type == ChatMessageBot.npsSurveyType){
                            // An NPS-survey button is never added to the list. Binding itself
                            // opens its deeplink when its TTL is valid, or shows the out-of-time
                            // toast, each time the message is bound.
                            if(ChatMessageBot.isTtlValid(it.url)) {
                                mNavigation?.goToDeeplink(context, it.url ?: "")
                            }else{
                                val userInfo = UserSessionCache.accessor.loadUserInfo()
                                val salutation = if(userInfo?.genderConfirmed  == false){
                                    "anh/chị"
                                }else{
                                    if(userInfo?.gender == 1){
                                        "anh"
                                    }else "chị"
                                }
                                val message = String.format(getContext()?.getString(StringResourceIds5.survey_out_of_time) ?: "", salutation)
                                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            } else {
                // Without a voucher, every non-null button is kept, whatever its type.
                messaging?.attachment?.payload?.buttons?.forEach {
                    it?.let {
                        buttons.add(it)
                    }
                }
            }

            // A new adapter and layout manager are attached on every bind.
            if(buttons.size > 0){
                // The adapter receives the same listener, navigator and source value, so list
                // buttons route their clicks the same way the voucher button does.
                val bg = NotificationButtonAdapter(context, mPostbackButtonClickListener, mNavigation, mFrom, cm.isOfficialAccount)
                bg.setData(buttons)
                it.buttonRecycler.layoutManager = LinearLayoutManager(getContext())
                it.buttonRecycler.adapter = bg
                it.buttonRecycler.visibility = View.VISIBLE
            }else{
                it.buttonRecycler.visibility = View.GONE
            }

            var extras: List<ChatMessageBotExtra?>? = null
            extras = messaging?.attachment?.payload?.extra
            // The layout starts hidden, and each extra of type product then overwrites it. The
            // last product entry decides: with extras [2 products, 0 products] the layout ends up
            // hidden.
            if (extras != null && extras.isNotEmpty()) {
                it.productLayout.visibility = View.GONE
                for (product in extras) {
                    // Also false when the type is null, so untyped extras are skipped.
                    if (product?.type.equals("product")) {
                        val products = product?.data?.products
                        // A product entry with a null or empty list hides the layout, even when an
                        // earlier entry had shown it.
                        if ((products?.size ?: 0) > 0) {
                            it.productLayout.visibility = View.VISIBLE
                            it.productTitleText.text = product?.data?.label
                            val bg = ChatProductAdapter(context, mPostbackButtonClickListener)
                            products?.let {
                                bg.products = arrayListOf()
                                bg.products.addAll(it)
                            }
                            it.productRecycler.layoutManager = LinearLayoutManager(getContext())
                            // RecyclerView keeps all added decorations, so the divider decoration
                            // is added only once per view.
                            if (it.productRecycler.itemDecorationCount == 0) {
                                it.productRecycler.addItemDecoration(DividerDecoration(getContext(), DrawableResourceIds2.chat_product_divider))
                            }
                            it.productRecycler.adapter = bg
                        } else {
                            it.productLayout.visibility = View.GONE
                        }
                    }
                }
            } else {
                it.productLayout.visibility = View.GONE
            }

            // Tapping the message text fades the day-time label in when it is GONE and out
            // otherwise, using AppConfig2.ChatExtras.maxChatLength as the animation argument.
            val toggleTimeView = View.OnClickListener { view ->
                if (it.dayTimeText.visibility == View.GONE) {
                    ViewAnimations.fadeIn(
                        it.dayTimeText,
                        AppConfig2.ChatExtras.maxChatLength
                    )
                } else {
                    ViewAnimations.fadeOut(
                        it.dayTimeText,
                        AppConfig2.ChatExtras.maxChatLength
                    )
                }
            }

            // Official accounts get the date-bar format; everyone else gets hour and minute only.
            if(cm.isOfficialAccount) it.dayTimeText.text = DateUtils.formatTimeDateBar(cm.getLastMessageTimeMillis().toString())
            else it.dayTimeText.text = DateUtils.formatHourMinute(cm.getLastMessageTimeMillis().toString())
            it?.messageText?.setOnClickListener(toggleTimeView)

            // The report icon is shown only when isChidai is true. Its click opens the report
            // confirmation dialog with the bot content and the payload text.
            if(isChidai){
                it.reportIcon.visibility = View.VISIBLE
                it.reportIcon.setOnClickListener {
                    view ->
                    onReportClick(cm, messaging, this, fm, view)
                }
            }else{
                it.reportIcon.visibility = View.GONE
            }

            // The bubble background and the text refresh run last, after all content and
            // visibility changes have been made.
            ChatDetailAdapter.applyIncomingBubbleBackground(it.mainContent, cm)
            it.messageText?.refresh()
        }


    }

    /**
     * Forwards the voucher button's title, payload and replyInHidden flag. isTracked keeps its
     * default of false.
     */
    private fun onVoucherPostbackClick(view: WidgetChatBotButtons, voucher: ChatMessageBotVoucher?, clickedView: View) {
        view.mPostbackButtonClickListener?.onPostbackClick(voucher?.button?.title,voucher?.button?.payload, voucher?.button?.replyInHidden)
    }

    /**
     * The reference message takes cm.messageId for both of its first two arguments and the payload
     * title as its text.
     */
    private fun onReplyMessageClick(cm: ChatMessage, view: WidgetChatBotButtons, clickedView:View) {
        val refMessage = ChatMessageBotRefMessage(cm.messageId, cm.messageId, cm.chatMessageObject?.botContent?.message?.attachment?.payload?.title)
        view.mReplyClickListener?.onRefMessageSelected(refMessage)
    }

    /**
     * The dialog receives the postback listener and the fragment manager; a null manager is passed
     * through unchanged.
     */
    private fun onReportClick(cm: ChatMessage, messaging: ChatMessageBotMessaging?, view: WidgetChatBotButtons, fm: FragmentManager?, clickedView: View) {
        DialogReportBotContent.showConfirmDialog(cm.chatMessageObject?.botContent, messaging?.attachment?.payload?.text, view.mPostbackButtonClickListener, fm)
    }
    /**
     * Sends a CTA tracking event unless mFrom is -1, then opens the voucher button's URL.
     */
    private fun onVoucherButtonClick(mFrom: Int?, holder: ViewHolder, view: WidgetChatBotButtons, voucher: ChatMessageBotVoucher?, clickedView: View) {

        // A null mFrom still tracks, with both ids left empty, as does any value other than 0, 1
        // or 2.
        if (mFrom == null || mFrom != -1) {
            val trackingEvent = TrackingEvents.TrackingEvent()
            trackingEvent.name = "og_chatbot_cta_click"
            var sourcePageId = ""
            var sourceBlockId = ""
            // 0 maps to the chat home page, 1 to the home page with the float-menu block, and 2 to
            // the notification page with no block.
            if (mFrom != null && mFrom == 0) {
                sourcePageId = "c2c_chat_home"
            } else if (mFrom != null && mFrom == 1) {
                sourcePageId = "og_home"
                sourceBlockId = "og_float_menu"
            } else if(mFrom != null && mFrom == 2){
                sourcePageId = "ext_notification"
                sourceBlockId = ""
            }
            trackingEvent.params.put("source_page_id", sourcePageId)
            trackingEvent.params.put("source_block_id", sourceBlockId)
            trackingEvent.params.put("button_name", holder.voucherButtonText?.text)
            TrackingUtils.AnalyticsHub.getInstance(view.context).trackEventAsync(trackingEvent)
        }

        // Runs whether or not tracking ran. A missing URL is passed as an empty string.
        view.mNavigation?.goToDeeplink(view.context, voucher?.button?.url ?: "")
    }
    /**
     * Copies the voucher into a BaseVoucher, opens the account flow with it, and re-clicks the
     * voucher button when that flow calls back.
     */
    private fun openVoucherDetail(voucher: ChatMessageBotVoucher?, cm: ChatMessage, view: WidgetChatBotButtons, holder: ViewHolder, clickedView: View) {
        val voucherDetail = BaseVoucher()
        voucherDetail.voucherType = voucher?.type
        var endAt = voucher?.endAt?.toDouble()?.toLong()
        // The opposite of bindMessage's rule: 13 or more digits is taken as milliseconds and
        // divided down to seconds. For example, a 13-digit value becomes 10 digits.
        if(endAt != null && endAt.toString().length >= 13)  endAt = endAt / 1000
        voucherDetail.endAt = endAt
        var startAt = voucher?.startAt?.toDouble()?.toLong()
        if(startAt != null && startAt.toString().length >= 13)  startAt = startAt / 1000
        voucherDetail.startAt = startAt
        voucherDetail.isSavedWallet = voucher?.savedFlag
        voucherDetail.voucherCode = voucher?.code

        voucherDetail.isDiscountPercent = voucher?.percentDiscountFlag
        voucherDetail.maxVoucherAmount = voucher?.maxDiscountValue
        voucherDetail.minOrderAmount = voucher?.minOrder

        // A null shop id becomes store id 0.
        voucherDetail.storeId = cm?.shopId?.toLong() ?: 0
        // shopType is parsed from messageId and is null unless that id is a plain integer.
        voucherDetail.shopType = cm?.messageId?.toIntOrNull()
        voucherDetail.storeLogo = cm?.partnerAvatar

        // Both branches store discountValue as a Double, with a null value becoming 0.0.
        if(voucherDetail.isDiscountPercent == true) voucherDetail.voucherValue1 = (voucher?.discountValue ?: 0L).toDouble()
        else voucherDetail.voucherValue1 = (voucher?.discountValue ?: 0L).toDouble()

        val data = Bundle()
        data.putParcelable("VOUCHER", voucherDetail)
        data.putBoolean("IS_BACK_AFTER_ACTION", true)
        data.putString("ACTION_BUTTON_TEXT", voucher?.button?.title ?: null)
        // The callback replays the voucher button's click listener, so the action chosen in
        // bindMessage (postback, survey or deeplink) runs after the account flow returns.
        view.mNavigation?.goToAccountWithCallBack(view.context, data) {
            holder.voucherButtonText?.performClick()
        }
    }

    /**
     * Looks up every child view once, when it is constructed. Each lookup is cast with as, so an
     * id missing from the inflated layout throws while the holder is being built.
     */
    inner class ViewHolder {
        val timeText: TextView = findViewById(ViewIds13.tvMsgTime) as TextView
        val avatar: SendoChatAvatar? = findViewById(ViewIds13.avatar) as SendoChatAvatar
        var titleText: TextView = findViewById(ViewIds13.tvMessageTitle) as TextView
        var messageText: SddsSendoTextView? = findViewById(ViewIds13.tvMessage) as SddsSendoTextView
        var reportIcon: ImageView = findViewById(ViewIds13.ivReport) as ImageView

        var buttonRecycler: RecyclerView = findViewById(ViewIds13.recycler_view_btn) as RecyclerView
        var productRecycler: RecyclerView = findViewById(ViewIds13.recycler_view_product) as RecyclerView
        var productTitleText: TextView = findViewById(ViewIds13.tv_title_product) as TextView
        var productLayout: View = findViewById(ViewIds13.layout_product) as View
        var senderNameText: SddsSendoTextView? = findViewById(ViewIds13.tvSenderName) as SddsSendoTextView
        var miniTimeText: SddsSendoTextView? = findViewById(ViewIds13.tvTimeMini) as SddsSendoTextView
        var dayTimeText: TextView = findViewById(ViewIds13.tvMessageInDayTime) as TextView
        var mainContent: LinearLayout = findViewById(ViewIds13.main_content) as LinearLayout

        var voucherFrame: FrameLayout = findViewById(ViewIds13.frRootVoucher) as FrameLayout
        var voucherTopText: TextView = findViewById(ViewIds13.tvVoucherTop) as TextView
        var voucherMiddleText: TextView = findViewById(ViewIds13.tvVoucherMiddle) as TextView
        var voucherBottomText: TextView = findViewById(ViewIds13.tvVoucherBottom) as TextView
        var voucherButtonText: TextView = findViewById(ViewIds13.tvVoucherButton) as TextView

        var blockLayout: RelativeLayout = findViewById(ViewIds13.layout_block) as RelativeLayout
        var replyView: LinearLayout = findViewById(ViewIds13.llReplyView) as LinearLayout
        var contentText: TextView = findViewById(ViewIds13.tv_content) as TextView

        var voucherBackground: View = findViewById(ViewIds13.voucher_background) as View
        /**
         * Points to the same view id as voucherFrame: one handle is used for visibility and the
         * other for alpha.
         */
        var voucherRootView: View = findViewById(ViewIds13.frRootVoucher) as View
        var expireDateText: TextView = findViewById(ViewIds13.tv_date_expire) as TextView
    }

    /**
     * Implemented by the host to receive typed quick replies and postback actions from the voucher
     * button, the button list and the product list.
     */
    interface PostbackButtonClickListener {
        fun onTextReply(replyText: String?)
        /**
         * The defaults make a two-argument call a visible, untracked reply. The quick-reply path
         * passes true for both flags.
         */
        fun onPostbackClick(replyText: String?, postback: String?, replyInHidden: Boolean? = false, isTracked: Boolean? = false)
    }
}
