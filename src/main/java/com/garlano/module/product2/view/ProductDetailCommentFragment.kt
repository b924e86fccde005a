/*
 * Shows a product's comments in a paged list, with a composer for posting a new one. onCreateView
 * inflates the layout only once and keeps it in rootView. It also builds a
 * ProductCommentPresenter, a ProductDetailCommentAdapter that loads pages itself, and an endless
 * scroll listener that asks that adapter for more. The composer's click callback passes the typed
 * text to submitComment, which checks login and length bounds before handing the text to the
 * presenter and clearing the field. Public methods let other code switch between the list and the
 * empty state, reload from the first page and keep the toolbar count in step.
 */
package com.garlano.module.product2.view

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.sdds_component.sddsComponent.SddsComposerComment
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import unnamed.AppConfig2
import unnamed.EndlessScrollListener2
import unnamed.KeyboardUtils2
import unnamed.ProductCommentPresenter
import unnamed.ProductDetailCommentAdapter
import unnamed.StringUtils2
import unnamed.UserSessionCache
import unnamed.ViewIds11

class ProductDetailCommentFragment : BaseFragment() {
    private var productDetail: ProductDetail? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var commentAdapter: ProductDetailCommentAdapter? = null
    private var commentHelper: ProductCommentPresenter? = null
    /**
     * Passed to EndlessScrollListener2 as the number of remaining items that triggers loading the
     * next page.
     */
    private val visibleThreshold: Int? = 3
    /**
     * Comment count shown in the toolbar title; it is seeded from the "total_count" argument and
     * raised by incrementCommentCount.
     */
    private var totalCount = 0

    companion object {
        fun newInstance(bundle: Bundle?): ProductDetailCommentFragment {
            return ProductDetailCommentFragment().apply { arguments = bundle }
        }
    }

    fun showList() {
        val emptyStatesView: SddsEmptyStates? = view?.findViewById(ViewIds11.emptyView)
        emptyStatesView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    private fun adjustCommentLayout() {
        // Deferred with post so the composer has been measured and laid out before its visible
        // area is read.
        val commentView = rootView?.findViewById<SddsComposerComment?>(ViewIds11.sddsComposerComment)
        commentView?.apply {
            post { adjustCommentForKeyboard(this) }
        }
    }

    // Adds a bottom margin equal to the part of the composer that is not visible on screen
    private fun adjustCommentForKeyboard(commentView: SddsComposerComment) {
        val rect = Rect()
        commentView.getGlobalVisibleRect(rect)
        // Example: a 120 px composer whose visible rect is 80 px tall gives a hidden height of 40,
        // which becomes a 40 px bottom margin that lifts it into view.
        val hiddenHeight = commentView.height - rect.height()
        if (hiddenHeight > 0) {
            // The margin is only applied when the composer sits in a RelativeLayout; other parent
            // types leave the layout unchanged.
            val params = commentView.layoutParams as? RelativeLayout.LayoutParams
            params?.setMargins(0, 0, 0, hiddenHeight)
            if (params != null) commentView.layoutParams = params
        }
    }

    fun reloadComments() {
        // Rewinds the adapter's page counter to the configured start before loading, so the first
        // page is fetched again.
        commentAdapter?.page = AppConfig2.instance.pageStart
        commentAdapter?.loadComments()
    }

    fun resetList() {
        showList()
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Not logged in sends the user to login. Null or blank text does nothing. Text shorter than
     * batchSize or longer than maxBatchItems only shows a toast, and the composer keeps its text.
     * Anything else is posted.
     */
    private fun submitComment(commentText: String?) {
        if (UserSessionCache.accessor.isLoggedIn()) {
            if (commentText != null && !StringUtils2.isBlank(commentText)) {
                val config = AppConfig2.ListConfig.BatchConfig
                if (commentText.length < config.batchSize) {
                    val message = context?.resources?.getString(R.string.product_detail_comment_notify)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else if (commentText.length > config.maxBatchItems) {
                    val message = context?.resources?.getString(R.string.product_detail_comment_notify_1000)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else {
                    if (isValidComment(commentText)) {
                        context?.let {
                            commentHelper?.postComment(
                                commentText,
                                productDetail,
                                "0",
                                it
                            )
                        }
                        // The composer is cleared and the keyboard hidden right after the post
                        // call is made, without waiting for its result.
                        val commentView =
                            rootView?.findViewById<SddsComposerComment?>(ViewIds11.sddsComposerComment)
                        commentView?.setText("")
                        KeyboardUtils2.hideSoftInput(view, activity)
                    }
                }
            }
        } else {
            (context as? BaseActivity)?.requestLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
        }
    }

    /**
     * A null text counts as length 0. The text is compared against the same BatchConfig bounds
     * that submitComment checks.
     */
    private fun isValidComment(commentText: String?): Boolean {
        return (commentText?.length
            ?: 0) >= AppConfig2.ListConfig.BatchConfig.batchSize || (commentText?.length
            ?: 0) < AppConfig2.ListConfig.BatchConfig.maxBatchItems
    }

    fun showEmptyState() {
        val emptyStatesView: SddsEmptyStates? = view?.findViewById(ViewIds11.emptyView)
        emptyStatesView?.let {
            it.visibility = View.VISIBLE
            val titlePrefix = context?.resources?.getString(R.string.product_detail_no_comment) ?: ""
            val description = context?.resources?.getString(R.string.product_detail_no_comment1)
            emptyStatesView.showEmptyState(
                    titlePrefix,
                    description,
                    R.drawable.ic_sdds_empty_comment
            )
        }
        recyclerView?.visibility = View.GONE
    }

    private fun updateTitle() {
        // With totalCount 5, the count format string is filled with 5; with 0 or less, the fixed
        // no-comments string is used instead.
        setToolbarLabel(if (totalCount > 0) context?.getString(R.string.product_detail_qa_detail)?.let { String.format(it, totalCount) } else context?.getString(R.string.product_detail_no_qa_detail))
    }

    fun incrementCommentCount() {
        totalCount += 1
        updateTitle()
    }

    fun getCommentView(): View? {
        return rootView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Toolbar setup runs on every call, including when a cached rootView is returned.
        setToolbarMenu(4)
        productDetail = arguments?.getParcelable("ProductDetailCommentFragment")
        // The view is inflated and wired only on the first call. Later view recreations reuse
        // rootView, so listeners and the adapter are not added twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.product_detail_detail_comment, container, false)
            commentHelper = ProductCommentPresenter(this, activity)

            recyclerView = rootView?.findViewById(ViewIds11.rvCommentDetail)
            rootView?.findViewById<SddsComposerComment?>(ViewIds11.sddsComposerComment)?.apply {
                this.setIOnClick(object : SddsComposerComment.ClickCallback {
                    override fun onClick() {
                        // The composer is looked up again through rootView when clicked, not
                        // captured at setup time.
                        val commentView: SddsComposerComment? = getCommentView()?.findViewById(ViewIds11.sddsComposerComment)
                        val commentText = commentView?.getTextEdittext()
                        submitComment(commentText)
                    }
                }
                )
            }

            rootView?.findViewById<SddsComposerComment?>(ViewIds11.sddsComposerComment)?.setFocus(true)
            totalCount = arguments?.getInt("total_count") ?: 0
            updateTitle()

            // Any exception thrown by the layout pass is caught and ignored, so a failed layout
            // leaves the list as it is instead of ending the screen.
            layoutManager = object : LinearLayoutManager(context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    }
                    catch (exception: Exception) {
                    }
                }
            }
            commentAdapter = ProductDetailCommentAdapter(productDetail, activity, this)
            recyclerView?.apply {
                layoutManager = this@ProductDetailCommentFragment.layoutManager
                adapter = commentAdapter
                addOnScrollListener(object : EndlessScrollListener2(this@ProductDetailCommentFragment.layoutManager, visibleThreshold) {
                    override fun loadMore(page: Int) {
                        // The page argument is not used; the adapter keeps its own page counter.
                        commentAdapter?.loadComments()
                    }
                })

                setOnTouchListener { v, event ->
                    KeyboardUtils2.hideSoftInput(view, null)
                    // Returning false lets the RecyclerView still handle the touch for scrolling
                    // after the keyboard is hidden.
                    false
                }
            }
        }

        // Runs on every onCreateView, cached view or not, so the composer's margin is rechecked
        // each time the view is attached.
        adjustCommentLayout()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        (context as? BaseUIActivity)?.toggleAppBarVisibility(true)
        updateTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean("IS_SHOW_KEYBOARD", false) == true) {
            // Clearing the flag in the arguments makes the keyboard open only on the first view
            // creation, not on later recreations.
            arguments?.putBoolean("IS_SHOW_KEYBOARD", false)

            // The 200 ms delay gives the view time to attach before the keyboard is toggled.
            Handler().postDelayed({
                KeyboardUtils2.toggleKeyboard(rootView, null)
            }, 200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
