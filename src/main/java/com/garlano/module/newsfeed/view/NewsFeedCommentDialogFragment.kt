/*
 * Shows a feed item's comments in a full-screen dialog, loads existing comments through a
 * CommentLoader callback, and posts new ones through a FeedLoader. The views, the adapter and the
 * shared comments list are set up in onCreateView. onViewCreated then attaches the callback,
 * starts a load only when the list is empty, and shows a first total taken from the feed item's
 * metadata. Login state decides whether sending and keyboard focus are allowed. A broadcast
 * receiver registered in onAttach and removed in onDetach reacts to login and logout actions. A
 * successful post updates the dialog list, the feed item's footer comment list and the listener,
 * which gets the stored position.
 */
package com.garlano.module.newsfeed.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Comment
import com.garlano.model.FeedComment
import com.garlano.model.FeedCommentRes
import com.garlano.model.FeedItem
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseDialogFragment
import com.garlano.ui.customview.SendoEditText
import com.garlano.ui.customview.SendoTextView

import unnamed.AppConfig2
import unnamed.NewsFeedCommentAdapter
import unnamed.CommentLoader
import unnamed.ResponseCallback2
import unnamed.KeyboardUtils2
import unnamed.AppLogger
import unnamed.FeedLoader
import unnamed.Session

class NewsFeedCommentDialogFragment : BaseDialogFragment(), View.OnClickListener, View.OnTouchListener {
    private var rootView: View? = null
    private var commentList: RecyclerView? = null
    private var adapter: NewsFeedCommentAdapter? = null
    private var totalText: SendoTextView? = null
    private var closeButton: ImageView? = null
    private var commentInput: SendoEditText? = null
    private var sendButton: SendoTextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var loginReceiver: LoginReceive? = null
    private var commentLayout: LinearLayout? = null
    /**
     * The adapter holds this same list instance, so both loaded and posted comments appended here
     * show up after notifyDataSetChanged.
     */
    private var comments: MutableList<FeedComment>? = null
    private var presenter: FeedLoader? = null

    private var feedItem: FeedItem? = null
    /**
     * Stays -1 unless newInstance sets it, and is passed unchanged to OnCommentAddedListener.
     */
    private var commentPosition: Int = -1

    // comment
    private var commentLoader: CommentLoader? = null
    /**
     * Starts from the feed metadata count, is replaced by the list size after a load, and goes up
     * by one for each successful post.
     */
    private var commentCount: Int = 0
    private var commentCallback: ResponseCallback2<FeedCommentRes>? = null

    // callback
    private var listener: OnCommentAddedListener? = null

    /**
     * Runs at construction, before any lifecycle method, so commentCallback already exists when
     * onViewCreated hands it to the loader.
     */
    init {
        initCallback()
    }

    private fun initCallback() {
        commentCallback = object : ResponseCallback2<FeedCommentRes>() {
            override fun onError(msg: String?) {
                AppLogger.error("CommentDialogFragment", msg)
            }

            override fun onComplete() {
                // nothing
            }

            // A null data list leaves the list, the scroll position and the total as they are.
            override fun onSuccess(res: FeedCommentRes?) {
                val list = res?.data
                if (list == null) {
                    return
                }

                comments?.addAll(list)
                adapter?.notifyDataSetChanged()
                // If comments is null this is 0; if both the list and the loaded data are empty it
                // is -1 and no scroll happens. For example, 3 loaded comments give index 2.
                val lastIndex = comments?.let { it.size - 1 } ?: 0
                if (lastIndex >= 0) {
                    commentList?.smoothScrollToPosition(lastIndex)
                }
                // After a load the list size wins over the metadata count: metadata 5 with 3
                // loaded comments shows a total of 3.
                if (commentCount != comments?.size) {
                    commentCount = comments?.size ?: 0
                }
                updateCommentTotal(commentCount)
            }
        }
    }

    companion object {
        /**
         * The item and position go into instance fields rather than a Bundle, so they exist only
         * on this object.
         */
        fun newInstance(item: FeedItem?, position: Int): NewsFeedCommentDialogFragment {
            val instance = NewsFeedCommentDialogFragment()
            instance.commentPosition = position
            instance.feedItem = item
            return instance
        }
    }

    fun setOnCommentAddedListener(listener: OnCommentAddedListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = LayoutInflater.from(context).inflate(
            R.layout.newsfeed_comment_dialog_layout, container, false)
        rootView?.let {
            commentList = it.findViewById<View>(R.id.rvFeedComment) as? RecyclerView
            commentLayout = it.findViewById<View>(R.id.llComment) as? LinearLayout
            layoutManager = LinearLayoutManager(context)
            commentList?.layoutManager = layoutManager
            // An existing list is kept when the view is recreated, so the new adapter shows
            // comments already loaded; the presenter is likewise created only once.
            if (comments == null) comments = ArrayList()
            adapter = NewsFeedCommentAdapter(this, comments)
            commentList?.adapter = adapter
            totalText = it.findViewById<View>(R.id.newsfeedCommentDialogCommentTotal) as? SendoTextView
            closeButton = it.findViewById<View>(R.id.ivCloseBtn) as? ImageView
            commentInput = it.findViewById<View>(R.id.etCommentCompose) as? SendoEditText
            sendButton = it.findViewById<View>(R.id.tvSendBtn) as? SendoTextView

            closeButton?.setOnClickListener(this)
            sendButton?.setOnClickListener(this)
            // onClick has branches only for the close and send ids, so clicks on the layout and
            // the input do nothing there.
            commentLayout?.setOnClickListener(this)
            commentInput?.setOnClickListener(this)
            if (presenter == null) {
                presenter = FeedLoader()
            }
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so it can be stretched to full screen here.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.top_rounded_corner_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commentLoader = CommentLoader()
        commentLoader?.callback = commentCallback
        // Loading only into an empty list keeps a recreated view from appending the same comments
        // twice.
        if (comments?.isEmpty() == true) {
            commentLoader?.loadComments(feedItem?.feedId)
        }
        // Gives a total right away, before the asynchronous load replaces it.
        commentCount = feedItem?.feedMetaData?.commentCount ?: 0
        updateCommentTotal(commentCount)
        if (Session.isLoggedIn()) {
            showKeyboard()
        } else {
            // When logged out the input can't take focus, and pressing send asks for login
            // instead.
            commentInput?.isFocusable = false
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ivCloseBtn -> {
                dismiss()
            }
            R.id.tvSendBtn -> {
                // A missing feed item or feedId is sent as id 0.
                sendComment(feedItem?.feedId ?: 0L)
            }
        }
    }

    private fun sendComment(feedItemId: Long) {
        if (Session.isLoggedIn()) {
            // Trimming means input made only of whitespace counts as length 0.
            val content = commentInput?.text.toString().trim()
            // Both bounds are inclusive: a length equal to batchSize or to maxBatchItems is
            // accepted.
            if (content.length < AppConfig2.ListConfig.BatchConfig.batchSize) {
                Toast.makeText(context, context?.resources?.getString(R.string.product_detail_comment_notify), Toast.LENGTH_SHORT).show()
            } else if (content.length > AppConfig2.ListConfig.BatchConfig.maxBatchItems) {
                Toast.makeText(context, context?.resources?.getString(R.string.product_detail_comment_notify_1000), Toast.LENGTH_SHORT).show()
            } else {
                // Removing the listener and showing the inactive background blocks repeat sends
                // until one of the callbacks restores them.
                sendButton?.setOnClickListener(null)
                sendButton?.background = resources.getDrawable(R.drawable.send_comment_background_inactive)
                KeyboardUtils2.hideKeyboard(view, activity)
                presenter?.postComment(feedItemId, content, object : FeedLoader.PostCommentCallback() {
                    override fun onSuccess(comment: FeedComment?) {
                        // The listener is always restored, but the background only while the
                        // fragment is added, because resources needs an attached fragment.
                        sendButton?.setOnClickListener(this@NewsFeedCommentDialogFragment)
                        if (isAdded) {
                            sendButton?.background = resources.getDrawable(R.drawable.send_comment_background)
                        }
                        val tmpComment = Comment()
                        // A null comment restores the button but adds nothing and keeps the typed
                        // text.
                        if (comment != null) {
                            tmpComment.apply {
                                commentContent = comment.data
                                commentCustomerName = comment.customerName
                                commentCustomerLogo = comment.customerLogo
                                createdTime = "${comment.createTime}"
                                commentID = "${comment.id}"
                            }

                            // comment
                            feedItem?.feedFooter?.feedFooterData?.feedFooterDataItem?.commentFeed?.commentList?.let {
                                // The feed item's footer list gets the new comment at the front,
                                // while the dialog list below gets it at the end.
                                it.add(0, tmpComment)
                            }
                            listener?.onCommentAdded(commentPosition)
                            comments?.add(comment)
                            commentCount++
                            adapter?.notifyDataSetChanged()

                            // update total
                            updateCommentTotal(commentCount)

                            commentInput?.setText("")
                        }
                    }

                    // Returns before using resources or strings when the fragment is no longer
                    // added.
                    override fun onError(string: String?) {
                        if (!isAdded) return
                        sendButton?.setOnClickListener(this@NewsFeedCommentDialogFragment)
                        sendButton?.background = resources.getDrawable(R.drawable.send_comment_background)
                        KeyboardUtils2.hideKeyboard(view, activity)
                        Toast.makeText(context, getString(R.string.not_connect_internet), Toast.LENGTH_LONG).show()
                    }
                })
            }
        } else {
            (activity as BaseActivity).requestLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers only once per fragment instance, with the hosting activity as the receiver's
        // owner.
        if (loginReceiver == null) {
            val filter = IntentFilter("com.garlano.login.success")
            filter.addAction("com.garlano.logout.success")
            loginReceiver = LoginReceive()
            activity?.registerReceiver(loginReceiver, filter)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Any exception from unregistering is caught and ignored.
        try {
            loginReceiver?.let {
                activity?.unregisterReceiver(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns when not added, since getString needs an attached fragment. A total above 0 is
     * formatted; 0, a negative number or null shows the empty text.
     */
    private fun updateCommentTotal(total: Int?) {
        if (!isAdded) return
        val totalStr = if ((total ?: 0) > 0) {
            getString(R.string.newsfeed_comment_total, total)
        } else {
            getString(R.string.feed_comment_empty)
        }
        totalText?.text = totalStr
    }

    /**
     * Hides the keyboard for the input's window when the dialog pauses, using the application
     * context's input service.
     */
    override fun onPause() {
        super.onPause()
        (SendoApp.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(commentInput?.windowToken, 0)
    }

    /**
     * Hides the keyboard for the touched view's window. It always returns false, so the touch goes
     * on to other handlers. A failed cast, for example with no activity, is caught.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        try {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }

    /**
     * Focusability is restored because the logged-out paths clear it. toggleSoftInput then shows
     * the keyboard implicitly.
     */
    private fun showKeyboard() {
        commentInput?.let {
            it.requestFocus()
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            val imm = (SendoApp.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    inner class LoginReceive : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if ("com.garlano.login.success".equals(action, true)) {
                // Shows the keyboard one second after a login broadcast, posted on the current
                // thread's looper.
                Handler().postDelayed({
                    showKeyboard()
                }, 1000L)
            }

            // Logout puts the input back in the same non-focusable state used when not logged in.
            if ("com.garlano.logout.success".equals(action, true)) {
                commentInput?.isFocusable = false
            }
        }
    }

    // interface
    interface OnCommentAddedListener {
        /**
         * Receives the position that was given to newInstance for the commented item.
         */
        fun onCommentAdded(position: Int)
    }
}
