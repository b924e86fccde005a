/*
 * Shows a one-comment preview of a product's comments and opens the full comment page when the
 * section is tapped. onBindData asks for the comment list by product id. It trims a non-empty
 * result to a single comment, stores it in commentDetail, rebinds and calls refresh, which logs a
 * view event and rebuilds the list adapter. commentText and commentCount hold the first comment's
 * parent id and sub-comment count, so a response that repeats both values is dropped before any
 * rebinding. openCommentPage copies a few product fields into a fresh ProductDetail and starts the
 * comment screen with request code 101, with a time-based guard against repeated taps.
 */
package com.garlano.module.product2.view.productitem

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.product.CommentObjectV2
import com.garlano.model.product.CommentV2
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon
import com.garlano.ui.base.BaseStartActivity
import unnamed.AnalyticsEvent
import unnamed.AnalyticsHub
import unnamed.ApiClient2
import unnamed.AppConfig2
import unnamed.BaseProductViewController
import unnamed.CrashReporter
import unnamed.DeepLinkRouter
import unnamed.ProductDetailCommentAdapter
import unnamed.ProductDetailCommentBinding
import unnamed.Subscriber
import unnamed.TrackingEvents

class ProductDetailComment(mBinding: ProductDetailCommentBinding, mContext: Context?, productDetail: ProductDetail?) : BaseProductViewController<ProductDetailCommentBinding>(mBinding, productDetail?.isLoadData), View.OnClickListener {

    private val binding: ProductDetailCommentBinding
    private val context: Context?
    private val productDetail: ProductDetail?
    private var commentAdapter: ProductDetailCommentAdapter? = null
    /**
     * Separate holder for the fetched comments only, created in init and never set back to null in
     * this class; the binding and setListQA read this, not productDetail.
     */
    private var commentDetail: ProductDetail?
    private var commentText = ""
    /**
     * Starts at -1, which no list size can equal, so the first response with comments always
     * passes the duplicate check in onNext.
     */
    private var commentCount: Int? = -1
    /**
     * Starts at 0, so the first tap in openCommentPage always passes the time check.
     */
    private var lastOpenTime: Long = 0

    init {
        binding = mBinding
        context = mContext
        this.productDetail = productDetail
        commentDetail = ProductDetail()
        // Binds the empty holder right away, so the layout has a detail object before any response
        // arrives.
        binding.detail = commentDetail
        // Root and header clicks both reach onClick, which opens the comment page with the
        // keyboard flag set.
        binding.flRoot.setOnClickListener(this)
        binding.sectionHeader.setOnClickListener(this)
        binding.icon = SddsBigBtnIcon(binding.root.context)
    }


    override fun onBindData(s: String?) {
        super.onBindData(s)
        // A null productDetail or productId is sent as id 0.
        ApiClient2.CommentListRequest()
            .productId(
                productDetail?.productId
                    ?: 0
            )
            .enqueue(object : Subscriber<CommentObjectV2>() {
                override fun onNext(
                    t:
                    CommentObjectV2
                ) {
                    // The elvis operator binds tighter than the comparison, so a null result or
                    // total counts as 0 and skips the trimming; commentsV2 is still assigned
                    // below.
                    if (t.result?.getTotal() ?: 0 >= 1) {
                        // Example: the stored values are parent id "A" with 2 sub-comments, and
                        // the new first comment also has "A" and 2. The callback returns without
                        // rebinding, refreshing or logging a view. A null parent id never equals
                        // the stored text.
                        if (t.result?.commentList?.get(0)?.commentParentID
                                .equals(commentText)
                            && (commentCount == t.result?.commentList?.get(0)?.listSubComment?.size)
                        ) {
                            return
                        }
                        // The values are stored before the list is trimmed, so they come from the
                        // first comment even though the preview keeps the last one.
                        commentCount = t.result?.commentList?.get(0)?.listSubComment?.size
                        commentText = t.result?.commentList?.get(0)?.commentParentID.orEmpty()
                        // Only the last comment is kept for the preview
                        val lastItemComment = t.result?.commentList?.lastOrNull()
                        // The list becomes a one-element mutable list: the last comment, or an
                        // empty CommentV2 when there is none. setListQA's MutableList cast relies
                        // on this.
                        t.result?.commentList = mutableListOf(
                            lastItemComment ?: CommentV2()
                        )
                    }
                    // Also runs when the total is 0 or null, so setListQA can show the empty-state
                    // header.
                    commentDetail?.commentsV2 = t
                    binding.detail = commentDetail
                    refresh()
                }

                // Failures are dropped, and the previous preview stays on screen.
                override fun onError(e: Throwable) {
                }

            })
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.category = TrackingEvents.ShopEvents.CATEGORY
        when (v.id) {
            // All three ids open the same page with IS_SHOW_KEYBOARD true, then log a
            // crash-reporter breadcrumb and two analytics events.
            R.id.btnMore, R.id.flRoot, binding.sectionHeader.id -> {
                bundle.putBoolean("IS_SHOW_KEYBOARD", true)
                openCommentPage(bundle)
                CrashReporter.getInstance().log("showProductDetailDialog  : showProductDetailDialog")
                trackingEvent.label = TrackingEvents.ShopEvents.LABEL.toLabel()
                AnalyticsHub.getInstance(binding.root.context).trackEventAsync(trackingEvent)
                AnalyticsHub.getInstance(binding.root.context).trackProductDetailsExtra(
                    AnalyticsEvent(
                        "question",
                        "click"
                    )
                )
            }
        }
    }

    /**
     * Runs after each accepted response, so one view event is logged per new preview and not per
     * screen visit.
     */
    fun refresh() {
        trackView()
        initViews()
    }

    fun initViews() {
        setListQA()
    }

    fun setListQA() {
        val recyclerView = binding.includedLayout?.rcvComments
        val layoutManager = object : LinearLayoutManager(context) {
            // Vertical scrolling is disabled, so the list does not scroll inside the parent
            // screen.
            override fun canScrollVertically(): Boolean {
                return false
            }

            // Any exception from the base layout pass is swallowed, leaving that pass unfinished
            // instead of crashing.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // Layout errors are ignored
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
        var listComment: List<CommentV2>? = null
        val mProductDetail = commentDetail
        // An adapter is set only when the first element is non-null; otherwise the RecyclerView
        // keeps whatever adapter it had.
        if (mProductDetail != null) {
            val listCommentSize = mProductDetail.commentsV2?.result?.commentList?.size ?: 0
            val listCommentObject =
                if (listCommentSize > 0) mProductDetail.commentsV2?.result?.commentList?.get(0) else null
            if (listCommentObject != null) {
                listComment = mProductDetail.commentsV2?.result?.commentList
                // A list that is not a MutableList reaches the adapter as null; after onNext's
                // trimming it is always mutable.
                val adapter = ProductDetailCommentAdapter(listComment as? MutableList<CommentV2>, context, true)
                commentAdapter = adapter
                recyclerView?.adapter = adapter
            }
        }
        // The header text changes only when the total is exactly 0; a null total leaves it as it
        // is.
        if (commentDetail?.commentsV2?.result?.getTotal() == 0) {
            binding.sectionHeader.text =
                context?.resources?.getString(R.string.product_detail_title_comment_empty) ?: ""
        }
    }

    fun openCommentPage(bundle: Bundle?) {
        // Debounces repeated taps: a second open within AppConfig2.delayMillis of the last one is
        // ignored.
        if (System.currentTimeMillis() - lastOpenTime > AppConfig2.delayMillis) {
            // Only productId, catPath and adminId are copied, and displayTitle takes the product's
            // sourceInfo.
            val mutableProductDetail = ProductDetail()
            mutableProductDetail.productId = productDetail?.productId
            mutableProductDetail.catPath = productDetail?.catPath
            mutableProductDetail.adminId = productDetail?.adminId
            mutableProductDetail.displayTitle = productDetail?.sourceInfo
            bundle?.putParcelable("ProductDetailCommentFragment", mutableProductDetail)
            // The total falls back to 0 when no comment response has been stored yet.
            bundle?.apply {
                this.putInt(
                    "total_count",
                    commentDetail?.commentsV2?.result?.getTotal() ?: 0
                )
            }
            if (commentDetail != null) {
                // The context is cast to Activity with as?, so a context that is not an Activity
                // is passed as null.
                DeepLinkRouter.startFragmentActivityForResult(
                    binding.root.context as? Activity,
                    "ProductDetailCommentFragment",
                    BaseStartActivity::class.java,
                    bundle,
                    101
                )
            }
            // Updated whenever the time check passes, even if the screen was not started.
            lastOpenTime = System.currentTimeMillis()
        }
    }

    fun trackView() {
        val mDetailExtra = AnalyticsEvent(
            "question",
            "view"
        )
        AnalyticsHub.getInstance(binding.root.context).trackProductDetailsExtra(mDetailExtra)
    }
}
