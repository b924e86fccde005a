/*
 * Renders chat messages in a RecyclerView. It turns matched links in message text into clickable,
 * coloured spans and fills voucher cards from the first item of a message. Link taps go through
 * ClickableLinkSpan, and product taps on voucher cards go straight to the ChatDetailCallback given
 * to the adapter. bindVoucherItem reads the shared message list by position and picks an active or
 * expired look by comparing the voucher's expiry, in milliseconds, with the current time. A tap on
 * a still-valid voucher tracks a click event before calling updateRange.
 */
package com.garlano.chat.viewmodel

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.chat.view.WidgetChatBotNotImplement
import com.garlano.chat.view.WidgetChatBotQuickReplies
import com.garlano.chat.view.WidgetChatQuote
import com.garlano.chat.view.WidgetLinkPreview
import com.garlano.chat.view.WidgetOrderRatingChat
import com.garlano.core.models.BaseProduct
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.util.ArrayList
import java.util.regex.Pattern
import unnamed.ChatDetailCallback
import unnamed.ChatDetailPlainTextBinding
import unnamed.ChatDetailTopicBinding
import unnamed.ChatDetailVoucherBinding
import unnamed.ColorRes
import unnamed.DateUtils
import unnamed.EventTracker
import unnamed.ImageUrlUtils
import unnamed.LinkifyResult
import unnamed.PriceFormatter
import unnamed.StringRes
import unnamed.StringUtils
import unnamed.TrackingEvents

/**
 * The repository may be null; then link taps and voucher product taps do nothing. The adapter also
 * registers as the listener for order-rating widgets.
 */
class ChatDetailAdapter(private val repository: ChatDetailCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    WidgetOrderRatingChat.Listener {

    // region Public Model

    enum class BlockStatus(value: Int) {
        /**
         * Each constant carries an int code from -1 to 2. value is taken only as a constructor
         * parameter and is not stored as a property, so the code can't be read back from a
         * constant.
         */
        NONE(-1),
        BLOCK(0),
        NO_BLOCK(1),
        BLOCK24(2)
    }

    class TopicViewHolder(var mChatDetailTopicBinding: ChatDetailTopicBinding) : RecyclerView.ViewHolder(mChatDetailTopicBinding.root) {
        init {
            // Flushes pending data-binding work at once, so the views hold their bound state
            // before the holder is first laid out. The plain-text and voucher holders below do the
            // same.
            mChatDetailTopicBinding.executePendingBindings()
        }
    }

    class PlainTextViewHolder(var mChatDetailPlainTextBinding: ChatDetailPlainTextBinding): RecyclerView.ViewHolder(mChatDetailPlainTextBinding.root) {
        init {
            mChatDetailPlainTextBinding.executePendingBindings()
        }
    }

    class VoucherViewHolder(var chatDetailVoucherBinding: ChatDetailVoucherBinding) : RecyclerView.ViewHolder(chatDetailVoucherBinding.root) {
        init {
            chatDetailVoucherBinding.executePendingBindings()
        }
    }

    /**
     * Widget-backed holders wrap a custom view directly as the item view, so there is no binding
     * to flush.
     */
    class LinkPreviewViewHolder(var widgetLinkPreview: WidgetLinkPreview): RecyclerView.ViewHolder(widgetLinkPreview)

    class QuoteViewHolder(var widgetChatQuote: WidgetChatQuote): RecyclerView.ViewHolder(widgetChatQuote)

    /**
     * The widget is not kept as a property here; it is reachable only through itemView.
     */
    class BotNotImplementViewHolder(widgetChatBotNotImplement: WidgetChatBotNotImplement): RecyclerView.ViewHolder(widgetChatBotNotImplement)

    class BotButtonsViewHolder(var widgetChatBotButtons: WidgetChatBotButtons): RecyclerView.ViewHolder(widgetChatBotButtons)

    class OrderRatingViewHolder(var widgetOrderRatingChat: WidgetOrderRatingChat): RecyclerView.ViewHolder(widgetOrderRatingChat)

    class QuickRepliesViewHolder(var widgetChatBotQuickReplies: WidgetChatBotQuickReplies): RecyclerView.ViewHolder(widgetChatBotQuickReplies)

    class ClickableLinkSpan constructor(internal var url: String?, private val linkHandler: ChatDetailCallback?) : ClickableSpan() {

        /**
         * Passes the tapped view's context, which may be null, and the url, or "" when url is
         * null, to the handler. With no handler the tap is ignored.
         */
        override fun onClick(view: View?) {
            if (linkHandler != null) {
                linkHandler.onClick(view?.context, url ?: "")
            }
        }

        override fun updateDrawState(ds: TextPaint?) {
            // Keeps the default link styling from ClickableSpan, then forces an underline on top
            // of it.
            super.updateDrawState(ds)
            ds?.isUnderlineText = true
        }
    }

    // endregion

    fun linkifyText(message: String?, indexHightLight: Int?): LinkifyResult {
        // create array list to store website links
        val links: MutableList<String> = ArrayList()

        // create regex for finding website pattern in string
        val pattern =
            Pattern.compile("(https?|ftp|file):\\/\\/(www\\.sendo\\.vn|sendo\\.vn|pilot\\.sendo\\.vn)(?::[0-9]+)?(?:[\\/?#](?:[-a-zA-Z0-9+&@#\\/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#\\/%=~_|])?|(?![-a-zA-Z0-9_@:%]|\\.[-a-zA-Z0-9_]))")
        // A null message is treated as empty text; matches are collected only from non-empty link
        // text.
        val matcher = pattern.matcher(message ?: "")

        // convert string to spannable
        val spannable = SpannableStringBuilder(message ?: "")

        // find link inside string and set span to make it clickable
        while (matcher.find()) {
            // Each match is an http, https, ftp or file URL on one of a fixed set of hosts, with
            // an optional port and path, query or fragment. Group 0 spans the whole URL.
            val start = matcher.start(0)
            val end = matcher.end(0)
            // The matcher and the spannable are built from the same text, so these indices are
            // valid in both.
            val link = message?.substring(start, end)

            if (!StringUtils.isEmpty(link)) {
                links.add(link!!)
                spannable.setSpan(ClickableLinkSpan(link, repository), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // For example, indexHightLight 1 gives white links, while 0 or null gives the body
                // text colour. If there is no context, the colour falls back to gray.
                val linkColor = if (indexHightLight != null && indexHightLight == 1) Color.WHITE else context?.resources?.getColor(
                    ColorRes.color_text_default_body
                ) ?: Color.GRAY
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link from taking
                // on its colour.
                spannable.setSpan(
                    ForegroundColorSpan(linkColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The caller gets both the styled text and the matched URLs, in the order they appear.
        return LinkifyResult().apply {
            this.spannableString = spannable
            this.listLinked = links
        }
    }

    // region Utils

    fun countSurrogatePairs(input: String): Int {
        // Counts surrogate pairs only when the whole string is made of surrogates and has at most
        // four chars. For example, two emoji use 4 surrogate chars, so pairs is 4 and the result
        // is 2. Any other char, or a fifth surrogate, returns 0.
        var i = 0
        var pairs = 0
        for (c in input.toCharArray()) {
            // Below KitKat nothing is counted, so the result is always 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val unicodeBlock = Character.UnicodeBlock.of(c)
                if (unicodeBlock == Character.UnicodeBlock.HIGH_SURROGATES || unicodeBlock == Character.UnicodeBlock.LOW_SURROGATES) {
                    // i/2 < 2 holds only for i from 0 to 3, which caps input at four chars.
                    if (i / 2 < 2) {
                        ++pairs
                    } else {
                        return 0
                    }
                } else {
                    return 0
                }
            }
            ++i
        }
        // Halves the count because each pair uses two chars; an odd count rounds down, so 3
        // surrogates give 1.
        return pairs / 2
    }

    // endregion

    // region Bind Item

    fun bindVoucherItem(chatVoucherVH: VoucherViewHolder?, position: Int) {
        // Skips binding when there is no holder or the position is outside the current list, for
        // example after the list shrank.
        if (chatVoucherVH != null && position in 0 until mChatMessageList.size) {
            val message = mChatMessageList[position]
            val voucher = message?.messageObject?.items?.get(0)?.voucher
            // Only messages whose first item carries a voucher are bound; otherwise the holder
            // keeps its earlier content.
            voucher?.let {
                message.messageObject?.items?.get(0)?.let { item ->
                    with(SddsImageView) {
                        val imgUrl = ImageUrlUtils.buildImageUrl(item.image)
                        loadImage(chatVoucherVH.chatDetailVoucherBinding.ivChatVoucherProduct, imgUrl)
                        // Records the loaded URL on the image view alongside the load call.
                        chatVoucherVH.chatDetailVoucherBinding.ivChatVoucherProduct.setCurrentUrl(imgUrl)
                    }
                    chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductName.text = item.name
                    // A priceText supplied by the server is shown as is. Otherwise the numeric
                    // price is formatted and the currency string is appended.
                    if (TextUtils.isEmpty(item.priceText)) {
                        val priceFormated = PriceFormatter.formatPrice(item.price)
                        val priceResourceFormated = priceFormated + context?.getString(StringRes.vnd_normal)
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherPrice.text = priceResourceFormated
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherPrice.text = item.priceText
                    }

                    // When there is no attribute the view is hidden rather than left showing text
                    // from a recycled item.
                    if (TextUtils.isEmpty(item.attribute)) {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductAttr.visibility = View.GONE
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductAttr.visibility = View.VISIBLE
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherProductAttr.text = item.attribute
                    }
                    // A missing priceDiscount is shown as 0 plus the currency string.
                    val discount = PriceFormatter.formatAmount(item.voucher?.priceDiscount ?: 0).toString() + context?.getString(
                        StringRes.vnd_normal)
                    chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherBuyNow.text = String.format(context?.getString(StringRes.chat_voucher_price_discount).toString(), discount)


                    // expiry times shorter than 13 digits are in seconds
                    val voucherTime: Long? = item.voucher?.expiredTime.let { if (it != null && it.toString().length < 13) it * 1000 else it }
                    // A 10-digit seconds value such as 1234567890 becomes 1234567890000 ms before
                    // the comparison. A null expiry becomes 0, so the voucher is shown as expired.
                    if (System.currentTimeMillis() < (voucherTime ?: 0L)) {
                        // productId must parse as an Int for updateRange to be reached.
                        chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setOnClickListener {
                            val event = TrackingEvents.ClickEvent()
                            event.category = TrackingEvents.Chat.category
                            event.action = TrackingEvents.Chat.voucherAction.value
                            EventTracker.getInstance(context).track(event)
                            updateRange(Integer.parseInt(item.productId), position)
                        }

                            // This branch and the expired branch both set every colour, the alpha
                            // and the date visibility, so a recycled holder does not keep the look
                            // of the other state. The colours are skipped when there is no
                            // context.
                            context?.run {
                                chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.setTextColor(ContextCompat.getColor(this, ColorRes.color_red_500))
                                chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.setTextColor(ContextCompat.getColor(this, ColorRes.color_gray_700))
                                chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setTextColor(ContextCompat.getColor(this, ColorRes.color_gray_500))
                                chatVoucherVH.chatDetailVoucherBinding.layoutVoucherContent.setBackgroundColor(ContextCompat.getColor(this, ColorRes.white))
                                chatVoucherVH.chatDetailVoucherBinding.frRootVoucher.alpha = 1f

                                // The normalised millisecond expiry is what gets formatted as the
                                // remaining time.
                                val diff: Long = voucherTime ?: 0
                                chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.text = formatRemainingTime(diff)
                                chatVoucherVH.chatDetailVoucherBinding.tvDateExpire.visibility = View.GONE
                            }
                        chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.text = String.format("Giảm %s", (PriceFormatter.formatPrice(item.voucher?.reductionAmount) + "đ"))
                    } else {
                        // The expired branch formats the raw expiredTime value, not the normalised
                        // one.
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.text =
                            DateUtils.formatDate(item.voucher?.expiredTime ?: 0L, true, "HH:mm dd/MM/yyyy")
                        // Clears any listener left from an earlier active binding of this recycled
                        // holder.
                        chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setOnClickListener(null)
                        chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherBuyNow.text = context?.getString(StringRes.chat_voucher_expire)
                        context?.run {
                            chatVoucherVH.chatDetailVoucherBinding.tvChatVoucherExpireDay.setTextColor(ContextCompat.getColor(this, ColorRes.color_grey_200))
                            chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.setTextColor(ContextCompat.getColor(this, ColorRes.color_grey_200))
                            chatVoucherVH.chatDetailVoucherBinding.tvVoucherAction.setTextColor(ContextCompat.getColor(this, ColorRes.color_grey_200))
                            chatVoucherVH.chatDetailVoucherBinding.layoutVoucherContent.setBackgroundColor(ContextCompat.getColor(this, ColorRes.color_grey_25))
                            chatVoucherVH.chatDetailVoucherBinding.frRootVoucher.alpha = 0.8f

                            chatVoucherVH.chatDetailVoucherBinding.tvDateExpire.visibility = View.VISIBLE
                        }
                    }
                    chatVoucherVH.chatDetailVoucherBinding.tvVoucherMiddle.text = String.format("Giảm %s", (PriceFormatter.formatPrice(item.voucher?.reductionAmount) + "đ"))
                    bindAvatar(chatVoucherVH.chatDetailVoucherBinding.avatar, message.showAvatar == true)
                    // Avatar and time are shown only when their flags are exactly true; null
                    // counts as false.
                    if (message.showTime == true) {
                        chatVoucherVH.chatDetailVoucherBinding.tvMsgTime.text = DateUtils.formatMessageTime(message.createdTime.toString())
                        chatVoucherVH.chatDetailVoucherBinding.tvMsgTime.visibility = View.VISIBLE
                    } else {
                        chatVoucherVH.chatDetailVoucherBinding.tvMsgTime.visibility = View.GONE
                    }
                    chatVoucherVH.chatDetailVoucherBinding.rootView.setOnClickListener {
                        // A minimal product holding only the name and price; the price goes
                        // through Float, so any fraction is dropped.
                        val skuItem = BaseProduct().apply {
                            name = item.name
                            price = item.price?.let { e -> e.toFloat().toLong() }
                        }
                        repository?.productClicked(
                                fragment?.activity,
                                chatVoucherVH.chatDetailVoucherBinding.ivChatVoucherProduct,
                                ImageUrlUtils.buildImageUrl(item.image ?: ""),
                                StringUtils.parseId(item.productId),
                                "",
                                -1,
                                item.name,
                                skuItem
                        )
                    }
                    chatVoucherVH.chatDetailVoucherBinding.tvVoucherButton?.setOnClickListener {
                        // The expiry is checked again at tap time, so a voucher that lapses after
                        // binding no longer triggers tracking or updateRange.
                        val expiredTime: Long? = message.messageObject?.items?.get(0)?.voucher?.expiredTime.let { if (it != null && it.toString().length < 13) it * 1000 else it }
                        if (System.currentTimeMillis() < (expiredTime ?: 0L)) {
                            val event = TrackingEvents.ClickEvent()
                            event.category = TrackingEvents.Chat.category
                            event.action = TrackingEvents.Chat.voucherAction.value
                            EventTracker.getInstance(context).track(event)
                            updateRange(Integer.parseInt(item.productId), position)
                        }
                    }
                    // The bubble background is applied last, after all content and listeners are
                    // set.
                    applyIncomingBubbleBackground(chatVoucherVH.chatDetailVoucherBinding.rootView, message)
                }
            }
        }
    }

    /**
     * Only type 2 is handled; any other type leaves the holder untouched. The position is not
     * range-checked here.
     */
    fun bindVoucherForType(holder: VoucherViewHolder?, position: Int, type: Int) {
        when (type) {
            2 -> {
                val message = mChatMessageList[position]
                val piggyVoucher = message
                holder?.run {
                    // INVISIBLE keeps the avatar's space, so bubbles stay aligned. The avatar is
                    // changed only when showAvatar is exactly false; true or null leaves its
                    // current visibility.
                    if (piggyVoucher?.showAvatar == false) {
                        chatDetailVoucherBinding.avatar.visibility = View.INVISIBLE
                    }
                    applyIncomingBubbleBackground(chatDetailVoucherBinding.rootView, piggyVoucher)
                }
            }
        }
    }

    // endregion
}
