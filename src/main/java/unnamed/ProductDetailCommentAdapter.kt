/*
 * Shows a product's comments in a RecyclerView, each row a question-and-answer card with up to two
 * replies inline, and pages the list from the comment API. Row 0 is a blank spacer: the second
 * constructor and loadComments put an empty CommentV2 at the front of the list, so a list index
 * equals an adapter position and getItemViewType returns 0 only there. The first constructor
 * fetches pages itself and reports list or empty state to ProductDetailCommentFragment; the second
 * shows a list handed in. Network results are applied and then announced to RecyclerView through
 * MainThreadExecutor, and text decoding is tracked per comment object in a shared identity set.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.product.CommentObjectV2
import com.garlano.model.product.CommentV2
import com.garlano.module.product2.view.ProductDetailCommentFragment
import com.garlano.module.product2.view.ProductDetailSubCommentFragment
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.ui.base.BaseUIActivity
import java.util.Collections
import java.util.IdentityHashMap

class ProductDetailCommentAdapter : ProductListAdapter3<RecyclerView.ViewHolder>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Nullable and mutable: the second constructor stores the caller's list here by reference, so
     * the spacer it inserts also lands in that list; loadComments recreates it if null.
     */
    private var comments: MutableList<CommentV2>? = ArrayList()
    private var listener: CommentActionListener? = null
    /**
     * Identity-based set of comments and replies whose commentContent has already been decoded;
     * add returns true only the first time an object is seen, so each instance is decoded once
     * across rebinds, and two equal but distinct comments are each decoded.
     */
    private val decodedTexts: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())

    //paging
    var page = AppConfig2.instance.pageStart
    /**
     * Null or false means the rows belong to a non-product thread: replyLayout may show, and the
     * reply and image flags are off.
     */
    private var isProductComment: Boolean? = false
    private var context: Context? = null
    private var productDetail: ProductDetail? = null
    private var fragment: ProductDetailCommentFragment? = null
    /**
     * Set to this adapter by the first constructor only, so sub-comment screens opened from it can
     * call onRefresh to reload; with the second constructor it stays null.
     */
    var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    interface CommentActionListener {
        fun onAction(position: Int, view: View, isShow: Boolean)
    }

    //Question and answer
    inner class QaViewHolder(qaViewDataBinding: ProductDetailRowQuestionAnswerBinding) :
        RecyclerView.ViewHolder(qaViewDataBinding.root) {

        var binding = qaViewDataBinding
        val contentLayout = qaViewDataBinding.commentLayout
        val subCommentsLayout = qaViewDataBinding.subCommentsLayout
        val rootLayout = qaViewDataBinding.rootLayout
        val authorName = qaViewDataBinding.authorNameText
        val likeButton = qaViewDataBinding.btnLike
        val actionText = qaViewDataBinding.actionText
        val replyText = authorName
        val timeText = qaViewDataBinding.timeText
        val replyLayout = qaViewDataBinding.replyLayout
        val frameLayout = qaViewDataBinding.rootLayout
        val moreRepliesButton = qaViewDataBinding.tvSubCommentMore
        val questionView = binding.viewConversation
    }

    inner class EmptyViewHolder(mView: View) : RecyclerView.ViewHolder(mView)

    /**
     * Fetches the first page right away; productDetail must be non-null or loadComments does
     * nothing.
     */
    constructor(
        productDetail: ProductDetail?,
        context: Context?,
        fragment: ProductDetailCommentFragment?
    ) : super() {
        this.context = context
        this.productDetail = productDetail
        this.fragment = fragment
        loadComments()
        refreshListener = this
    }

    /**
     * A non-empty list gets a blank CommentV2 inserted at index 0 to fill the spacer row; an empty
     * or null list is left alone, giving zero rows.
     */
    constructor(commentList: MutableList<CommentV2>?, context: Context?, mIsProductDetailComment: Boolean?) : super() {
        this.context = context
        comments = commentList
        if (comments?.size ?: 0 > 0) {
            comments?.add(0, CommentV2())
        }
        isProductComment = mIsProductDetailComment
    }

    /**
     * Asks the user to confirm in a non-cancelable dialog and does nothing if context or model is
     * null. Only the accept button sends the request, passing the comment's commentParentID and
     * this adapter.
     */
    fun showDeleteConfirm(model: CommentV2?) {
        val ctx: Context = context ?: return
        val comment = model ?: return
        val builder = AlertDialog.Builder(ctx)
        builder.setMessage(ctx.getString(R.string.product_detail_comment_delete_confirm))
            .setCancelable(false).setPositiveButton(
                ctx.getString(R.string.btn_accept)
            ) { _, _ ->
                // delete comment
                ProductCommentPresenter(ctx).postCommentWithCallback(productDetail,
                    comment.commentParentID,
                    "-1",
                    this)
            }
            .setNegativeButton(
                ctx.getString(R.string.btn_cancel)
            ) { di, _ -> di.cancel() }
        builder.create().show()
    }

    /**
     * Removes the first row whose commentParentID equals id; no match or an empty list changes
     * nothing. The redraw is posted through MainThreadExecutor, so this may be called from a
     * background callback.
     */
    fun removeComment(id: String?) {
        val receiver: MutableList<CommentV2> = comments ?: return
        if (receiver.isEmpty()) return
        val indexOf: Int = receiver.indexOfFirst { it.commentParentID == id }
        if (indexOf == -1) return
        receiver.removeAt(indexOf)
        MainThreadExecutor.ThreadDispatcherInstance.execute {
            notifyDataSetChanged()
        }
    }

    /**
     * Requests the current page, 10 per page, for the product (productId 0 if missing). In onNext
     * an empty result leaves the list and page unchanged. Otherwise a response for pageStart
     * clears old rows and page advances; when page has become 2, a blank spacer plus the rows
     * replace everything with notifyDataSetChanged, and later pages append and call
     * notifyItemRangeInserted. Example: 11 rows present and 10 arrive, so start is 11 and the call
     * is notifyItemRangeInserted(11, 10).
     */
    fun loadComments() {
        if (productDetail == null) return
        ApiClient2.getInstance().commentListRequest()
            .page(page).limit(10)
            .productId(productDetail?.productId ?: 0)
            .enqueue(object : ApiSubscriber<CommentObjectV2>() {
                override fun onNext(comments: CommentObjectV2) {
                    val isRefresh: Boolean
                    if (comments.result?.commentList?.size ?: 0 > 0) {
                        //clear current exist comments if the page is start
                        isRefresh = page == AppConfig2.instance.pageStart
                        if (isRefresh) {
                            this@ProductDetailCommentAdapter.comments?.clear()
                        }
                        // Taken after any clear and before appending, so it is the adapter
                        // position of the first new row.
                        val start = this@ProductDetailCommentAdapter.comments?.size ?: 0
                        //update paging
                        page += 1
                        //create the list if missing
                        if (this@ProductDetailCommentAdapter.comments == null) {
                            this@ProductDetailCommentAdapter.comments = ArrayList()
                        }
                        //add data to adapter
                        comments.result?.commentList?.let { commentsRes ->
                            if (page == 2) { // first page
                                this@ProductDetailCommentAdapter.comments?.add(CommentV2())
                                this@ProductDetailCommentAdapter.comments?.addAll(commentsRes)
                                MainThreadExecutor.ThreadDispatcherInstance.execute {
                                    this@ProductDetailCommentAdapter.notifyDataSetChanged()
                                }
                            } else { //add insert range
                                this@ProductDetailCommentAdapter.comments?.addAll(commentsRes)
                                MainThreadExecutor.ThreadDispatcherInstance.execute {
                                    this@ProductDetailCommentAdapter.notifyItemRangeInserted(
                                        start,
                                        (this@ProductDetailCommentAdapter.comments?.size ?: 0) - start
                                    )
                                }
                            }
                        }
                    }
                    // The fragment is told the state after every successful response, including an
                    // empty one, so a first page with no comments shows the empty state.
                    if ((this@ProductDetailCommentAdapter.comments?.size ?: 0) > 0) {
                        fragment?.showList()
                    } else {
                        fragment?.showEmptyState()
                    }
                }

                // A failed request still switches the fragment to the list view, leaving existing
                // rows as they are.
                override fun onError(e: Throwable) {
                    fragment?.showList()
                }
            })
    }

    /**
     * Packs the reply count, comment id, product id, admin id, shop name and the comment itself
     * into a Bundle, with defaults for nulls, and opens ProductDetailSubCommentFragment only when
     * productDetail is set. The keyboard is hidden first and the fragment is added 200 ms later
     * through a Handler; nothing opens if context is not a BaseUIActivity. refreshListener lets
     * that screen trigger onRefresh.
     */
    fun openSubComment(comment: CommentV2?) {
        val info = Bundle()
        info.putInt("total_count", comment?.listSubComment?.size ?: 0)
        info.putString("comment_id", comment?.commentParentID ?: "")
        info.putInt("product_id", productDetail?.productId ?: 0)
        info.putInt("product_admin", productDetail?.adminId ?: 0)
        info.putString("shop_name", productDetail?.shopName ?: "")
        info.putParcelable("comment", comment)
        productDetail?.let {
            KeyboardHelper.hideKeyboardIfAttached(fragment?.getCommentView(), null)
            Handler().postDelayed({
                (context as? BaseUIActivity)?.addFragment(ProductDetailSubCommentFragment.newInstance(info, refreshListener))
            }, 200L)

        }
    }

    /**
     * View type 0 inflates the blank spacer; every other type inflates the data-bound
     * question-and-answer row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // empty spacer row
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.sdds_empty_16,
                    parent,
                    false)
                EmptyViewHolder(view)
            }
            else -> {
                val productDetailQABinding = DataBindingUtil.inflate<ProductDetailRowQuestionAnswerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.product_detail_row_question_answer,
                    parent,
                    false)
                QaViewHolder(productDetailQABinding)
            }
        }
    }

    /**
     * Position 0 is the spacer and gets no binding. Each QA row binds the comment, sets the flags
     * that drive the layout, loads avatars, rebuilds the inline replies, decodes the text once,
     * and wires click handlers that capture this bind's position and model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position > 0) {
            if (position < (comments?.size ?: 0) && holder is QaViewHolder) {
                holder.rootLayout.visibility = View.VISIBLE
                // A row past the end of the list is hidden.
                if (position >= (comments?.size ?: 0)) {
                    holder.rootLayout.visibility = View.GONE
                }
                val model = comments?.get(position)
                // Normalized in place, so the model keeps the normalized logo URL.
                model?.commentCustomerLogo = StringUtils2.normalizeUrl(model?.commentCustomerLogo)
                holder.binding.comment = model
                holder.binding.showActions = position == comments?.size ?: -1
                holder.binding.showReply = isProductComment == true
                // Rating controls appear only on the signed-in user's own comments, matched by
                // commentCustomerID against fptId.
                holder.binding.showRating =
                    model?.commentCustomerID == UserSessionCache.accessor.loadUserInfo()?.fptId
                holder.binding.showImages = isProductComment ?: false

                holder.questionView.setAvatarImage(
                    StringUtils2.normalizeUrl(model?.commentCustomerLogo),
                    object : SddsAvatarImage.LoadCallback {
                        // If the avatar fails to load, the image is hidden but keeps its space,
                        // and the name view shows instead.
                        override fun onError(error: String?) {
                            holder.questionView.apply {
                                findViewById<View>(R.id.avatarImage).visibility = View.INVISIBLE
                                findViewById<View>(R.id.avatarName).visibility = View.VISIBLE
                            }
                        }

                        override fun onSuccess() {}
                    })

                // replyLayout shows only in non-product threads that have at least one reply.
                if (isProductComment != true && (model?.listSubComment?.size ?: 0) != 0) {
                    holder.replyLayout.visibility = View.VISIBLE
                } else {
                    holder.replyLayout.visibility = View.GONE
                }

                val mSubCommentsCount = model?.listSubComment?.size ?: 0
                if (mSubCommentsCount > 0) {
                    holder.subCommentsLayout.visibility = View.VISIBLE
                    // Holders are recycled, so reply views from an earlier bind are removed before
                    // new ones are added.
                    holder.binding.subCommentsLayout.removeAllViews()

                    model?.listSubComment?.let { replies ->
                        for (index in 0 until replies.size) {
                            val mSubCommentBinding =
                                DataBindingUtil.inflate<ProductDetailSubCommentBinding>(LayoutInflater.from(context),
                                    R.layout.product_detail_sub_comment,
                                    holder.binding.subCommentsLayout,
                                    false)
                            // only the first two replies are shown
                            if (index >= 2) break
                            val reply = replies[index]
                            // A reply's content is decoded the first time the identity set sees
                            // that reply; null content becomes an empty string, so later binds see
                            // a non-null value.
                            if (reply?.commentContent != null) {
                                // The decoded text is stored back into the reply once, so later
                                // binds reuse it.
                                if (decodedTexts.add(reply)) {
                                    reply.commentContent = StringUtils2.decodeText(reply.commentContent!!)
                                }
                            } else {
                                reply?.commentContent = ""
                            }
                            mSubCommentBinding?.comment = replies[index]

                            mSubCommentBinding?.cvReply?.setAvatarImage(
                                StringUtils2.normalizeUrl(mSubCommentBinding.comment?.commentCustomerLogo),
                                object : SddsAvatarImage.LoadCallback {
                                    override fun onError(error: String?) {
                                        mSubCommentBinding.cvReply.apply {
                                            findViewById<View>(R.id.avatarImage).visibility = View.INVISIBLE
                                            findViewById<View>(R.id.avatarName).visibility = View.VISIBLE
                                        }
                                    }

                                    override fun onSuccess() {
                                    }
                                })

                            // Reached only for indexes 0 and 1, so a comment with 5 replies shows
                            // two here; the rest are reached through openSubComment.
                            holder.binding.subCommentsLayout.addView(mSubCommentBinding?.root)
                        }
                    }
                } else {
                    holder.subCommentsLayout.visibility = View.GONE
                }

                // The content is decoded and stored once per comment.
                model?.commentContent?.let {
                    val text = if (decodedTexts.add(model)) StringUtils2.decodeText(it) else it
                    holder.questionView.setTitle(text)
                    model.commentContent = text
                } ?: run {
                    holder.questionView.setTitle(StringUtils2.decodeText(""))
                    model?.commentContent = ""
                }
                // Any bound data row means the list has data, so the fragment is switched away
                // from the empty state.
                if ((comments?.size ?: 0) > 0) {
                    fragment?.showList()
                }

                // Tapping the author name or the time offers the delete dialog for this row's
                // comment.
                holder.replyText.setOnClickListener { showDeleteConfirm(model) }
                holder.timeText.setOnClickListener { showDeleteConfirm(model) }
                // Taps on the content or the replies go to the listener when one is set, otherwise
                // to onItemAction, both with the position from this bind.
                holder.contentLayout.setOnClickListener { view ->
                    listener?.let {
                        it.onAction(position = position, view = view, isShow = false)
                    } ?: run {
                        onItemAction(position = position, isShow = false)
                    }
                }
                holder.subCommentsLayout.setOnClickListener { view ->
                    listener?.let {
                        it.onAction(position = position, view = view, isShow = false)
                    } ?: run {
                        onItemAction(position = position, isShow = false)
                    }
                }
                // The more-replies button, the like button and the action text all open the full
                // reply thread.
                holder.moreRepliesButton.setOnClickListener { openSubComment(model) }
                holder.likeButton.setOnClickListener {
                    openSubComment(model)
                }

                holder.actionText.setOnClickListener {
                    openSubComment(model)
                }
            }
        }
    }

    fun onItemAction(position: Int?, isShow: Boolean?) {

    }

    /**
     * Includes the spacer entry, so three comments plus the spacer give 4 rows.
     */
    override fun getItemCount(): Int {
        return comments?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // the first row is an empty spacer
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    /**
     * Invoked through refreshListener; it hands reloading to the fragment and does nothing when
     * the adapter was built without one.
     */
    override fun onRefresh() {
        fragment?.reloadComments()
    }

    companion object {}
}
