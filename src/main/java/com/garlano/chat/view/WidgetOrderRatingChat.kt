/*
 * Renders a chat message that carries an order rating as a card, built on a LinearLayout whose
 * child views come from an inflated layout. bindOrderRating reads the first item of the message,
 * collapses the card when there is none, and otherwise fills either the rated (right) layout or
 * the unrated (left) layout, with up to three product images and the message time. Child view
 * references live in RatingViews, which is created on the first bind or loading update, so the
 * layout's children must already be inflated by then. A tap on the unrated card shows a progress
 * bar and notifies the registered RatingClickListener, and updateLoadingState with status 2 hides
 * that progress bar again. setBackground is called separately to pick the bubble drawable from
 * ownership and block position.
 */
package com.garlano.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.sdds_component.sddsComponent.CustomRatingBar
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.ColorResources5
import unnamed.DateUtils
import unnamed.DrawableResourceIds2
import unnamed.ViewIds13

class WidgetOrderRatingChat : LinearLayout {
    constructor(context: Context) : super(context)
    /**
     * Holds the child view lookups. It stays null until bindOrderRating or updateLoadingState
     * first creates it, and that one instance is reused on later binds.
     */
    private var views: RatingViews? = null

    /**
     * Receives the tapped rating item and the adapter position that was passed to bindOrderRating.
     */
    interface RatingClickListener {
        fun onRatingClick(item: ChatMessageObjectItem?, position: Int)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    /**
     * Binds one message. The widget may be reused for different messages, so every branch sets
     * visibility explicitly instead of relying on the XML defaults.
     */
    fun bindOrderRating(position: Int, cm: ChatMessage, partnerAvatar: String?, partnerName: String?, shopID: Int?) {
        // Created lazily so the findViewById calls in RatingViews run after the children exist.
        if (views == null) views = RatingViews()
        // Only the first item of the message object is used. A null message object or a null or
        // empty item list collapses the widget below.
        val ratingItem = cm.chatMessageObject?.items?.firstOrNull()

        // Collapse the widget when there is nothing to show
        val params = layoutParams
        if (ratingItem == null) {
            params.height = 0
            layoutParams = params
            return
        }
        // A reused widget that was collapsed for an empty message still has height 0. Restoring
        // WRAP_CONTENT here makes it visible again, for example after a message with no items is
        // followed by one with an item.
        if (params.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }

        // Already rated: show the right-side rating layout
        val ratingNumber = ratingItem.order?.ratingFloat ?: 0f
        // A null order or null ratingFloat becomes 0f, so a missing rating is treated as not yet
        // rated and goes to the left layout.
        if (ratingNumber > 0f) {
            views?.rootLayoutLeft?.visibility = GONE
            views?.orderRatingR?.visibility = VISIBLE
            if (!TextUtils.isEmpty(ratingItem.label)) {
                views?.titleText?.text = ratingItem.label
            } else {
                // Fallback title used when the item has no label.
                views?.titleText?.text = "Đánh giá đơn hàng"
            }

            views?.ratingBarRight?.setStarBackgroundColor(resources.getColor(ColorResources5.color_grey_50))
            views?.ratingBarRight?.setBorderColor(resources.getColor(ColorResources5.transparent))
            views?.ratingBarRight?.setFillColor(resources.getColor(ColorResources5.color_yellow_400))
            views?.ratingBarRight?.rating = ratingNumber
            // Disabled so the stars only display the stored value, for example 4.5f, and ignore
            // touches.
            views?.ratingBarRight?.setEnabled(false)
            // The card shows the item id as its order text.
            views?.orderNameR?.text = ratingItem.id.toString()
            // The rated layout does not react to taps, and any earlier listener on it is removed.
            views?.orderRatingR?.setOnClickListener(null)
            // Entered when the URL list has at least one entry. With a null or empty list, the
            // else branch below shows only the single imageUrl.
            if (ratingItem.imageUrls != null && ratingItem.imageUrls?.size ?: 0 > 0) {
                // All image slots are hidden first, so a reused card that showed three images
                // shrinks to the new count.
                views?.productImageR1?.visibility = View.GONE
                views?.productImageR2?.visibility = View.GONE
                views?.layoutImageR3?.visibility = View.GONE

                if (ratingItem.imageUrls == null || ratingItem.imageUrls?.size == 0) {
                    views?.productImageR1?.let { SddsImageView.loadImage(it, ratingItem.imageUrl) }
                    views?.productImageR2?.visibility = View.GONE
                    views?.layoutImageR3?.visibility = View.GONE
                    views?.productImageR1?.visibility = View.VISIBLE
                    views?.productImageR2?.visibility = View.GONE
                    views?.layoutImageR3?.visibility = View.GONE
                } else {
                    val imageList = ratingItem.imageUrls
                    if (imageList != null) {
                        if (imageList.isNotEmpty()) {
                            views?.productImageR1?.visibility = View.VISIBLE
                            views?.productImageR1?.let { SddsImageView.loadImage(it, imageList[0]) }
                        }
                        if (imageList.size >= 2) {
                            views?.productImageR2?.visibility = View.VISIBLE
                            views?.productImageR2?.let { SddsImageView.loadImage(it, imageList[1]) }
                        }
                        if (imageList.size >= 3) {
                            views?.layoutImageR3?.visibility = View.VISIBLE
                            views?.productImageR3?.let { SddsImageView.loadImage(it, imageList[2]) }
                            // More than three URLs shows a counter of the extra ones. With 5 URLs,
                            // the counter reads "+2".
                            if (imageList.size > 3) {
                                views?.txtContImageR?.visibility = View.VISIBLE
                                views?.txtContImageR?.setText(String.format("%s", "+" + (imageList.size - 3)))
                            } else {
                                views?.txtContImageR?.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // With no URL list, only the first slot is used, filled from the single imageUrl
                // field.
                views?.productImageR1?.let { SddsImageView.loadImage(it, ratingItem.imageUrl) }
                views?.productImageR1?.visibility = View.VISIBLE
                views?.productImageR2?.visibility = View.GONE
                views?.layoutImageR3?.visibility = View.GONE
            }
        }
        // Not rated yet: show the left-side rating layout
        else {
            // Unrated case: the left card is shown and the rated layout hidden, with the same star
            // colours as the right bar.
            views?.rootLayoutLeft?.visibility = View.VISIBLE
            views?.orderRatingR?.visibility = View.GONE

            views?.ratingBarLeft?.setStarBackgroundColor(resources.getColor(ColorResources5.color_grey_50))
            views?.ratingBarLeft?.setBorderColor(resources.getColor(ColorResources5.transparent))
            views?.ratingBarLeft?.setFillColor(resources.getColor(ColorResources5.color_yellow_400))
            // ratingNumber is always 0f in this branch, so the bar shows no filled stars.
            views?.ratingBarLeft?.rating = ratingNumber
            views?.ratingBarLeft?.setEnabled(false)

            // Product images: up to three, with a "+n" counter for the rest
            if (ratingItem.imageUrls == null || ratingItem.imageUrls?.size == 0) {
                views?.productImage1?.let { SddsImageView.loadImage(it, ratingItem.imageUrl) }
                views?.productImage1?.visibility = View.VISIBLE
                views?.productImage2?.visibility = View.GONE
                views?.layoutImage3?.visibility = View.GONE
            } else {
                // All slots are reset before the count-based reveal below, because the view may
                // still show a previous message's images.
                views?.productImage1?.visibility = View.GONE
                views?.productImage2?.visibility = View.GONE
                views?.layoutImage3?.visibility = View.GONE

                val imageList = ratingItem.imageUrls
                if (imageList != null) {
                    if (imageList.isNotEmpty()) {
                        views?.productImage1?.visibility = View.VISIBLE
                        views?.productImage1?.let { SddsImageView.loadImage(it, imageList[0]) }
                    }
                    if (imageList.size >= 2) {
                        views?.productImage2?.visibility = View.VISIBLE
                        views?.productImage2?.let { SddsImageView.loadImage(it, imageList[1]) }
                    }
                    // Exactly three URLs hides the counter. With 7 URLs, three images are shown
                    // and the counter reads "+4".
                    if (imageList.size >= 3) {
                        views?.layoutImage3?.visibility = View.VISIBLE
                        views?.productImage3?.let { SddsImageView.loadImage(it, imageList[2]) }
                        if (imageList.size > 3) {
                            views?.contImageText?.visibility = View.VISIBLE
                            views?.contImageText?.text = String.format("%s", "+" + (imageList.size - 3))
                        } else {
                            views?.contImageText?.visibility = View.GONE
                        }
                    }
                }
            }
            views?.orderName?.text = ratingItem.id.toString()
            // A null shopID is passed as 0.
            views?.avatar?.setAvatar(partnerAvatar, partnerName, shopID ?: 0)
            // Only an explicit true shows the avatar. False or null uses INVISIBLE, which keeps
            // the avatar's space so the cards in a block stay aligned.
            if (cm.isFirstInMessageBlock == true) {
                views?.avatar?.visibility = View.VISIBLE
            } else {
                views?.avatar?.visibility = View.INVISIBLE
            }

            // Show loading and notify the listener on click
            views?.rootLayoutLeft?.setOnClickListener {
                views?.progressBar?.visibility = View.VISIBLE
                listener?.onRatingClick(ratingItem, position)
            }
        }

        // Set message time
        if (cm.isFirstOfDay == true) {
            (findCachedView(ViewIds13.tvMsgTime) as SddsSendoTextView?)?.visibility = View.VISIBLE
            (findCachedView(ViewIds13.tvMsgTime) as SddsSendoTextView?)?.text = DateUtils.formatter.formatHourMinute(cm.getLastMessageTimeMillis().toString())
        } else {
            (findCachedView(ViewIds13.tvMsgTime) as SddsSendoTextView?)?.visibility = View.GONE
        }
    }

    /**
     * Maps view ids to views in insertion order, for the lookups done through findCachedView.
     */
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Looks up a view by id, caching non-null results
    private fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val v = findViewById<View>(id)
            if (v != null) {
                viewCache.put(id, v)
            }
            view = v
        }
        return view
    }

    /**
     * These three properties return null until RatingViews has been created by a bind or loading
     * update.
     */
    val avatarView: View?
        get() = views?.avatar
    val viewBlock: View?
        get() = views?.layoutBlock
    val textViewBlock: TextView?
        get() = views?.contentText

    // Listener for rating clicks
    private var listener: RatingClickListener? = null

    /**
     * Only one of the two views is styled per call. isOwner equal to 0 selects the incoming
     * drawables on leftView, and any other value selects the outgoing order-widget drawables on
     * rightView.
     */
    fun setBackground(leftView: View, rightView: View, cm: ChatMessage) {
        if (cm.isOwner == 0) {
            // Block position 3 maps to the full incoming shape, 2 to its top variant, 1 to its
            // bottom variant, and any other value to the middle variant.
            when (cm.getMessageBlockPosition()) {
                3 -> {
                    leftView.setBackgroundResource(DrawableResourceIds2.chat_message_incoming_shape)
                }
                2 -> {
                    leftView.setBackgroundResource(DrawableResourceIds2.chat_message_incoming_shape_top)
                }
                1 -> {
                    leftView.setBackgroundResource(DrawableResourceIds2.chat_message_incoming_shape_bottom)
                }
                else -> {
                    leftView.setBackgroundResource(DrawableResourceIds2.chat_message_incoming_shape_middle)
                }
            }
        } else {
            // Block position 3 maps to the top-and-bottom outgoing drawable, 2 to the top, 1 to
            // the bottom, and any other value to the middle.
            when (cm.getMessageBlockPosition()) {
                3 -> {
                    rightView.setBackgroundResource(DrawableResourceIds2.bg_order_widget_top_bottom)
                }
                2 -> {
                    rightView.setBackgroundResource(DrawableResourceIds2.bg_order_widget_outgoing_top)
                }
                1 -> {
                    rightView.setBackgroundResource(DrawableResourceIds2.bg_order_widget_outgoing_bottom)
                }
                else -> {
                    rightView.setBackgroundResource(DrawableResourceIds2.bg_order_widget_outgoing_middle)
                }
            }
        }
    }


    /**
     * Only loadStatus 2 changes anything. Every other status leaves the views as they are.
     */
    fun updateLoadingState(position: Int, cm: ChatMessage, imageURL: String?, loadStatus: Int) {
        if (views == null) views = RatingViews()
        if(loadStatus == 2) {
            // The avatar is hidden only when isFirstInMessageBlock is exactly false. A null value
            // leaves the avatar as it was.
            if(cm.isFirstInMessageBlock == false) {
                views?.avatar?.visibility = View.INVISIBLE
            }
            // Hides the progress bar that the click handler in bindOrderRating made visible.
            views?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener. Only one listener is held at a time.
     */
    fun setListenerClickRating(mListenerClickRating: RatingClickListener) {
        this.listener = mListenerClickRating
    }

    /**
     * Each field is looked up once, when an instance is created. The as? casts give null when the
     * id is missing or the view has another type, and the ?. calls in bindOrderRating then skip
     * that view.
     */
    internal inner class RatingViews {
        var titleText: TextView? = findViewById(ViewIds13.txt_title)

        // Left-side rating views
        var contImageText: TextView? = findViewById(ViewIds13.txt_cont_image)
        var productImage1: SddsImageView? = findViewById<View>(ViewIds13.product_image_1) as? SddsImageView
        var productImage2: SddsImageView? = findViewById<View>(ViewIds13.product_image_2) as? SddsImageView
        var layoutImage: View? = findViewById(ViewIds13.layout_image)
        var layoutImage3: View? = findViewById(ViewIds13.layout_image_3)
        var productImage3: SddsImageView? = findViewById<View>(ViewIds13.product_image_3) as? SddsImageView
        var orderPrice: TextView? = findViewById<View>(ViewIds13.order_price) as? TextView
        var msgTimeText: TextView? = findViewById<View>(ViewIds13.tvMsgTime) as? TextView
        var orderName: TextView? = findViewById<View>(ViewIds13.order_name) as? TextView
        var rootLayoutLeft: LinearLayout? = findViewById(ViewIds13.mCvRootViewLeft)
        var orderRating: LinearLayout? = findViewById(ViewIds13.orderRating)
        /**
         * The avatar is typed by the generic findViewById call rather than an as? cast, and
         * callers still reach it through ?.
         */
        var avatar = findViewById<SendoChatAvatar>(ViewIds13.ivChatDetailPartnerAvatar)
        var ratingBarLeft: CustomRatingBar? = findViewById<View>(ViewIds13.ratingBarOrderLeft) as? CustomRatingBar

        // Right-side rating views
        var layoutImageR3: View? = findViewById(ViewIds13.layout_image_r_3)
        var txtContImageR: TextView? = findViewById(ViewIds13.txt_cont_image_r)
        var layoutImageR: View? = findViewById(ViewIds13.layout_image_r)
        var productImageR1: SddsImageView? = findViewById<View>(ViewIds13.product_image_r_1) as? SddsImageView
        var productImageR2: SddsImageView? = findViewById<View>(ViewIds13.product_image_r_2) as? SddsImageView
        var productImageR3: SddsImageView? = findViewById<View>(ViewIds13.product_image_r_3) as? SddsImageView
        var orderNameR: TextView? = findViewById<View>(ViewIds13.order_name_r) as? TextView
        var ratingBarRight: CustomRatingBar? = findViewById<View>(ViewIds13.ratingBarOrderRight) as? CustomRatingBar
        /**
         * Container of the rated layout. It is toggled against rootLayoutLeft so that only one of
         * the two cards is visible at a time.
         */
        var orderRatingR: LinearLayout? = findViewById(ViewIds13.orderRatingR)

        var layoutBlock: RelativeLayout? = findViewById(ViewIds13.layout_block)
        var contentText: TextView? = findViewById(ViewIds13.tv_content)
        /**
         * Made visible by a tap on the unrated card and hidden by updateLoadingState when the
         * status is 2.
         */
        var progressBar: ProgressBar? = findViewById(ViewIds13.pro_bar)
    }
}
