/*
 * Shows one product question with its replies and lets a logged-in user post a new reply.
 * onCreateView inflates the layout only once and caches it in rootView, filling it from the
 * fragment arguments: the parent CommentV2 under "comment", the product id, admin and shop name,
 * the reply total and later "comment_id". The composer's click sends its text to submitComment,
 * which checks login and length before handing the trimmed text to ProductCommentPresenter.
 * refreshComments appends a reply passed in from outside and then fires the listener supplied to
 * newInstance.
 */
package com.garlano.module.product2.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.product.CommentV2
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsComposerComment
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity

import unnamed.AppConfig2
import androidx.databinding.DataBindingUtil
import unnamed.CommentAdapter
import unnamed.ImageUrls
import unnamed.KeyboardUtils2
import unnamed.PriceFormatter
import unnamed.ProductCommentPresenter
import unnamed.ProductDetailSubDetailCommentBinding
import unnamed.UserSessionCache
import unnamed.ViewIds11

class ProductDetailSubCommentFragment : BaseFragment() {

    companion object Static {

        /**
         * The bundle becomes the fragment arguments that onCreateView and submitComment read. The
         * refresh listener is kept only in an instance field, not in that bundle.
         */
        fun newInstance(bundle: Bundle?, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?): ProductDetailSubCommentFragment {
            val fragment = ProductDetailSubCommentFragment()
            fragment.arguments = bundle
            fragment.onRefreshListener = onRefreshListener
            return fragment
        }
    }

    /**
     * Starts as an empty ProductDetail whose id, admin and shop name are copied from the arguments
     * on first view creation. It is then passed with every posted reply.
     */
    private var productDetail: ProductDetail? = ProductDetail()
    private var binding: ProductDetailSubDetailCommentBinding? = null
    /**
     * Caches the inflated tree so later onCreateView calls skip inflation and all one-time setup.
     * The toolbar, keyboard toggle and composer margin still run on every call.
     */
    private var rootView: View? = null
    private var commentAdapter: CommentAdapter? = null
    private var commentList: RecyclerView? = null
    private var qaTitleView: TextView? = null

    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    private var commentPresenter: ProductCommentPresenter? = null
    private var layoutManager: LinearLayoutManager?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (context as? BaseUIActivity)?.setToolbarType(4)
        (context as? BaseUIActivity)?.apply {
            setToolbarTextView(context?.getString(R.string.nav_header_sub_comment))
        }
        if (rootView == null){
            binding = DataBindingUtil.inflate<ProductDetailSubDetailCommentBinding>(LayoutInflater.from(context), R.layout.product_detail_sub_detail_comment, null, false)
            rootView = binding?.root
            commentPresenter = ProductCommentPresenter(this)
            // Bundle.getInt yields 0 when the key is absent, so a missing id or admin becomes 0
            // rather than null. It is null only when there are no arguments at all.
            productDetail?.productId = arguments?.getInt("product_id")
            productDetail?.adminId = arguments?.getInt("product_admin")
            productDetail?.shopName = arguments?.getString("shop_name")
            commentList = rootView?.findViewById(ViewIds11.rvSubCommentDetail)
            qaTitleView = rootView?.findViewById(R.id.tvQaTitle)

            // Any exception thrown while laying out children is swallowed, so a failing layout
            // pass leaves the list as it was instead of crashing the screen.
            layoutManager = object : LinearLayoutManager(context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        // layout exceptions are ignored
                    }
                }
            }
            commentAdapter = CommentAdapter(rootView?.context)
            commentList?.let {
                it.layoutManager = layoutManager
                it.adapter = commentAdapter
            }

            // Returning false leaves the touch unconsumed, so the list still scrolls while the
            // keyboard is hidden.
            commentList?.setOnTouchListener { _, _ ->
                KeyboardUtils2.hideSoftInput(view, null)
                false
            }

            rootView?.findViewById<SddsComposerComment>(ViewIds11.sddsComposerComment)?.setIOnClick(object: SddsComposerComment.ClickCallback{
                override fun onClick() {
                    val comment = rootView?.findViewById<SddsComposerComment>(ViewIds11.sddsComposerComment)?.getTextEdittext()
                    submitComment(comment)
                }

            })
            // The same parcelable is read again below for the binding and the replies; each read
            // comes from the arguments bundle.
            val comment = arguments?.getParcelable<CommentV2>("comment")
            if (comment != null) {

                binding?.comment = arguments?.getParcelable("comment")

                binding?.questionView?.setAvatarImage(ImageUrls.normalizeImageUrl(binding?.comment?.commentCustomerLogo), object: SddsAvatarImage.LoadCallback{
                    override fun onSuccess() {

                    }

                    // If the customer logo fails to load, the image is hidden and the name view is
                    // shown in its place.
                    override fun onError(err: String?) {
                        binding?.questionView?.findViewById<View>(R.id.avatarImage)?.visibility = View.INVISIBLE
                        binding?.questionView?.findViewById<View>(R.id.avatarName)?.visibility = View.VISIBLE
                    }

                })
                val replies = arguments?.getParcelable<CommentV2>("comment")?.listSubComment
                // When the parent has no replies or a null reply list, the list container is
                // hidden and the empty state is shown. Otherwise the non-null replies fill the
                // adapter.
                if ((replies?.size ?: 0) != 0 && arguments?.getParcelable<CommentV2>("comment")?.listSubComment != null) {
                    commentAdapter?.setComments(arguments?.getParcelable<CommentV2>("comment")?.listSubComment?.filterNotNull())
                } else {
                    val flList = rootView?.findViewById<LinearLayout>(R.id.flList)
                    flList?.visibility = View.GONE
                    val eEmptys = rootView?.findViewById<SddsEmptyStates>(ViewIds11.emptyView)
                    eEmptys?.showEmptyState(context?.resources?.getString(R.string.product_detail_no_rating), context?.resources?.getString(R.string.product_detail_no_rating1), R.drawable.ic_sdds_empty_sub_comment)
                }
            }

            val string = context?.getString(R.string.product_detail_qa_detail)
            // The reply total is formatted into the title string. A missing "total_count" reads as
            // 0 and shows as that value.
            val qaTitle = string?.let { String.format(it, PriceFormatter.integerToString(arguments?.getInt("total_count"))) }
            qaTitleView?.text = qaTitle
        }

        KeyboardUtils2.toggleKeyboard(rootView, null)
        postMarginAdjustment()

        return rootView
    }

    /**
     * The post call defers the measurement until after layout. The bottom margin then equals the
     * part of the composer cut off below the visible area, for example a height of 120 with 80
     * visible gives a margin of 40. Nothing changes when the composer is fully visible or its
     * params are not RelativeLayout params.
     */
    fun postMarginAdjustment() {
        val sddsComposerComment = rootView?.findViewById<SddsComposerComment>(ViewIds11.sddsComposerComment)
        sddsComposerComment?.post {
            val rectsb = Rect()
            sddsComposerComment.getGlobalVisibleRect(rectsb)
            // lift the composer by the part hidden below the visible area
            val margin = sddsComposerComment.height - rectsb.height()
            if (margin > 0) {
                val param = sddsComposerComment.layoutParams as? RelativeLayout.LayoutParams
                param?.setMargins(0, 0, 0, margin)
                if (param != null) sddsComposerComment.layoutParams = param
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (context is BaseUIActivity)
            (context as BaseUIActivity).toggleAppBarVisibility(true)
    }

    /**
     * Users who are not logged in are sent to the login request, and their text is ignored. Null
     * or blank text does nothing at all.
     */
    fun submitComment(v: String?)  {
        if (UserSessionCache.isLoggedIn) {
            if (!v.isNullOrBlank()) {
                // Whitespace and control characters at both ends are removed from the text that is
                // posted. The length checks below measure that trimmed text.
                val comment = v.trim { it <= ' ' }
                // Text shorter than batchSize shows one toast and text longer than maxBatchItems
                // shows another, and both stop before posting. For example, a length exactly equal
                // to either bound passes both checks.
                if (comment.length < AppConfig2.ListConfig.BatchConfig.batchSize) {
                    Toast.makeText(
                        context,
                        context?.resources?.getString(R.string.product_detail_comment_notify),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (comment.length > AppConfig2.ListConfig.BatchConfig.maxBatchItems) {
                    Toast.makeText(
                        context,
                        context?.resources?.getString(R.string.product_detail_comment_notify_1000),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // This check receives the untrimmed v, while the presenter receives the trimmed
                // comment.
                if (isValidCommentLength(v)) {
                    context?.let {
                        commentPresenter?.postSubComment(
                            comment,
                            productDetail,
                            arguments?.getString("comment_id"),
                            it
                        )
                    }
                    // The composer is cleared and the keyboard hidden right after the presenter
                    // call returns, whatever its outcome.
                    rootView?.findViewById<SddsComposerComment>(ViewIds11.sddsComposerComment)?.setText("")
                    KeyboardUtils2.hideSoftInput(view, activity)
                }
            }
        } else {
            (context as? BaseActivity)?.requestLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
        }
    }

    /**
     * Hides the empty state and shows the list, so a screen that opened with no replies switches
     * to the list view. The reply is appended, and the listener fired, only when the adapter
     * already holds a comment list.
     */
    fun refreshComments(comment: CommentV2?) {
        val emptyView = rootView?.findViewById<SddsEmptyStates>(ViewIds11.emptyView)
        emptyView?.visibility = View.GONE

        val flList = rootView?.findViewById<LinearLayout>(R.id.flList)
        flList?.visibility = View.VISIBLE

        if (commentAdapter?.getComments() != null) {
            commentAdapter?.addComment(comment)
            onRefreshListener?.onRefresh()
        }
    }

    fun isValidCommentLength(comment: String?): Boolean {
        return (comment?.length ?: 0) >= AppConfig2.ListConfig.BatchConfig.batchSize ||
                (comment?.length ?: 0) < AppConfig2.ListConfig.BatchConfig.maxBatchItems
    }

    /**
     * rootView and the binding are not cleared here, so the next onCreateView reuses the same view
     * tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
