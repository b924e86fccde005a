/*
 * Runs the chat panel of a live-stream viewer screen: a chat list, a list of action items, and an
 * action bar whose text switcher rotates short notices. Stream callbacks arrive through the
 * ResultListener overrides and are posted to the main handler. Incoming chat messages wait in a
 * queue that loadChatList drains one at a time. The bar drains either a user-action queue or an
 * incoming-message queue, showing each head for 1.5 seconds before polling it. The chat-hidden
 * live value picks the mode: true shows the chat list and rotates user actions, false shows the
 * action list and rotates incoming messages.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.chat

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.adapter.ViewStreamActionAdapter
import com.garlano.livestreambuyer.ui.viewstream.adapter.ViewStreamChatAdapter
import com.garlano.livestreambuyer.ui.viewstream.fragment.LSContentFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.VSBaseFragment
import com.garlano.ui.widget.FadingEdgeLayout
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.DeviceInfo
import unnamed.ChatMessageItem
import unnamed.ColorPalette
import unnamed.DrawableResources9 as DrawableResources
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.Pair2
import unnamed.ResultListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ScreenOrientation
import unnamed.SpacingItemDecoration4
import unnamed.StampedToken
import unnamed.StringResourceIds6
import unnamed.UserAction
import unnamed.dpToPx
import unnamed.getContextDrawable
import unnamed.gone
import unnamed.setSafeClickListener
import unnamed.visible as show
import unnamed.convertDpToPixel
import unnamed.visible

/**
 * Every ResultListener override posts its work to mainHandler, so queue and view updates below run
 * on that handler's thread; only the log in onRefreshed runs on the caller's thread.
 */
class ChatStreamFragment : VSBaseFragment(), ResultListener {

    /**
     * Backs the chat list; getChatList casts its data, and loadChatList keeps it at no more than
     * 51 items.
     */
    private var chatAdapter: ViewStreamChatAdapter? = null
    /**
     * Assigned inside setupChatRecycler and read by the scroll listener attached there to work out
     * isAtBottom.
     */
    private lateinit var layoutChatManager: LinearLayoutManager
    /**
     * Backs the action list; getActionItems casts its data, and the action-list observer fills it.
     */
    private var actionAdapter: ViewStreamActionAdapter? = null

    /**
     * User actions waiting for the bar in chat mode. The head stays in the queue while it is
     * shown, so a non-empty queue means a rotation chain is already running, and new entries are
     * only appended.
     */
    private val userActionQueue = ConcurrentLinkedQueue<UserAction>()
    /**
     * Incoming messages waiting for the bar in action mode, drained by showNextMessageAction in
     * the same peek-then-poll way as userActionQueue.
     */
    private val actionMessageQueue = ConcurrentLinkedQueue<StampedToken>()

    /**
     * Messages received from the stream but not yet added to the chat list; a non-empty queue
     * means scheduleChatRefresh is already draining it.
     */
    private val incomingMessageQueue = ConcurrentLinkedQueue<StampedToken>()

    /**
     * Alpha 204 of 255 is about 80 percent opacity; showJoinMessage resets the colour to the
     * sender's colour on every call.
     */
    private val bubbleBackground =
        GradientDrawable().apply {
            cornerRadius = 5f
            alpha = 204
        }
    /**
     * True when the last chat item is fully visible, as set by the scroll listener. While false,
     * new messages from others raise the new-message banner instead of scrolling the list.
     */
    private var isAtBottom = true

    /**
     * true: chat list hidden, incoming messages rotate in the action bar
     * false: chat list shown, user actions rotate in the action bar
     */
    private var isActionMode = false

    // Start with slot 0
    private var joinRoomSlot = 0

    /**
     * Upper bound for both list heights in pixels: 200 dp until updateWindowHeight replaces it
     * with 30 percent of the display height.
     */
    private var maxListHeight = convertDpToPixel(DeviceInfo.getContext(), 200f)

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the
     * fragment; the 1.5 s rotation steps and all posted callbacks run there.
     */
    private val mainHandler = Handler()

    /**
     * Kept as a field so removeCallbacks can cancel the pending rotation step on entering chat
     * mode; removeActionMessage steps are posted as fresh lambdas and cannot be cancelled this
     * way.
     */
    private val removeUserActionTask = Runnable { removeUserAction() }

    /**
     * Makes resetUserActionQueue register its extra orientation observer only once per fragment
     * instance.
     */
    private var isOrientationObserved = false

    /**
     * Reused buffers for getGlobalVisibleRect, refilled on each height update.
     */
    private val chatRect = Rect()
    private val actionRect = Rect()

    companion object {

        fun create(): ChatStreamFragment {
            return ChatStreamFragment()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_chat_stream
    }

    /**
     * Clears leftover user actions first. setupChatRecycler runs before the action recycler and
     * connectParentStream, so the adapters and layoutChatManager exist by the time the stream is
     * connected.
     */
    override fun setupViews() {
        userActionQueue.clear()
        setupClickListeners()
        setupChatRecycler()
        setupActionRecycler()
        connectParentStream()
    }

    override fun observeViewModel() {
        with(viewModel) {
            // A true value shows the chat list: the user-action chain is stopped (queue cleared,
            // pending step cancelled), then rotation restarts from the newest action item. False
            // switches to action mode, seeds the bar with the last chat message through onUpdated,
            // and hides the banner, because updateNewMessageBanner returns early once the value is
            // false.
            getChatHiddenLive().observe(this@ChatStreamFragment) { showChatList ->
                if (showChatList) {
                    userActionQueue.clear()
                    mainHandler.removeCallbacks(removeUserActionTask)
                    // Set before showFirstActionItem, because the enqueue it triggers in onFailed
                    // runs only when not in action mode.
                    isActionMode = false
                    showChatMode()
                    showFirstActionItem()
                } else {
                    // Drops messages left from an earlier action-mode stint; since
                    // updateStreamMessage starts a chain only when this queue is empty, clearing
                    // it lets the onUpdated call below start a new one.
                    actionMessageQueue.clear()
                    isActionMode = true
                    resetChatState()
                    showActionModeBackground()
                    onUpdated(getChatList()?.lastOrNull()?.message)
                    updateNewMessageBanner()
                }
            }

            // The first non-null list is added and later lists replace the data; then the list
            // scrolls to its last item and its height cap is checked again. In chat mode with an
            // idle rotation, the newest item restarts the bar.
            getActionList().observe(this@ChatStreamFragment) {
                if (it != null) {
                    if (actionAdapter?.data.isNullOrEmpty()) {
                        actionAdapter?.addData(it)
                    } else {
                        actionAdapter?.setNewData(it)
                    }
                }
                view?.findViewById<RecyclerView>(IdResources.recyclerAction)
                    ?.scrollToPosition(it?.size?.minus(1) ?: 0)
                updateActionListHeight()
                if (getChatHiddenLive().value == true && userActionQueue.isEmpty()) {
                    showFirstActionItem()
                }
            }

            // The loading flag arrives wrapped, and its value shows or hides the action progress
            // bar.
            getActionListLoading().observe(this@ChatStreamFragment) {
                val progressBar = view?.findViewById<ProgressBar>(IdResources.progressBarAction)
                if (it.value) {
                    progressBar?.visible()
                } else {
                    progressBar?.gone()
                }
            }

            // On each orientation change, waits 500 ms, then reads the display height and
            // reapplies both list caps.
            getScreenOrientationLive().observe(this@ChatStreamFragment) {
                mainHandler.postDelayed(
                    {
                        updateWindowHeight()
                        updateChatListHeight()
                        updateActionListHeight()
                    },
                    500
                )
            }

            // With no action items yet, the bar's visibility follows this single action. A
            // non-null action is then queued for rotation through onFailed, which ignores it in
            // action mode.
            getUserActionLive().observe(this@ChatStreamFragment) {
                if (actionAdapter?.data.isNullOrEmpty()) {
                    updateActionVisibility(it)
                }
                it?.let { action ->
                    onFailed(action)
                }
            }
        }
    }

    /**
     * Only the call that finds the queue empty starts a drain and updates the banner; later calls
     * just append, and the running drain picks them up. For a burst of three messages, the first
     * starts scheduleChatRefresh and the other two wait.
     */
    private fun enqueueMessage(incoming: StampedToken) {
        when {
            incomingMessageQueue.size > 0 -> incomingMessageQueue.add(incoming)

            else -> {
                incomingMessageQueue.add(incoming)
                scheduleChatRefresh()
                updateNewMessageBanner(incoming)
            }
        }
    }

    /**
     * In action mode this only hides the banner. In chat mode, if the user has scrolled up and the
     * message is not from an owner, the banner shows the name from the last chat item. Otherwise
     * the banner hides and the list jumps to the last index, or to 0 when empty. Called with no
     * argument, only isAtBottom decides.
     */
    @SuppressLint("SetTextI18n")
    private fun updateNewMessageBanner(isOwnerMessage: StampedToken? = null) {
        if (viewModel.getChatHiddenLive().value == false) {
            view?.findViewById<LinearLayout>(IdResources.llNewMessage)?.gone()
            return
        }
        // A null message counts as not from the owner.
        val isOwner = isOwnerMessage?.owner?.isOwner == true
        if (!isAtBottom && !isOwner) {
            view?.findViewById<LinearLayout>(IdResources.llNewMessage)?.show()
            val getPresenceMessage =
                chatAdapter?.data
                    ?.lastOrNull()
            val name = getPresenceMessage?.message?.name
            view?.findViewById<TextView>(IdResources.tvNewMessage)?.text = name
        } else {
            // Hide the banner and scroll to the latest message
            view?.findViewById<LinearLayout>(IdResources.llNewMessage)?.gone()
            view?.findViewById<RecyclerView>(IdResources.recyclerChat)
                ?.scrollToPosition(
                    (getChatList()?.size ?: 0).let { itemCount ->
                        if (itemCount > 0) getChatList()?.size?.dec() ?: 0 else 0
                    }
                )
        }
    }

    /**
     * Writes one notice into one of two text views and advances the switcher. Exactly one source
     * is used, with action winning if both are given; the function returns early when neither is
     * given or the fragment has no context.
     */
    private fun showJoinMessage(
        action: UserAction? = null,
        incoming: StampedToken? = null
    ) {
        if (action == null && incoming == null) return
        if (context == null) return

        val userColor: Int
        var userInfo: Pair2<String?, SpannableStringBuilder?>? = null
        var fromWho: String? = null
        when {
            action != null -> {
                userInfo = viewModel.getUserActionSpan(action)
                // Fallback text appended after the name span when the action span carries no text
                // of its own.
                fromWho = "v\u1EEBa v\u00E0o"
                // The colour comes from ColorPalette keyed by fptId, using 0 when it is null.
                userColor =
                    action.fptId.let {
                        ColorPalette
                            .instance
                            .materialColorForUser(it ?: 0)
                    }
            }

            incoming != null -> {
                userInfo = viewModel.getPresenceSpanStatic(incoming)
                fromWho = ""
                // userId is converted with toInt before being used as the colour key.
                userColor =
                    incoming.owner.userId.let {
                        ColorPalette.instance
                            .materialColorForUser(it.toInt())
                    }
            }

            else -> return
        }

        // Slot 0 writes tvUserJoinRoom2 and slot 1 writes tvUserJoinRoom1. The slot flips after
        // each call, so successive notices alternate between the two views.
        if (joinRoomSlot == 0) {
            val tv = view?.findViewById<TextView>(IdResources.tvUserJoinRoom2)
            val isUserAction = action != null
            if (isUserAction) {
                val fullName = userInfo?.second
                val messageText =
                    if (userInfo?.first.isNullOrEmpty()) {
                        fromWho
                    } else {
                        userInfo?.first
                    }

                // SpannableStringBuilder.append adds to the builder in place and returns it,
                // giving the name span followed by the text; with no span, the view is cleared.
                tv?.text = if (userInfo != null && fullName != null) fullName.append(messageText) else null
            } else {
                val fullName = userInfo?.second
                tv?.text =
                    if (userInfo != null && fullName != null) {
                        fullName
                            .append(incoming?.name)
                    } else {
                        null
                    }
            }
            bubbleBackground.setColor(userColor)
        }

        if (joinRoomSlot == 1) {
            val tv = view?.findViewById<TextView>(IdResources.tvUserJoinRoom1)
            val isUserAction = action != null
            if (isUserAction) {
                val fullName = userInfo?.second
                val messageText =
                    if (userInfo?.first.isNullOrEmpty()) {
                        fromWho
                    } else {
                        userInfo?.first
                    }

                tv?.text = if (userInfo != null && fullName != null) fullName.append(messageText) else null
            } else {
                val fullName = userInfo?.second
                tv?.text =
                    if (userInfo != null && fullName != null) {
                        fullName
                            .append(incoming?.name)
                    } else {
                        null
                    }
            }
            bubbleBackground.setColor(userColor)
        }

        // Wraps 0, 1, 0, so the next call writes the other view.
        joinRoomSlot++
        if (joinRoomSlot == 2) joinRoomSlot = 0

        view?.findViewById<LinearLayout>(IdResources.groupAction)?.visible()
        // showNext moves the switcher to its next child after the text has been set above.
        view?.findViewById<TextSwitcher>(IdResources.actionSwitcher)?.showNext()

        bubbleBackground.setColor(userColor)

        // Only user actions replay the morph animation. A running AnimationDrawable ignores start,
        // so it is stopped first to make start play it once from the first frame.
        if (action != null) {
            val viewMorphBackground =
                view?.findViewById<AppCompatImageView>(IdResources.imgBkgUserJoinRoom)
            viewMorphBackground?.setBackgroundResource(DrawableResources.b_ic_alert_action_chat_morph)
            val morph = viewMorphBackground?.background as AnimationDrawable?
            if (morph?.isRunning == true) {
                morph.stop()
            }
            morph?.isOneShot = true
            morph?.start()
        }
    }

    /**
     * Pins the action list to maxListHeight once it reaches that height or the item limit of
     * isActionListFull, and turns the fade off. Below that, a 20 dp fade is applied once the
     * visible part exceeds half the cap. With a 690 px cap, a 400 px visible list gets the fade; a
     * 300 px one keeps its current fade.
     */
    private fun updateActionListHeight() {
        val actionList = view?.findViewById<RecyclerView>(IdResources.recyclerAction)
        actionList?.getGlobalVisibleRect(actionRect)

        if ((actionList?.height ?: 0) >= maxListHeight || isActionListFull()) {
            actionList?.let {
                val param = it.layoutParams
                param?.height = maxListHeight
                it.layoutParams = param
            }
            // Only the first fade size is passed, here 0 dp, so no fade shows while the list is
            // pinned.
            view?.findViewById<FadingEdgeLayout>(IdResources.fadingEdgeLayout)
                ?.setFadeSizes(convertDpToPixel(DeviceInfo.getContext(), 0f), 0, 0, 0)
        } else {
            if (actionRect.height() > maxListHeight / 2) {
                view?.findViewById<FadingEdgeLayout>(IdResources.fadingEdgeLayout)
                    ?.setFadeSizes(convertDpToPixel(DeviceInfo.getContext(), 20f), 0, 0, 0)
            }
        }
    }

    /**
     * Applies the same rules as updateActionListHeight to the chat list, using isChatListFull.
     */
    private fun updateChatListHeight() {
        val chatList = view?.findViewById<RecyclerView>(IdResources.recyclerChat)
        chatList?.getGlobalVisibleRect(chatRect)
        if ((chatList?.height ?: 0) >= maxListHeight || isChatListFull()) {
            chatList?.let {
                val param = it.layoutParams
                param?.height = maxListHeight
                it.layoutParams = param
            }
            view?.findViewById<FadingEdgeLayout>(IdResources.fadingEdgeLayout)
                ?.setFadeSizes(convertDpToPixel(DeviceInfo.getContext(), 0f), 0, 0, 0)
        } else {
            if (chatRect.height() > maxListHeight / 2) {
                view?.findViewById<FadingEdgeLayout>(IdResources.fadingEdgeLayout)
                    ?.setFadeSizes(convertDpToPixel(DeviceInfo.getContext(), 20f), 0, 0, 0)
            }
        }
    }

    /**
     * Emptying incomingMessageQueue also ends a running drain: loadChatList returns on an empty
     * queue, and the completion step reschedules only while items remain.
     */
    fun clearChatList() {
        chatAdapter?.setNewData(ArrayList())
        incomingMessageQueue.clear()
    }

    /**
     * Shows the head of userActionQueue without removing it. After 1.5 s, removeUserActionTask
     * polls it and calls back here, so each action stays on screen 1.5 s and the chain runs until
     * the queue empties. Stops while the activity is closing, in action mode, or while the
     * chat-hidden value is false.
     */
    private fun showNextUserAction() {
        if ((activity as? ViewStreamActivity)?.isClosing() == true) return
        if (isActionMode || userActionQueue.isEmpty()) return
        if (viewModel.getChatHiddenLive().value == false) return

        // Observable.just emits once and completes, so showJoinMessage runs first and the
        // completion handler then schedules the removal; errors are ignored.
        Observable.just(true)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showJoinMessage(action = userActionQueue.peek()) },
                {},
                {
                    mainHandler.postDelayed(removeUserActionTask, 1500)
                }
            )
    }

    private fun removeUserAction() {
        userActionQueue.poll()
        showNextUserAction()
    }

    /**
     * Action-mode layout: swaps the bar icon, hides the chat list, shows the action list, applies
     * its height cap and jumps to its last item.
     */
    private fun showActionMode() {
        view?.findViewById<AppCompatImageView>(IdResources.imgBkgUserJoinRoom)
            ?.setBackgroundResource(DrawableResources.b_ic_speech_bubbles_comment_option)
        view?.findViewById<RecyclerView>(IdResources.recyclerChat)?.gone()
        view?.findViewById<RecyclerView>(IdResources.recyclerAction)?.show()
        updateActionListHeight()
        scrollActionToEnd()
    }

    /**
     * Action-mode counterpart of showNextUserAction. It peeks the next incoming message, and 1.5 s
     * later removeActionMessage polls it and continues. The chain stops when the queue empties,
     * when action mode ends, or while the chat-hidden value is true.
     */
    private fun showNextMessageAction() {
        if ((activity as? ViewStreamActivity)?.isClosing() == true) return
        if (!isActionMode || !actionMessageQueue.isNotEmpty()) return
        val isBlockComment = viewModel.getChatHiddenLive().value
        if (isBlockComment == true) return
        Observable.just(true)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showJoinMessage(incoming = actionMessageQueue.peek()) },
                {},
                {
                    mainHandler.postDelayed({ removeActionMessage() }, 1500)
                }
            )
    }

    private fun removeActionMessage() {
        actionMessageQueue.poll()
        showNextMessageAction()
    }

    /**
     * Seeds chat-mode rotation with the newest action item as converted by the view model. When
     * there are no items, or the conversion gives null, updateActionVisibility gets no argument
     * and hides the bar, since this runs in chat mode.
     */
    private fun showFirstActionItem() {
        val item = getActionItems()?.lastOrNull()
        if (item != null) {
            val userAction = viewModel.toUserAction(item)
            updateActionVisibility(userAction)
            userAction?.let {
                onFailed(it)
            }
        } else {
            updateActionVisibility()
        }
    }

    private fun setupClickListeners() {
        // Tapping the bar flips the chat-hidden value, which the observer turns into a mode
        // switch.
        view?.findViewById<LinearLayout>(IdResources.groupAction)?.setSafeClickListener {
            viewModel.toggleChatHidden()
        }

        // Tapping the banner scrolls the chat list toward its end; the scroll listener hides the
        // banner once the last item is fully visible.
        view?.findViewById<LinearLayout>(IdResources.llNewMessage)?.setSafeClickListener {
            view?.findViewById<RecyclerView>(IdResources.recyclerChat)?.run {
                smoothScrollToPosition((getChatList()?.size ?: 0).let { if (it > 0) getChatList()?.size ?: 0 else 0 })
            }
        }
    }

    /**
     * Connects the stream only when the parent is an LSContentFragment.
     */
    private fun connectParentStream() {
        (parentFragment as? LSContentFragment)?.connectLiveStream()
    }

    /**
     * Counts as full at 7 items in portrait and 3 in any other orientation, so the height cap can
     * apply before the measured height reaches it.
     */
    private fun isActionListFull(): Boolean {
        val orientation = viewModel.getScreenOrientation()
        val limit =
            when (orientation) {
                ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT -> 7
                else -> 3
            }
        return (getActionItems()?.size ?: 0) >= limit
    }

    /**
     * Uses the same limits as isActionListFull, counted on chat items.
     */
    private fun isChatListFull(): Boolean {
        val orientation = viewModel.getScreenOrientation()
        val limit =
            when (orientation) {
                ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT -> 7
                else -> 3
            }
        return (getChatList()?.size ?: 0) >= limit
    }

    /**
     * Only the log runs on the caller's thread; the enqueue is posted so the queue and adapter are
     * handled on mainHandler's thread.
     */
    override fun onRefreshed(mucMessage: StampedToken) {
        Logger2.log(mucMessage.name)
        mainHandler.post { enqueueMessage(mucMessage) }
    }

    /**
     * Jumps to the last action item without animation.
     */
    private fun scrollActionToEnd() {
        getActionItems()?.let {
            view?.findViewById<RecyclerView>(IdResources.recyclerAction)?.scrollToPosition(it.size.dec())
        }
    }

    private fun scrollChatToEnd() {
        getChatList()?.let { chatList ->
            view?.findViewById<RecyclerView>(IdResources.recyclerChat)?.run {
                scrollToPosition(chatList.size.dec())
            }
        }
    }

    /**
     * With an action or a message, shows the divider, switcher and bar if any of them is gone.
     * With neither, visibility follows the mode: all three are shown in action mode and all gone
     * in chat mode.
     */
    private fun updateActionVisibility(userAction: UserAction? = null, incoming: StampedToken? = null) {
        val actionDivider = view?.findViewById<View>(IdResources.viewActionDivider)
        val actionSwitcher = view?.findViewById<TextSwitcher>(IdResources.actionSwitcher)
        val actionLayout = view?.findViewById<LinearLayout>(IdResources.groupAction)
        if (userAction != null || incoming != null) {
            if (actionDivider?.visibility == View.GONE ||
                actionSwitcher?.visibility == View.GONE ||
                actionLayout?.visibility == View.GONE
            ) {
                actionLayout?.show()
                actionDivider?.show()
                actionSwitcher?.show()
            }
        } else {
            if (isActionMode) {
                actionDivider?.show()
                actionSwitcher?.show()
                actionLayout?.show()
            } else {
                actionDivider?.gone()
                actionSwitcher?.gone()
                actionLayout?.gone()
            }
        }
    }

    private fun setupActionRecycler() {
        actionAdapter = ViewStreamActionAdapter(mutableListOf(), viewModel)
        view?.findViewById<RecyclerView>(IdResources.recyclerAction)?.run {
            adapter = actionAdapter
            val layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                    // stackFromEnd anchors the items at the bottom of the list.
                    stackFromEnd = true
                }
            setLayoutManager(layoutManager)
            addItemDecoration(SpacingItemDecoration4(dpToPx(3, context), false))
            smoothScrollToPosition((getChatList()?.size ?: 0).let { if (it > 0) getChatList()?.size ?: 0 else 0 })
        }

        // No action is passed, so in chat mode the bar starts hidden.
        updateActionVisibility()
    }

    private fun setupChatRecycler() {
        chatAdapter =
            ViewStreamChatAdapter(mutableListOf()).apply {
                openLoadAnimation()
            }
        view?.findViewById<RecyclerView>(IdResources.recyclerChat)?.run {
            adapter = chatAdapter
            layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                    stackFromEnd = true
                    // Captured for the scroll listener, which calls
                    // findLastCompletelyVisibleItemPosition on it.
                    layoutChatManager = this
                }
            addItemDecoration(SpacingItemDecoration4(dpToPx(3, context), false))
            smoothScrollToPosition((getChatList()?.size ?: 0).let { if (it > 0) getChatList()?.size ?: 0 else 0 })
        }
        view?.findViewById<RecyclerView>(IdResources.recyclerChat)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // isAtBottom holds only when the final item is fully visible. With 10 items,
                    // last visible index 9 gives 11 > 10, true; index 8 gives 10 > 10, false. With
                    // nothing fully visible the position is -1, giving 1, which is true only for
                    // an empty list.
                    val total = layoutChatManager.findLastCompletelyVisibleItemPosition().plus(2)
                    isAtBottom = total > (chatAdapter?.data?.size ?: 0)
                    if (isAtBottom) {
                        view?.findViewById<LinearLayout>(IdResources.llNewMessage)?.gone()
                    }
                }
            }
        )
    }

    /**
     * Entering action mode: sets the chat background on the bar, clears pending user actions
     * (registering the extra orientation observer the first time), then lays out the action list.
     */
    private fun showActionModeBackground() {
        view?.findViewById<LinearLayout>(IdResources.groupAction)?.background =
            context?.getContextDrawable(DrawableResources.b_bg_chat)
        resetUserActionQueue()
        showActionMode()
    }

    /**
     * Entering chat mode: restores the bar icon and background, shows the chat list, reapplies its
     * cap and jumps to its last message.
     */
    private fun showChatMode() {
        view?.findViewById<AppCompatImageView>(IdResources.imgBkgUserJoinRoom)
            ?.setBackgroundResource(DrawableResources.b_ic_alert_action_chat_3)
        view?.findViewById<LinearLayout>(IdResources.groupAction)?.background =
            context?.getContextDrawable(DrawableResources.b_bg_action)
        view?.findViewById<RecyclerView>(IdResources.recyclerChat)?.show()
        view?.findViewById<RecyclerView>(IdResources.recyclerAction)?.gone()
        updateChatListHeight()
        scrollChatToEnd()
    }

    /**
     * Besides clearing the queue, this registers, on the first call only, an orientation observer
     * that refreshes the window and chat heights 500 ms after each change.
     */
    private fun resetUserActionQueue() {
        userActionQueue.clear()
        if (isOrientationObserved) return
        isOrientationObserved = true
        viewModel
            .getScreenOrientationLive()
            .observe(this) {
                mainHandler.postDelayed({
                    updateWindowHeight()
                    updateChatListHeight()
                }, 500)
            }
    }

    private fun updateWindowHeight() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer division truncates before scaling. For 2340 px, 2340 / 100 = 23 and 23 * 30 =
        // 690 px, slightly under 30 percent.
        maxListHeight = (displayMetrics.heightPixels.div(100)).times(30)
    }

    /** The chat list is taken as scrolled to its end again, so the new-message banner starts afresh. */
    private fun resetChatState() {
        isAtBottom = true
    }

    /**
     * Shows only the bar container, leaving the divider and switcher as they are.
     */
    fun showActionGroup() {
        view?.findViewById<LinearLayout>(IdResources.groupAction)?.visible()
    }

    /**
     * Unchecked cast of the chat adapter's data; null until setupChatRecycler has created the
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getChatList(): MutableList<ChatMessageItem>? =
        chatAdapter?.data as MutableList<ChatMessageItem>?

    private fun scheduleChatRefresh() {
        // Adds one message per pass, then reschedules while messages remain. It reposts at once
        // while the list holds 7 or fewer items and waits a second once it holds more. With 12
        // messages queued on an empty list, the first 8 go in back to back and the rest arrive one
        // per second.
        Observable.just(true)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadChatList() },
                {},
                {
                    // Keep draining the queue, slower once the list holds more than seven messages
                    if (incomingMessageQueue.isNotEmpty()) {
                        if ((getChatList()?.size ?: 0) > 7) {
                            mainHandler.postDelayed({ scheduleChatRefresh() }, 1000)
                        } else {
                            mainHandler.post { scheduleChatRefresh() }
                        }
                    }
                }
            )
    }

    /**
     * Keeps at most 51 items. At 51 the oldest is removed before the add, so the size stays 51; at
     * 50 nothing is removed and the add brings it to 51.
     */
    private fun loadChatList() {
        if (incomingMessageQueue.isEmpty()) return
        if ((chatAdapter?.data?.size ?: 0) > 50) {
            chatAdapter?.remove(0)
        }
        val incoming = incomingMessageQueue.poll()
        chatAdapter?.addData(ChatMessageItem(message = incoming))
        // The banner receives the message itself, so owner messages never raise it.
        updateNewMessageBanner(incoming)
        updateChatListHeight()
    }

    /**
     * Shows the bar for the action only in chat mode; the action is passed to the view model in
     * both modes.
     */
    override fun onLoaded(userAction: UserAction) {
        mainHandler.post {
            if (!isActionMode) {
                updateActionVisibility(userAction = userAction)
            }
            viewModel.addUserAction(userAction)
        }
    }

    override fun onUpdated(incoming: StampedToken?) {
        mainHandler.post {
            updateStreamMessage(incoming)
        }
    }

    /**
     * In action mode, a message joins actionMessageQueue and starts the rotation chain if the
     * queue was empty, while null sets both switcher views to the hint text. In chat mode nothing
     * happens here.
     */
    private fun updateStreamMessage(incoming: StampedToken?) {
        if (isActionMode) {
            updateActionVisibility(incoming = incoming)
            view?.findViewById<LinearLayout>(IdResources.groupAction)?.show()
        }
        if ((incoming != null) && isActionMode) {
            if (actionMessageQueue.isEmpty()) {
                actionMessageQueue.add(incoming)
                mainHandler.post { showNextMessageAction() }
            } else {
                actionMessageQueue.add(incoming)
            }
        } else if (incoming == null && isActionMode) {
            view?.findViewById<TextView>(IdResources.tvUserJoinRoom1)?.text =
                getString(StringResourceIds6.b_text_header_chat_hint)
            view?.findViewById<TextView>(IdResources.tvUserJoinRoom2)?.text =
                getString(StringResourceIds6.b_text_header_chat_hint)
        }
    }

    /**
     * Hides the whole chat root view.
     */
    fun hideRootChat() {
        view?.findViewById<LinearLayout>(IdResources.rootChatView)?.gone()
    }

    /**
     * Queues a user action for the bar in chat mode and starts the chain when the queue was empty;
     * in action mode the action is dropped. The observers and showFirstActionItem route actions
     * here.
     */
    override fun onFailed(userAction: UserAction) {
        mainHandler.post {
            if (!isActionMode) {
                if (userActionQueue.isEmpty()) {
                    userActionQueue.add(userAction)
                    showNextUserAction()
                } else {
                    userActionQueue.add(userAction)
                }
            }
        }
    }

    /**
     * Unchecked cast of the action adapter's data; null until setupActionRecycler has created the
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getActionItems(): MutableList<ActionRes.Data.Item>? =
        actionAdapter?.data as MutableList<ActionRes.Data.Item>?
}
