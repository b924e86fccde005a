/*
 * Shows a product's name, price and first image above the pushed comment thread fetched for that
 * product, and lets a logged-in user reply to the first comment returned. onCreateView inflates
 * the layout and findView binds the views and click listeners before loadComments starts the
 * request. The response callback builds a CommentDetailAdapter around the first comment and
 * attaches it to the list. A reply goes through login and length checks in submitComment and is
 * handed to CommentSubmitter with that comment's ID. bindComment later appends comments to the
 * same adapter.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.Comment
import com.garlano.model.CommentPushResponse
import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseActivity
import unnamed.AppConfig2
import unnamed.CommentDetailAdapter
import unnamed.CommentSubmitter
import unnamed.ImageLoader
import unnamed.KeyboardUtils2
import unnamed.Logger4
import unnamed.PriceFormatter
import unnamed.RequestOptionsBuilder
import unnamed.StringUtils
import unnamed.Subscriber
import unnamed.UserSessionCache

class SubCommentDialogPush : ProductDetailDialogFragment() {

    private var rootView3: View? = null
    private var commentList: RecyclerView? = null
    private var backLabel: TextView? = null
    private var comment: Comment? = null
    private var replyInput: EditText? = null

    private var sendButton: Button? = null
    private var commentSubmitter: CommentSubmitter? = null
    private var detailLayout2: LinearLayout? = null

    private var commentAdapter: CommentDetailAdapter? = null
    private var sourceTag: String? = null
    companion object

    private var product: ProductDetail? = null

    private var detail: ProductDetail? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the dialog attaches the returned view itself.
        rootView3 =
            inflater.inflate(R.layout.sub_comment_push_fragment, container, false)
        // Window features have to be requested before the dialog's content is added, so this runs
        // while the view is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // ADJUST_RESIZE lets the keyboard shrink the dialog so the reply field stays visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Views must be bound first, because the comment callback assigns its adapter to
        // commentList.
        findView(rootView3)
        loadComments()
        return rootView3
    }

    private var cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * With a null view nothing is bound, and every later null-safe call on these fields does
     * nothing.
     */
    fun findView(view: View?) {
        if (view != null) {
            commentSubmitter = CommentSubmitter(this)
            commentList = view.findViewById<View>(R.id.rvCommentDetail) as? RecyclerView
            replyInput = view.findViewById<View>(R.id.edtReplyComment) as? EditText
            detailLayout2 = view.findViewById<View>(R.id.llCommentDetail) as? LinearLayout
            backLabel = view.findViewById<View>(R.id.tvPopUpCommentBack) as? TextView
            val nameView = view.findViewById<View>(R.id.tvAttributeShopName) as? TextView
            nameView?.apply {
                text = product?.name
            }

            val priceView = view.findViewById<View>(R.id.tvProductPrice) as? TextView
            priceView?.apply {
                // A null product or price falls back to 0, which is formatted and then followed by
                // the currency string resource.
                text =
                    PriceFormatter.formatLong(product?.finalPrice ?: 0L) + this@SubCommentDialogPush.context?.resources?.getString(
                        R.string.vnd
                    )
            }
            val imageView = view.findViewById<View>(R.id.ivAttributeLogoShop) as? ImageView
            imageView?.apply {
                // The URL is the image_domain string followed by the first image path, and when
                // the image list is null or empty only the domain string is passed.
                ImageLoader.helper.loadImage(
                    view.context,
                    this,
                    if ((product?.images?.size
                            ?: 0) > 0
                    ) this@SubCommentDialogPush.context?.resources?.getString(R.string.image_domain) + product?.images?.get(0) else this@SubCommentDialogPush.context?.resources?.getString(
                        R.string.image_domain
                    ),
                    RequestOptionsBuilder()
                        .errorResource(R.drawable.img_place_holder_1)
                        .fitCenter()
                        .dontAnimate()
                        .placeholderResource(R.drawable.img_place_holder_1)
                )
            }
            // This manager swallows layout exceptions, so the list does not crash while its
            // adapter changes.
            val mLayoutManager = SubCommentLayoutManager(context)
            commentList?.layoutManager =
                mLayoutManager

            // Both close controls hide the keyboard before dismissing, so it does not stay open
            // over the screen underneath.
            backLabel?.setOnClickListener { handleCloseClick(it) }
            view.findViewById<View>(R.id.ivDialogClose).setOnClickListener { handleDismissClick(it) }
            replyInput?.setOnClickListener { handleReplyClick(it) }
            sendButton = view.findViewById<View>(R.id.btnSendReply) as? Button
            sendButton?.setOnClickListener { handleSendClick(it) }

        }
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Returns detail, which is a separate field from the product used for the header and the
     * request.
     */
    override fun getProductDetail(): ProductDetail? {
        return detail
    }

    private fun handleCloseClick(it: View?) {
        KeyboardUtils2.hideSoftInput(view, activity)
        dismiss()
    }

    private fun handleDismissClick(it: View?) {
        KeyboardUtils2.hideSoftInput(view, activity)
        dismiss()
    }

    fun loadComments() {
        // Sends the product ID, or 0 when there is no product, together with sourceTag.
        ProductService.instance.getCommentPush(object : Subscriber<CommentPushResponse>() {

                override fun onNext(comments: CommentPushResponse) {
                    // Only the first comment is used, and a null or empty list leaves no adapter
                    // attached.
                    comment = comments.comments?.firstOrNull()

                    comment?.let {
                        commentAdapter = CommentDetailAdapter(product, it, context, this@SubCommentDialogPush)
                        commentList?.adapter = commentAdapter
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures are only logged, so the list stays empty.
                    Logger4.logError("api:", "error")
                }

            }, product?.productId ?: 0, sourceTag)
    }

    /**
     * For a logged-out user a tap on the input asks for login, and for a logged-in user nothing
     * extra happens.
     */
    private fun handleReplyClick(v: View) {
        if (!UserSessionCache.isLoggedIn()) {
            (this.context as BaseActivity).requestLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
        }
    }

    private fun handleSendClick(v: View) {
        val input = replyInput?.text.toString()
        submitComment(input)
    }


    /**
     * A logged-out user is sent to login, and null or blank input is dropped silently. Text whose
     * trimmed length is below batchSize, for example batchSize - 1 characters, shows the too-short
     * toast and returns. Text longer than maxBatchItems shows the other toast and returns.
     */
    fun submitComment(input: String?) {
        if (UserSessionCache.isLoggedIn()) {
            if (input != null && !StringUtils.isBlank(input)) {
                val comment = input.trim()
                // The trimmed text is measured against both length bounds, and it is what gets
                // sent.
                if (comment.length < AppConfig2.ListConfig.BatchConfig.batchSize) {
                    Toast.makeText(context, context?.resources?.getString(
                            R.string.product_detail_comment_notify), Toast.LENGTH_SHORT).show()
                    return
                } else if (comment.length > AppConfig2.ListConfig.BatchConfig.maxBatchItems) {
                    Toast.makeText(context, context?.resources?.getString(
                            R.string.product_detail_comment_notify_1000), Toast.LENGTH_SHORT).show()
                    return
                }
                if (isCommentLengthValid(input)) {
                    // The parent comment from loadComments supplies the reply's target ID, and
                    // without it nothing is sent and the input is kept.
                    if (this.comment != null) {
                        context?.let {
                            commentSubmitter?.submitComment(comment, product,
                                    this.comment?.commentID, it)
                        }
                        // The field is cleared and the keyboard hidden straight after the
                        // hand-off, without waiting for the submit result.
                        replyInput?.setText("")
                        KeyboardUtils2.hideSoftInput(view, activity)
                    }
                }
            }
        } else {
            (context as? BaseActivity)?.requestLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
        }
    }
    /**
     * Returns true when the length is at least batchSize or below maxBatchItems, and a null string
     * counts as length 0.
     */
    fun isCommentLengthValid(comment: String?): Boolean {
        return (comment?.length ?: 0) >= AppConfig2.ListConfig.BatchConfig.batchSize || ((comment?.length ?: 0)
                < AppConfig2.ListConfig.BatchConfig.maxBatchItems)
    }

    /**
     * Does nothing until loadComments has created the adapter.
     */
    fun bindComment(comment: Comment?) {
        commentAdapter?.addComment(comment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties cachedViews once the base class has torn down the view.
        clearViewCache()
    }

}
