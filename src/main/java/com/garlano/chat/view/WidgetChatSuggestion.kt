/*
 * Shows a chat bot message whose suggestions are split into pages of a ViewPager2, along with its
 * time, optional sender name, avatar and a translucent overlay. bindSuggestions creates the
 * SuggestionViews holder the first time it runs, and the holder caches every child view lookup. It
 * then builds a chunked adapter and registers a page callback that posts delayed indicator redraws
 * through the holder's Handler. bindMessage reads views from that holder once it exists and looks
 * them up directly before that. The suggestion listener must be set before bindSuggestions,
 * because its value is handed to the adapter when the adapter is built.
 */
package com.garlano.chat.view

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageBotInsideSuggestion
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.AppNavigator
import unnamed.DateUtils
import unnamed.DimensionResourceIds3
import unnamed.DimensionUtils
import unnamed.DrawableResourceIds2
import unnamed.SuggestionChunkAdapter
import unnamed.ViewIds13
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class WidgetChatSuggestion : LinearLayout {

    /**
     * Read only when bindSuggestions builds an adapter, so replacing it later does not reach an
     * adapter that already exists.
     */
    var mSuggestionClickListener: SuggestionClickListener? = null
    var mNavigation: AppNavigator? = null
    /**
     * Assigned only by bindMessage and null until bindMessage first runs.
     */
    var viewBlock: View? = null
        private set
    var txtBlock: TextView? = null
        private set
    var isReacting: Boolean? = false
    var mReplyClick: WidgetChatBotQuickReplies.ReplyActionListener? = null
    /**
     * Stays null until the first bindSuggestions call, so holder-based steps in bindMessage do
     * nothing before then.
     */
    private var viewHolder: SuggestionViews? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns null until bindSuggestions has created the holder.
     */
    val avatarView: View? get() = viewHolder?.avatar

    fun getIsReacting(): Boolean? = isReacting

    fun setIsReacting(value: Boolean?) {
        isReacting = value
    }

    fun hideOverlay() {
        viewHolder?.overlay?.visibility = View.GONE
    }

    fun showOverlay(){
        viewHolder?.overlay?.visibility = View.VISIBLE
    }

    fun bindMessage(
        fm: FragmentManager?,
        cm: ChatMessage,
        isLastPos: Boolean,
        partnerAvatar: String?,
        payload: Int,
        isShowName: Boolean? = false
    ) {
        // The holder, when present, supplies cached references and avoids new view lookups.
        if (viewHolder != null) {
            viewBlock = viewHolder?.block
            txtBlock = viewHolder?.contentText
        } else {
            viewBlock = findViewById(ViewIds13.layout_block)
            txtBlock = findViewById(ViewIds13.tv_content)
        }
        // Without a holder the sender name is not touched. A false value leaves the name's current
        // visibility unchanged.
        if (isShowName == true) {
            viewHolder?.senderNameText?.visibility = View.VISIBLE
            viewHolder?.senderNameText?.text = cm.partnerFullName
        }
        // Only a payload of 0 refreshes the day-time label. Any other payload leaves its text as
        // it was.
        if (payload == 0) {
            findViewById<SddsSendoTextView>(ViewIds13.tvMessageInDayTime).text =
                DateUtils.formatDayTime(
                    cm.lastMessageTimeMillis.toString()
                )
        }

        // Calling setOnClickListener, even with an empty body, makes the overlay clickable, so
        // taps on it are consumed and do not reach the views beneath.
        viewHolder?.overlay?.alpha = 0.6F
        viewHolder?.overlay?.setOnClickListener {
        }
    }

    fun bindSuggestions(
        fm: FragmentManager?,
        cm: ChatMessage,
        isLastPos: Boolean,
        partnerAvatar: String?,
        partnerName: String?,
        shopID: Int?,
        isShowName: Boolean?,
        pos: Int?,
    ) {
        // The holder's findViewById calls run once, at construction, so the child views must
        // already be inflated by this point.
        if (viewHolder == null) viewHolder = SuggestionViews()
        viewHolder?.overlay?.alpha = 0.6F
        viewHolder?.overlay?.setOnClickListener {
        }
        // View elevation exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 21) {
            viewHolder?.pager?.elevation = 10F;
        }
        // The time is formatted from the message's millisecond timestamp and is hidden entirely
        // when the content is not flagged as shown.
        if (cm.isContentShown == true) {
            viewHolder?.timeText?.visible()
            viewHolder?.timeText?.text = DateUtils.formatTime(cm.lastMessageTimeMillis.toString())
        } else {
            viewHolder?.timeText?.gone()
        }
        if (isShowName == true) {
            viewHolder?.senderNameText?.visible()
            viewHolder?.senderNameText?.text = cm.partnerFullName
        }

        // A null shop ID is passed to the avatar as 0.
        viewHolder?.avatar?.setAvatar(partnerAvatar, partnerName, shopID ?: 0)
        viewHolder?.avatar?.visible()


        // Only the first extra entry's suggestions are used. A missing link anywhere in the chain
        // yields null.
        val sugg =
            cm.messageObject?.botContent?.message?.attachment?.payload?.extra?.firstOrNull()?.data?.suggestions
        if (sugg != null && sugg.isNotEmpty()) {
            // Three suggestions per page
            val lst = sugg.chunked(3)
            val adapter = SuggestionChunkAdapter(
                context,
                lst as ArrayList<ArrayList<ChatMessageBotInsideSuggestion>>,
                mSuggestionClickListener,
                cm.isSendoAccount,
                pos
            )
            viewHolder?.pager?.adapter = adapter
            viewHolder?.pager?.visible()
            // Each bind replaces the page-change callback from the previous bind, and drops any
            // indicator redraws that callback had queued.
            viewHolder?.addPageListener(lst.size)
        } else {
            // invisible rather than gone, so the pager keeps its space in the layout when there
            // are no suggestions.
            viewHolder?.pager?.invisible()
        }
        // Sendo accounts show only the formatted date. Other accounts show the day and time.
        if (cm.isSendoAccount) {
            viewHolder?.dayTimeText?.text = DateUtils.formatDate(
                cm.lastMessageTimeMillis.toString()
            )
        } else {
            viewHolder?.dayTimeText?.text = DateUtils.formatDayTime(
                cm.lastMessageTimeMillis.toString()
            )
        }
    }

    fun setReplyClickListener(listener: WidgetChatBotQuickReplies.ReplyActionListener?) {
        mReplyClick = listener
    }

    fun setSuggestionItemClickListener(listener: SuggestionClickListener?) {
        mSuggestionClickListener = listener
    }

    interface SuggestionClickListener {
        fun onSuggestionClick(
            text: String?,
            postback: String?,
            position: Int?,
            shortcutId: String?,
            btnId: String?
        )
    }

    /**
     * Caches child views of the enclosing widget and owns the page callback and the Handler used
     * for indicator redraws.
     */
    inner class SuggestionViews {
        val timeText: SddsSendoTextView? = findViewById(ViewIds13.tvMsgTime)
        val avatar: SendoChatAvatar? = findViewById(ViewIds13.avatar)
        val pager: ViewPager2? = findViewById(ViewIds13.vpSuggestion)
        val indicators: LinearLayout? = findViewById(ViewIds13.lnlIndicators)
        val block: RelativeLayout? = findViewById(ViewIds13.layout_block)
        val dayTimeText: SddsSendoTextView? = findViewById(ViewIds13.tvMessageInDayTime)
        val contentText: SddsSendoTextView? = findViewById(ViewIds13.tv_content)
        val senderNameText: SddsSendoTextView? = findViewById(ViewIds13.tvSenderName)
        val overlay: View? = findViewById(ViewIds13.rlOverlay)
        /**
         * Kept so the next addPageListener call can unregister it before registering a new one.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * The no-argument Handler binds to the looper of the thread that creates the holder. Every
         * indicator redraw is posted through it.
         */
        private val handler = Handler()

        fun addPageListener(lstSize: Int) {
            // Without this unregister step, callbacks from earlier binds would keep firing with
            // stale page counts.
            pageCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
            // A null token removes every pending post on this handler.
            handler.removeCallbacksAndMessages(null)
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    postIndicatorUpdate(lstSize, position)
                }
            }
            pageCallback = callback
            pager?.registerOnPageChangeCallback(callback)
        }

        fun postIndicatorUpdate(
            count: Int,
            selected: Int
        ) {
            // The redraw runs 100 ms after the page changes. Queued redraws run in order, and
            // whichever runs last decides which dot is highlighted.
            handler.postDelayed(
                { updateIndicators(count, this, this@WidgetChatSuggestion, selected) },
                100
            )
        }

        /**
         * Rebuilds the dots from scratch on each call. For example, with count 3 and selected 1
         * the dots measure 4x4, 16x4 and 4x4 dp, each followed by a margin_8 right margin. A count
         * of 0 or 1 hides the row.
         */
        private fun updateIndicators(
            count: Int,
            holder: SuggestionViews,
            suggestion: WidgetChatSuggestion,
            selected: Int
        ) {
            if (count > 1) {
                holder.indicators?.visible()
                holder.indicators?.removeAllViews()
                for (i in 0..(count - 1)) {
                    val imageView = ImageView(suggestion.context)
                    imageView.setImageResource(DrawableResourceIds2.indicator_item_unselected)
                    // Unselected dots are 4 by 4 dp, converted to pixels for the current context.
                    var params = LinearLayout.LayoutParams(
                        DimensionUtils.dp(4f, suggestion.context),
                        DimensionUtils.dp(4f, suggestion.context)
                    )
                    if (i == selected) {
                        imageView.setImageResource(DrawableResourceIds2.indicator_item_selected)
                        params = LinearLayout.LayoutParams(
                            DimensionUtils.dp(16f, suggestion.context),
                            DimensionUtils.dp(
                                4f,
                                suggestion.context
                            )
                        )
                    }
                    imageView.layoutParams = params
                    // This still takes effect because params is the same object just assigned to
                    // the ImageView, and addView comes afterwards.
                    params.rightMargin =
                        resources.getDimensionPixelSize(DimensionResourceIds3.margin_8)
                    holder.indicators?.addView(imageView)
                }
                holder.indicators?.invalidate()
            } else {
                holder.indicators?.gone()
            }
        }

    }

}
