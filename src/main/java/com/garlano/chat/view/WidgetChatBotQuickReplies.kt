/*
 * Renders one incoming bot message as a view: text, timestamps, avatar, sender name, a reply
 * shortcut, like/dislike reactions, a row of quick-reply chips and a report button. `updateData`
 * is the main binding path. On its first call it builds a `ReplyHolder` that looks up every child
 * view once, then it fills those views from a `ChatMessage` and wires the click and long-press
 * handlers. `bindMessage` is a second binding path. It switches on `version_bot`, touches some
 * views directly, and runs its holder-based steps only after `updateData` has created the holder.
 * Reactions are coded 1 for like, 2 for dislike and 0 for none. Tap handlers write the new code
 * back into the bound message and report it through `ReplyActionListener`.
 */
package com.garlano.chat.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.chat.customview.SendoChatAvatar
import com.garlano.chat.model.ChatMessage
import com.garlano.chat.model.ChatMessageBotRefMessage
import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

import unnamed.AppConfig2
import unnamed.DateUtils
import unnamed.DimensionResourceIds3
import unnamed.ColorResources5
import unnamed.DrawableResourceIds2
import unnamed.QuickReplyAdapter
import unnamed.ViewAnimations
import unnamed.ViewIds13

/**
 * A `LinearLayout` whose inflated children must include the `ViewIds13` views that `ReplyHolder`
 * looks up. The holder reads them once and keeps them for every later bind.
 */
class WidgetChatBotQuickReplies : LinearLayout {
    /**
     * Stays null until the first `updateData` call. Before that, the getters below return null,
     * and `bindMessage` silently skips every step that goes through the holder.
     */
    var holder: ReplyHolder? = null
    /**
     * Read each time a handler fires, not captured when the view is bound. Replacing it after
     * binding therefore takes effect on the next tap or long-press.
     */
    var mReplyClick: ReplyActionListener? = null
    /**
     * `updateData` passes its current value into each new `QuickReplyAdapter`, so set it before
     * binding. The report dialog instead reads the field when the report icon is tapped.
     */
    var mPostbackButtonClickListener: WidgetChatBotButtons.PostbackButtonClickListener? = null
    /**
     * Set to true when a long-press reveals the reaction bar. Set back to false as soon as the
     * like or dislike button is tapped.
     */
    var isReacting: Boolean? = false
    /**
     * When true, `updateData` shows and fills the mini timestamp. When false or null, that view is
     * left as it is.
     */
    var isPortal: Boolean? = false

    /**
     * Programmatic constructor. The child views the holder needs must be added before `updateData`
     * runs.
     */
    constructor(context: Context) : super(context)
    /**
     * Constructor used for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * These accessors expose views held by `ReplyHolder`. Each returns null until `updateData` has
     * created the holder.
     */
    fun getViewBlock(): View? {
        return holder?.blockLayout
    }

    fun getTextViewBlock(): TextView? {
        return holder?.blockText
    }

    fun getAvaterView(): View? {
        return holder?.avatar
    }

    /**
     * Returns the message text view, which carries the long-press reaction handler and the tap
     * handler that toggles the time.
     */
    fun getMessageTextView(): View? {
        return holder?.messageText
    }

    /**
     * Explicit accessor for `isReacting`, kept alongside the property.
     */
    fun getIsReacting(): Boolean? {
        return isReacting
    }

    /**
     * Called with true by the long-press handlers and with false by the like and dislike tap
     * handlers.
     */
    fun setIsReacting(value: Boolean?) {
        isReacting = value
    }

    /**
     * Only `updateData` reads this flag, so it has to be set before that call to affect the mini
     * timestamp.
     */
    fun setIsPortal(isPortal: Boolean) {
        this.isPortal = isPortal
    }

    fun setPostbackButtonClickListener(listener: WidgetChatBotButtons.PostbackButtonClickListener?) {
        mPostbackButtonClickListener = listener
    }

    fun setReplyClickListener(listener: ReplyActionListener?) {
        mReplyClick = listener
    }

    /**
     * Alternative binder chosen by `version_bot`. Steps that go through `holder` only run if
     * `updateData` has built it before. Unlike `updateData`, it mostly shows views and seldom
     * hides them again, so views keep visibility from earlier binds.
     */
    fun bindMessage(
        fragmentManager: FragmentManager?,
        cm: ChatMessage,
        showQuickReplies: Boolean,
        mimeUrl: String?,
        version_bot: Int,
        isShowSenderName: Boolean
    ) {
        // Only versions 0 and 2 get version-specific setup. Any other value falls straight through
        // to the shared steps below.
        when (version_bot) {
            0 -> {
                // Version 0 only writes the in-day time. It is formatted by `formatTime` from the
                // message time in millis.
                findViewById<TextView>(ViewIds13.tvMessageInDayTime).text =
                    DateUtils.formatter.formatTime(cm.getLastMessageTimeMillis().toString())
            }
            2 -> {
                val tvMessageInDayTime = findViewById<TextView>(ViewIds13.tvMessageInDayTime)
                val rvQuickReplies = findViewById<RecyclerView>(ViewIds13.rvQuickReplies)
                val view = findViewById<SendoChatAvatar>(ViewIds13.avatar)
                // The avatar is hidden only when `isFirstInMessageBlock` is explicitly false. A
                // null value leaves its visibility as it was. INVISIBLE keeps the avatar's space
                // in the layout.
                if (cm.isFirstInMessageBlock != null && cm.isFirstInMessageBlock == false  && view != null) {
                    view.setVisibility(INVISIBLE)
                }

                // This path only ever hides the quick-reply list. It never makes the list visible
                // or sets an adapter.
                if (!showQuickReplies) rvQuickReplies.setVisibility(
                    GONE
                )
                // Applies the incoming-bubble background to the main content container, using the
                // message's fields.
                ChatDetailAdapter.applyIncomingBubbleBackground(findViewById<LinearLayout>(ViewIds13.main_content), cm)
            }
        }
        // Looks up the mini-time view inside the holder's sender-name view. Nothing happens when
        // the holder, that view or the lookup result is null.
        val miniTime =
            holder?.senderNameText?.findViewById<SddsSendoTextView>(ViewIds13.tvTimeMini)
        if (miniTime != null) {
            miniTime.setVisibility(VISIBLE)
        }
        // Same lookup again, this time to set the text. This path formats `lastMessageTime`
        // directly, where version 0 above uses `getLastMessageTimeMillis()`.
        val miniTimeLabel =
            holder?.senderNameText?.findViewById<SddsSendoTextView>(ViewIds13.tvTimeMini)
        miniTimeLabel?.text = DateUtils.formatter.formatTime(cm.lastMessageTime.toString())

        // The reply shortcut needs both an official account and `canReply` explicitly true. This
        // path never sets it back to GONE.
        if (cm.isOfficialAccount && cm.canReply != null && cm.canReply == true) {
            holder?.replyLayout?.setVisibility(VISIBLE)
            holder?.replyLayout?.setOnClickListener(View.OnClickListener {
                // The reference is built when the click happens, from the message captured by this
                // bind. It carries the message id, partner name and content.
                val refMessage = ChatMessageBotRefMessage(
                    cm.messageId,
                    cm.partnerFullName,
                    cm.getContent()
                )
                mReplyClick?.onRefMessageSelected(refMessage)
            })
        }
        // Long-press reveals the reaction bar, only for official accounts and only while the bar
        // is GONE. It repaints both icons from `cm.reaction`, fades the bar in, marks `isReacting`
        // and calls `onReactionSent`. Example: reaction 2 gives an untinted like and a green
        // dislike.
        val onMessageTextLongClickListener = View.OnLongClickListener {
            if (cm.isOfficialAccount) {
                if (holder?.reactionLayout?.visibility == GONE) {
                    // Null or any value other than 1 shows the like icon untinted. 1 tints it
                    // green. The icons are only replaced on Lollipop and newer.
                    if (cm.reaction == null || cm.reaction != 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            val mIcon =
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableResourceIds2.ic_24_like
                                )
                            // A fresh drawable is loaded and its color filter cleared, so the icon
                            // shows in its own colors.
                            mIcon?.colorFilter = null
                            holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                ?.setImageDrawable(mIcon)
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            val mIcon =
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableResourceIds2.ic_24_like
                                )
                            // `SRC_ATOP` paints the green over the icon's opaque pixels only, so
                            // the glyph's shape is kept.
                            mIcon?.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources5.green_reaction
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                            holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                ?.setImageDrawable(mIcon)
                        }
                    }
                    // Same rule for the dislike icon, keyed on reaction 2.
                    if (cm.reaction == null || cm.reaction != 2) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            val mIcon =
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableResourceIds2.ic_24_dislike
                                )
                            mIcon?.colorFilter = null
                            holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                ?.setImageDrawable(mIcon)
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            val mIcon =
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableResourceIds2.ic_24_dislike
                                )
                            mIcon?.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources5.green_reaction
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                            holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                ?.setImageDrawable(mIcon)
                        }
                    }
                    // With reaction 0, both icons end up untinted before the bar is shown.
                    if (cm.reaction != null && cm.reaction == 0) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            val mIcon =
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableResourceIds2.ic_24_like
                                )
                            mIcon?.colorFilter = null
                            holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                ?.setImageDrawable(mIcon)
                            val mIconDislike =
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableResourceIds2.ic_24_dislike
                                )
                            mIconDislike?.colorFilter = null
                            holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                ?.setImageDrawable(mIconDislike)
                        }
                    }
                    // Passes `AppConfig2.ChatExtras.maxChatLength` as the second argument of the
                    // fade helper, as every fade in this class does.
                    ViewAnimations.fadeIn(
                        holder?.reactionLayout,
                        AppConfig2.ChatExtras.maxChatLength
                    )
                    // Order matters for listeners. `isReacting` is already true when
                    // `onReactionSent` runs.
                    setIsReacting(true)
                    mReplyClick?.onReactionSent()
                }
            }
            // Returning true consumes the long-press, including for non-official accounts where
            // nothing else happens.
            true
        }
        // Shows the sender name when asked. This path never hides it.
        if (isShowSenderName) {
            holder?.senderNameText?.setVisibility(VISIBLE)
            holder?.senderNameText?.text = cm.partnerFullName
        }
        // Static reaction state for official accounts. Reaction 1 or 2 makes the bar visible with
        // that icon tinted green. Reaction 0 hides the bar with both icons untinted. Null leaves
        // the bar's visibility untouched. Example: reaction 1 gives a visible bar, a green like
        // and a plain dislike.
        if (cm.isOfficialAccount) {
            // Shared by the tap handlers below, which reassign it as they repaint icons.
            var mIcon: Drawable? = null
            if (cm.reaction == null || cm.reaction != 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                    mIcon?.colorFilter = null
                    holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                        ?.setImageDrawable(mIcon)
                }
            } else {
                // A stored like is shown straight away, without needing a long-press.
                holder?.reactionLayout?.setVisibility(VISIBLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                    mIcon?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            ColorResources5.green_reaction
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                    holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                        ?.setImageDrawable(mIcon)
                }
            }
            // Dislike counterpart of the like check above.
            if (cm.reaction == null || cm.reaction != 2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                    mIcon?.colorFilter = null
                    holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                        ?.setImageDrawable(mIcon)
                }
            } else {
                holder?.reactionLayout?.setVisibility(VISIBLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                    mIcon?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            ColorResources5.green_reaction
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                    holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                        ?.setImageDrawable(mIcon)
                }
            }
            // An explicit 0 means the reaction was cleared, so the bar is hidden.
            if (cm.reaction != null && cm.reaction == 0) {
                holder?.reactionLayout?.setVisibility(GONE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                    mIcon?.colorFilter = null
                    holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                        ?.setImageDrawable(mIcon)
                    mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                    mIcon?.colorFilter = null
                    holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                        ?.setImageDrawable(mIcon)
                }
            }
            // Like tap. If the message is not already liked, it becomes 1, is reported, like turns
            // green and dislike is cleared, with the bar left visible. If it is already liked, it
            // becomes 0, is reported, like is cleared and the bar fades out. A null message id is
            // reported as an empty string.
            holder?.reactionLayout?.findViewById<RelativeLayout>(ViewIds13.rlLike)
                ?.setOnClickListener {
                    // Cleared before the listener call, so `onReactionChanged` already sees
                    // `isReacting` as false.
                    setIsReacting(false)
                    if (cm.reaction == null || cm.reaction != 1) {
                        // The bound message is changed in place, so a later bind of the same
                        // object shows the new reaction.
                        cm.reaction = 1
                        mReplyClick?.onReactionChanged(
                            1,
                            cm.messageId ?: "",
                            cm.lastMessageTime.toString()
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                            mIcon?.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources5.green_reaction
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                            ?.setImageDrawable(mIcon)
                        // Switching from a previous dislike to like also clears the dislike icon.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                            mIcon?.colorFilter = null
                        }
                        holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                            ?.setImageDrawable(mIcon)
                    } else {
                        //Remove reaction
                        cm.reaction = 0
                        mReplyClick?.onReactionChanged(
                            0,
                            cm.messageId ?: "",
                            cm.lastMessageTime.toString()
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                            mIcon?.colorFilter = null
                        }
                        holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                            ?.setImageDrawable(mIcon)
                        ViewAnimations.fadeOut(
                            holder?.reactionLayout,
                            AppConfig2.ChatExtras.maxChatLength
                        )
                    }
                }
            // Dislike tap, the mirror of the like tap. Example: with reaction 1, a tap sets 2,
            // reports it, tints dislike green and resets like. A second tap sets 0, resets dislike
            // and fades the bar out.
            holder?.reactionLayout?.findViewById<RelativeLayout>(ViewIds13.rlDisLike)
                ?.setOnClickListener {
                    setIsReacting(false)
                    if (cm.reaction == null || cm.reaction != 2) {
                        cm.reaction = 2
                        mReplyClick?.onReactionChanged(
                            2,
                            cm.messageId ?: "",
                            cm.lastMessageTime.toString()
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                            mIcon?.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources5.green_reaction
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                            ?.setImageDrawable(mIcon)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                            mIcon?.colorFilter = null
                        }
                        holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                            ?.setImageDrawable(mIcon)
                    } else {
                        cm.reaction = 0
                        mReplyClick?.onReactionChanged(
                            0,
                            cm.messageId ?: "",
                            cm.lastMessageTime.toString()
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                            mIcon?.colorFilter = null
                        }
                        holder?.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                            ?.setImageDrawable(mIcon)
                        ViewAnimations.fadeOut(
                            holder?.reactionLayout,
                            AppConfig2.ChatExtras.maxChatLength
                        )
                    }
                }
            // Official accounts get the chat-detail background behind the quick-reply row.
            holder?.quickRepliesRecycler
                ?.setBackgroundResource(ColorResources5.bg_sendofarm_chat_detail)
            // The long-press handler is only attached on this path for official accounts.
            holder?.messageText?.setOnLongClickListener(onMessageTextLongClickListener)
        }
        // Called last, after the text view's content and listeners are in place.
        holder?.messageText?.refresh()
    }

    /**
     * Main binder for one message. It builds the holder on first use, then sets in order: layout
     * width, date label, reply shortcut, times, sender name, avatar, text, reactions, quick
     * replies, report icon and bubble background. Most views get both a shown and a hidden branch,
     * so a reused view is fully reset. `fragmentManager` is used only for the report dialog.
     */
    fun updateData(
        fragmentManager: FragmentManager?,
        cm: ChatMessage,
        showQuickReplies: Boolean,
        avatarUrl: String?,
        showReportButton: Boolean,
        showSenderName: Boolean
    ) {
        // Created once per widget and reused on later binds. Building it here, before the
        // bottom-line swap below, captures the bottom line's original layout params.
        if (holder == null) {
            holder = ReplyHolder()
        }
        // Shadows the nullable field with a non-null holder for the rest of the binding.
        holder?.let { holder ->
            // short message text: the bottom line wraps its content
            if (cm.chatMessageObject?.botContent?.message?.text != null) {
                // Null text counts as length 0, though the outer check already excludes null.
                // Example: "OK" (length 2) gets wrap-content; "Hello" (length 5) gets back the
                // layout params the bottom line had when the holder was built.
                if ((cm.chatMessageObject?.botContent?.message?.text?.length ?: 0) <= 4) {
                    // A fresh `LinearLayout.LayoutParams` object replaces the original params for
                    // short texts. The saved `bottomLineParams` restore them for longer ones.
                    holder.bottomLine.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    holder.bottomLine.layoutParams = holder.bottomLineParams
                }
            }

            // Only an explicit true shows the date label. Null or false hides it.
            if (cm.isFirstOfDay == true) {
                holder.timeView?.visibility = VISIBLE
                holder.timeView?.text =
                    DateUtils.formatter.formatDateLabel(cm.getLastMessageTimeMillis().toString())
            } else {
                holder.timeView?.visibility = GONE
            }
            // Same rule as in `bindMessage`, plus an else branch that hides the shortcut when the
            // rule fails.
            if (cm.isOfficialAccount && cm.canReply != null && cm.canReply == true) {
                holder.replyLayout?.visibility = VISIBLE
                holder.replyLayout?.setOnClickListener {
                    val refMessage = ChatMessageBotRefMessage(
                        cm.messageId,
                        cm.partnerFullName,
                        cm.getContent()
                    )
                    mReplyClick?.onRefMessageSelected(refMessage)
                }
            } else {
                holder.replyLayout?.visibility = GONE
            }
            // The mini timestamp is formatted from `lastMessageTime` with `formatTime`.
            if (isPortal == true) {
                holder.miniTimeText?.visibility = VISIBLE
                holder.miniTimeText?.text =
                    DateUtils.formatter.formatTime(cm.lastMessageTime.toString())
            }
            // Visibility follows the argument, so a reused view loses a stale name.
            if (showSenderName) {
                holder.senderNameText?.visibility = VISIBLE
                holder.senderNameText?.text = cm.partnerFullName
            } else {
                holder.senderNameText?.visibility = GONE
            }

            // Only an explicit true shows the avatar and loads `avatarUrl` into it. Otherwise the
            // avatar is INVISIBLE, which keeps its space.
            if (cm.isFirstInMessageBlock != null && cm.isFirstInMessageBlock == true) {
                holder.avatar?.visibility = VISIBLE
                holder.avatar?.setAvatar(avatarUrl)
            } else {
                holder.avatar?.visibility = INVISIBLE
            }
            // A null text leaves the message view empty.
            holder.messageText?.text = cm.chatMessageObject?.botContent?.message?.text
            // Tapping the message toggles the in-day time. GONE fades in; any other visibility
            // fades out.
            val onTimeToggleClickListener =
                View.OnClickListener {
                    if (holder.inDayTimeText.getVisibility() == GONE) {
                        ViewAnimations.fadeIn(holder.inDayTimeText, AppConfig2.ChatExtras.maxChatLength)
                    } else {
                        ViewAnimations.fadeOut(holder.inDayTimeText, AppConfig2.ChatExtras.maxChatLength)
                    }
                }
            // Same reveal logic as the long-press in `bindMessage`, but working on the non-null
            // holder.
            val onMessageTextLongClickListener =
                View.OnLongClickListener {
                    if (cm.isOfficialAccount) {
                        if (holder.reactionLayout?.visibility == GONE) {
                            if (cm.reaction == null || cm.reaction != 1) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val mIcon =
                                        ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                                    mIcon?.colorFilter = null
                                    holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                        ?.setImageDrawable(mIcon)
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val mIcon =
                                        ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                                    mIcon?.setColorFilter(
                                        ContextCompat.getColor(
                                            context,
                                            ColorResources5.green_reaction
                                        ), PorterDuff.Mode.SRC_ATOP
                                    )
                                    holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                        ?.setImageDrawable(mIcon)
                                }
                            }
                            if (cm.reaction == null || cm.reaction != 2) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val mIcon =
                                        ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                                    mIcon?.colorFilter = null
                                    holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                        ?.setImageDrawable(mIcon)
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val mIcon =
                                        ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                                    mIcon?.setColorFilter(
                                        ContextCompat.getColor(
                                            context,
                                            ColorResources5.green_reaction
                                        ), PorterDuff.Mode.SRC_ATOP
                                    )
                                    holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                        ?.setImageDrawable(mIcon)
                                }
                            }
                            if (cm.reaction != null && cm.reaction == 0) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val mIcon =
                                        ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                                    mIcon?.colorFilter = null
                                    holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                        ?.setImageDrawable(mIcon)
                                    val m2Icon =
                                        ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                                    m2Icon?.colorFilter = null
                                    holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                        ?.setImageDrawable(m2Icon)
                                }
                            }
                            ViewAnimations.fadeIn(
                                holder.reactionLayout,
                                AppConfig2.ChatExtras.maxChatLength
                            )
                            setIsReacting(true)
                            mReplyClick?.onReactionSent()
                        }
                    }
                    // Consumes the long-press for every message, although only official accounts
                    // react.
                    true
                }
            // Same reaction setup and toggle rules as in `bindMessage`: 1 like, 2 dislike, 0
            // cleared and bar hidden. Here a null reaction also hides the bar.
            if (cm.isOfficialAccount) {
                var mIcon: Drawable? = null
                if (cm.reaction == null || cm.reaction != 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                        mIcon?.colorFilter = null
                        holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                            ?.setImageDrawable(mIcon)
                    }
                } else {
                    holder.reactionLayout.visibility = VISIBLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                        mIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                ColorResources5.green_reaction
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                        holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                            ?.setImageDrawable(mIcon)
                    }
                }
                if (cm.reaction == null || cm.reaction != 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                        mIcon?.colorFilter = null
                        holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                            ?.setImageDrawable(mIcon)
                    }
                } else {
                    holder.reactionLayout.visibility = VISIBLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                        mIcon?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                ColorResources5.green_reaction
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                        holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                            ?.setImageDrawable(mIcon)
                    }
                }
                if (cm.reaction == null || cm.reaction == 0) {
                    holder.reactionLayout.visibility = GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_like)
                        mIcon?.colorFilter = null
                        holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                            ?.setImageDrawable(mIcon)
                        mIcon = ContextCompat.getDrawable(context, DrawableResourceIds2.ic_24_dislike)
                        mIcon?.colorFilter = null
                        holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                            ?.setImageDrawable(mIcon)
                    }
                }
                holder.reactionLayout?.findViewById<RelativeLayout>(ViewIds13.rlLike)
                    ?.setOnClickListener {
                        setIsReacting(false)
                        if (cm.reaction == null || cm.reaction != 1) {
                            cm.reaction = 1
                            mReplyClick?.onReactionChanged(
                                1,
                                cm.messageId ?: "",
                                cm.lastMessageTime.toString()
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mIcon =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableResourceIds2.ic_24_like
                                    )
                                mIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        ColorResources5.green_reaction
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                            }
                            holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                ?.setImageDrawable(mIcon)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mIcon =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableResourceIds2.ic_24_dislike
                                    )
                                mIcon?.colorFilter = null
                            }
                            holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                ?.setImageDrawable(mIcon)
                        } else {
                            cm.reaction = 0
                            mReplyClick?.onReactionChanged(
                                0,
                                cm.messageId ?: "",
                                cm.lastMessageTime.toString()
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mIcon =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableResourceIds2.ic_24_like
                                    )
                                mIcon?.colorFilter = null
                            }
                            holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                ?.setImageDrawable(mIcon)
                            ViewAnimations.fadeOut(
                                holder.reactionLayout,
                                AppConfig2.ChatExtras.maxChatLength
                            )
                        }
                    }
                holder.reactionLayout?.findViewById<RelativeLayout>(ViewIds13.rlDisLike)
                    ?.setOnClickListener {
                        setIsReacting(false)
                        if (cm.reaction == null || cm.reaction != 2) {
                            cm.reaction = 2
                            mReplyClick?.onReactionChanged(
                                2,
                                cm.messageId ?: "",
                                cm.lastMessageTime.toString()
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mIcon =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableResourceIds2.ic_24_dislike
                                    )
                                mIcon?.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        ColorResources5.green_reaction
                                    ), PorterDuff.Mode.SRC_ATOP
                                )
                            }
                            holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                ?.setImageDrawable(mIcon)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mIcon =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableResourceIds2.ic_24_like
                                    )
                                mIcon?.colorFilter = null
                            }
                            holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvLike)
                                ?.setImageDrawable(mIcon)
                        } else {
                            cm.reaction = 0
                            mReplyClick?.onReactionChanged(
                                0,
                                cm.messageId ?: "",
                                cm.lastMessageTime.toString()
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mIcon =
                                    ContextCompat.getDrawable(
                                        context,
                                        DrawableResourceIds2.ic_24_dislike
                                    )
                                mIcon?.colorFilter = null
                            }
                            holder.reactionLayout?.findViewById<ImageView>(ViewIds13.imvDisLike)
                                ?.setImageDrawable(mIcon)
                            ViewAnimations.fadeOut(
                                holder.reactionLayout,
                                AppConfig2.ChatExtras.maxChatLength
                            )
                        }
                    }
                // Official accounts show a relative time from `formatTimeAgo`. Others show the
                // time from `formatTime`. Both use the millis value.
                holder.inDayTimeText.text =
                    DateUtils.formatter.formatTimeAgo(cm.getLastMessageTimeMillis().toString())
            } else {
                holder.inDayTimeText.text =
                    DateUtils.formatter.formatTime(cm.getLastMessageTimeMillis().toString())
            }
            // Both handlers are set on every bind, replacing those from the previous message bound
            // to this view.
            holder.messageText.setOnLongClickListener(onMessageTextLongClickListener)
            holder.messageText.setOnClickListener(onTimeToggleClickListener)
            // When quick replies are off, the list is hidden.
            if (!showQuickReplies) holder.quickRepliesRecycler.visibility =
                GONE
            else {
                // Starts hidden and is shown only for a non-empty list. A null or empty list keeps
                // a reused view hidden.
                holder.quickRepliesRecycler.visibility = GONE
                val quickReplies = cm.chatMessageObject?.botContent?.message?.quickReplies
                if (quickReplies != null && quickReplies.size > 0) {
                    holder.quickRepliesRecycler.visibility = VISIBLE
                    // A new horizontal, non-reversed layout manager is installed on each bind.
                    holder.quickRepliesRecycler.layoutManager =
                        object :
                            LinearLayoutManager(context, HORIZONTAL, false) {
                            override fun onLayoutChildren(
                                recycler: RecyclerView.Recycler?,
                                state: RecyclerView.State
                            ) {
                                // layout errors from a changed item list are only logged
                                try {
                                    super.onLayoutChildren(recycler, state)
                                } catch (e: IndexOutOfBoundsException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    // `updateData` can run many times on the same view. Checking the count keeps
                    // spacing from being added again, which would stack the offsets.
                    if (holder.quickRepliesRecycler.itemDecorationCount == 0) holder.quickRepliesRecycler.addItemDecoration(ItemSpacingDecoration())
                    if (cm.isOfficialAccount) {
                        holder.quickRepliesRecycler.setBackgroundResource(ColorResources5.bg_sendofarm_chat_detail)
                    }
                    // A new adapter per bind receives the list with null entries removed and the
                    // current postback listener.
                    holder.quickRepliesRecycler.adapter = QuickReplyAdapter(
                        context,
                        cm.isOfficialAccount,
                        quickReplies.filterNotNull(),
                        mPostbackButtonClickListener
                    )
                }
            }
            // The report dialog gets the bot content, its text, the postback listener and the
            // fragment manager that were current when this bind ran.
            if (showReportButton) {
                holder.reportIcon.visibility = VISIBLE
                holder.reportIcon.setOnClickListener { v: View? ->
                    DialogReportBotContent.show(
                        cm.chatMessageObject?.botContent,
                        cm.chatMessageObject?.botContent?.message?.text,
                        mPostbackButtonClickListener,
                        fragmentManager
                    )
                }
            } else {
                holder.reportIcon.visibility = GONE
            }
            // The bubble background is applied after content and visibility are set.
            ChatDetailAdapter.applyIncomingBubbleBackground(holder.mainContent, cm)
            // Called as the last step of the bind.
            holder.messageText.refresh()
        }
    }

    //ITEM DECORATOR TO SET LEFT AND RIGHT RECYCLERVIEW PADDINGS
    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Offsets each chip horizontally. The first gets `margin_chat_avatar` on the left and
         * later chips get 0. The last gets `margin_chat_avatar` on the right and the others get
         * `margin_4`. Example with 3 chips: 0 gets avatar left and 4 right, 1 gets 0 left and 4
         * right, 2 gets 0 left and avatar right. A single chip gets the avatar margin on both
         * sides.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call zeroes `outRect` before the edges are set below.
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) == 0) {
                // `getDimension` returns pixels as a float. `toInt()` truncates it.
                outRect.left = context.resources.getDimension(DimensionResourceIds3.margin_chat_avatar)
                    .toInt()
            } else {
                outRect.left = 0
            }
            // A null adapter counts as 0 items.
            if (parent.getChildAdapterPosition(view) + 1 == (parent.adapter?.itemCount ?: 0)) {
                outRect.right = context.resources.getDimension(DimensionResourceIds3.margin_chat_avatar)
                    .toInt()
            } else outRect.right =
                context.resources.getDimension(DimensionResourceIds3.margin_4).toInt()
        }
    }

    /**
     * Callbacks from this widget to its host. `onRefMessageSelected` fires on a reply-shortcut
     * tap. `onReactionChanged` fires on like or dislike taps with code 1, 2 or 0, the message id
     * (empty when null) and the last message time as text. `onReactionSent` fires when a
     * long-press reveals the reaction bar.
     */
    interface ReplyActionListener {
        fun onRefMessageSelected(refMessage: ChatMessageBotRefMessage?)
        fun onReactionChanged(reaction: Int?, messageId: String, lastMessageTime: String?)
        fun onReactionSent()
    }

    /**
     * Inner class, so each `findViewById` searches this widget's own children. All lookups happen
     * once, when the holder is built. The properties are used without null checks in `updateData`,
     * so the layout must contain these IDs.
     */
    inner class ReplyHolder {
        val timeView = findViewById<TextView>(ViewIds13.tvMsgTime)
        val avatar =
            findViewById<SendoChatAvatar>(ViewIds13.avatar)
        var messageText =
            findViewById<SddsSendoTextView>(ViewIds13.tvMessage)
        var quickRepliesRecycler =
            findViewById<RecyclerView>(ViewIds13.rvQuickReplies)
        var senderNameText =
            findViewById<SddsSendoTextView>(ViewIds13.tvSenderName)
        var miniTimeText =
            findViewById<SddsSendoTextView>(ViewIds13.tvTimeMini)
        var replyLayout =
            findViewById<LinearLayout>(ViewIds13.llReplyView)
        var bottomLine =
            findViewById<ConstraintLayout>(ViewIds13.clBottomLine)
        /**
         * Saved when the holder is built, before `updateData` may replace them with wrap-content
         * params. They are restored for messages longer than 4 characters.
         */
        val bottomLineParams = bottomLine.layoutParams
        var inDayTimeText = findViewById<TextView>(ViewIds13.tvMessageInDayTime)
        var messageLayout = findViewById<RelativeLayout>(ViewIds13.llMessage)
        var reportIcon = findViewById<ImageView>(ViewIds13.ivReport)
        var mainContent = findViewById<LinearLayout>(ViewIds13.main_content)
        var blockLayout = findViewById<RelativeLayout>(ViewIds13.layout_block)
        var blockText = findViewById<TextView>(ViewIds13.tv_content)
        var reactionLayout = findViewById<LinearLayout>(ViewIds13.llReaction)
    }
}
