/*
 * Drives a RecyclerView of product question-and-answer comments kept in one mutable list, with the
 * newest top-level comment first. The add and remove methods change that list, then post a full
 * notifyDataSetChanged through MainThreadExecutor. Binding wires each row's reply, body,
 * sub-comment and delete controls. Clicks go to an OnItemClickListener when one is set; otherwise
 * they open a DialogCommentDetailFragment through the host ProductDetailListCommentFragment.
 * Because the list, productDetail, context and fragment are shared by all these paths, a null
 * fragment or productDetail quietly turns off the dialog path.
 */
package unnamed

import androidx.databinding.DataBindingUtil as BindingInflater
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Comment
import com.garlano.model.ProductDetail
import com.garlano.module.product.view.DialogCommentDetailFragment
import com.garlano.module.product.view.ProductDetailListCommentFragment
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel
import com.garlano.ui.base.BaseActivity

class QuestionAnswerCommentAdapter(
    productDetail: ProductDetail?,
    context: Context?,
    fragment: ProductDetailListCommentFragment?
) :
    BaseAdapter2<QuestionAnswerCommentAdapter.CommentViewHolder?>() {
    var productDetail: ProductDetail?= null
    /**
     * Top-level comments; any entry may carry its own subComments list, which addSubComment and
     * removeSubComment edit in place.
     */
    var comments: MutableList<Comment>? = null
    /**
     * Only true counts as hiding; null and false both leave the action row visible.
     */
    var hideActions: Boolean? = false
    var commentFragment: ProductDetailListCommentFragment? = null
    var displayMode: Int = AppConfig2.getInstance().pageStart
    var context: Context? = null
    var onClickItem: OnItemClickListener? = null
    var childLoadListener: OnChildLoadFinishedListener? = null

    /**
     * Property initializers above run first and set these fields to null; this block then copies
     * the constructor arguments over them, since the parameters shadow the same-named properties
     * here.
     */
    init {
        comments = ArrayList()
        this.context = context
        this.productDetail = productDetail
        commentFragment = fragment
    }

    /**
     * Inserts at index 0, so the newest comment is shown first; a null comment changes nothing and
     * posts no refresh.
     */
    fun addComment(comment: Comment?) {
        if (comment != null) {
            comments?.add(0, comment)
            if (commentFragment != null) {
                commentFragment!!.showList()
            }
            // Posted to the main thread because RecyclerView adapter notifications must run there,
            // while callers may be on another thread.
            MainThreadExecutor.getInstance().execute { notifyAfterAdd(this@QuestionAnswerCommentAdapter) }
        }
    }

    /**
     * Appends to the first top-level comment whose id equals the parentId; only top-level comments
     * are searched, not nested replies.
     */
    fun addSubComment(comment: Comment?) {
        val list = comments ?: return
        for (comment2 in list) {
            if (comment?.parentId == comment2.id) {
                comment?.let { comment2.subComments?.add(it) }
                break
            }
        }
        // Runs even when no parent matched, so the list is redrawn either way.
        MainThreadExecutor.getInstance().execute { notifyAfterSubAdd(this@QuestionAnswerCommentAdapter) }
    }

    /**
     * Removes the first top-level comment whose id equals str; with no match, nothing is removed
     * and no refresh is posted.
     */
    fun removeComment(str: String?) {
        if ((comments?.size ?: 0) > 0) {
            for (comment in comments!!) {
                if (comment.id == str) {
                    comments!!.remove(comment)
                    MainThreadExecutor.getInstance()
                        .execute { notifyAfterRemove(this@QuestionAnswerCommentAdapter) }
                    // Returning straight after the removal stops the loop from continuing over a
                    // list it has just changed, which would throw ConcurrentModificationException.
                    return
                }
            }
        }
    }

    // -1 removes the first comment; any other index removes that sub-comment of the first comment
    fun removeSubComment(num: Int?) {
        if (num != null && num.toInt() == -1) {
            comments?.let { it.remove(it[0]) }
        } else {
            for (comment in comments.orEmpty()) {
                // A null num is treated as index 0 in both the check and the removal.
                if (comment.subComments != null && comment.subComments!![num ?: 0] != null) {
                    comment.subComments?.removeAt(num ?: 0)
                }
                break
            }
        }
        // Posted whether or not anything was removed.
        MainThreadExecutor.getInstance()
            .execute { notifyAfterSubRemove(this@QuestionAnswerCommentAdapter) }
    }

    /**
     * Picks the comment to show: position is used when it is in range, otherwise the first
     * comment, otherwise a blank Comment. For example, with 3 comments, position 5 or -1 falls
     * back to comments[0], and a null position counts as 0. isShow is saved as IS_SHOWKEYBOARD.
     */
    fun showCommentDialog(position: Int?, isShow: Boolean?) {
        if (commentFragment != null) {
            val bundle = Bundle()
            bundle.putBoolean("IS_SHOWKEYBOARD", isShow == true)
            if ((comments?.size ?: 0) > (position ?: 0) && (position ?: 0) >= 0) {
                bundle.putParcelable("comment", comments?.get(position ?: 0))
            } else if (comments?.isNotEmpty() == true) {
                bundle.putParcelable("comment", comments?.get(0))
            } else {
                bundle.putParcelable("comment", Comment())
            }
            // The dialog is built only when both productDetail and commentFragment are set;
            // otherwise the call does nothing.
            productDetail?.let {
                val dialogCommentDetailFragment =
                    DialogCommentDetailFragment.newInstance(bundle, it)
                commentFragment?.let { it1 ->
                    dialogCommentDetailFragment.setListCommentFragment(it1)
                    commentFragment?.showSubFragment(dialogCommentDetailFragment)
                }
            }
        }
    }

    fun setOnItemClickListener(mOnClickItem: OnItemClickListener) {
        onClickItem = mOnClickItem
    }

    fun setChildLoadListener(mListenerFinishLoadChildComment: OnChildLoadFinishedListener) {
        childLoadListener = mListenerFinishLoadChildComment
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Data binding inflates the row without attaching it to the parent; RecyclerView attaches
        // it later.
        val qaViewDataBinding = BindingInflater.inflate(inflater, R.layout.product_detail_row_question_answer, parent, false) as CommentItemBinding
        return CommentViewHolder(qaViewDataBinding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, i: Int) {
        // Positions outside the list leave the holder exactly as it was last bound.
        if (i >= 0 && i < (comments?.size ?: 0)) {
            val comment = comments?.get(i)
            val commentItemBinding: CommentItemBinding = holder.binding
            if (comment != null) {
                // Writes the normalized URL back into the shared Comment, so the stored model
                // itself changes on bind.
                comment.customerLogo = StringUtils2.normalizeUrl(comment.customerLogo)
            }
            commentItemBinding.setActionButton(context?.let { SddsMediumBtnIconAndLabel(it) })
            commentItemBinding.setShowActions(i == (comments?.size ?: -1))
            commentItemBinding.setShowReply(hideActions == true)
            // Rating is shown only when the comment's customerId equals the logged-in user's
            // fptId; with no session, the right side is null.
            commentItemBinding.setShowRating(
                comment?.customerId == Session.loadUserInfo()
                    ?.fptId
            )
            if (hideActions == true) {
                holder.actionLayout?.setVisibility(View.GONE)
            } else {
                holder.actionLayout?.setVisibility(View.VISIBLE)
            }
            // The sub-comment area is shown only when there is at least one reply; a null list
            // counts as zero.
            if ((comment?.subComments?.size ?: 0) > 0) {
                holder.subCommentLayout?.setVisibility(View.VISIBLE)
            } else {
                holder.subCommentLayout?.setVisibility(View.GONE)
            }
            // Called on every bind that has data, so the host fragment switches to its list view
            // whenever rows are drawn.
            if ((comments?.size ?: 0) > 0 && commentFragment != null) {
                commentFragment?.showList()
            }
            // Delete asks for confirmation first; accepting hands productDetail, this comment's
            // id, "-1" and the adapter to a CommentDeleter.
            holder.deleteTextView?.setOnClickListener(View.OnClickListener { view ->
                comment?.let {
                    context?.let { context ->
                        AlertDialog.Builder(context)
                            .setMessage(context.getString(R.string.product_detail_comment_delete_confirm))
                            .setCancelable(false)
                            .setPositiveButton(
                                context.getString(R.string.btn_accept),
                                DialogInterface.OnClickListener { dialog, id -> // Code xóa dữ liệu ở đây
                                    val commentDeleter = CommentDeleter(context)
                                    commentDeleter.deleteComment(
                                        productDetail,
                                        it.id,
                                        "-1",
                                        this
                                    )
                                })
                            .setNegativeButton(
                                context.getString(R.string.btn_cancel),
                                DialogInterface.OnClickListener { dialog, id ->
                                    // Nếu người dùng không xóa dữ liệu thì hủy dialog này
                                    dialog.cancel()
                                }).create().show()
                    }
                }
            })

            // These click lambdas capture the index i from this bind. Reply sends isShow true to a
            // set listener. Without one, a logged-in user gets the dialog with the keyboard open,
            // and anyone else is sent to login, but only when the context is a BaseActivity.
            holder.replyView?.setOnClickListener(View.OnClickListener { view ->
                if (onClickItem != null) {
                    onClickItem?.onItemClick(i, view, true)
                } else {
                    if (Session.isLoggedIn()) {
                        showCommentDialog(i, true)
                    } else {
                        (context as? BaseActivity)?.openLogin(DeepLinkAction.DEFAULT, null)
                    }

                }
            })
            // Tapping the body gives isShow false, so the dialog opens without the keyboard.
            holder.commentLayout?.setOnClickListener(View.OnClickListener { view ->
                if (onClickItem != null) {
                    onClickItem?.onItemClick(i, view, false)
                } else {
                    showCommentDialog(i, false)
                }
            })
            // Tapping the sub-comment area behaves the same as tapping the body.
            holder.subCommentLayout?.setOnClickListener(View.OnClickListener { view ->
                if (onClickItem != null) {
                    onClickItem?.onItemClick(i, view, false)
                } else {
                    showCommentDialog(i, false)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return comments?.size ?: 0
    }

    /**
     * Keeps the row binding and direct references to the views the adapter toggles and wires up.
     */
    inner class CommentViewHolder(qaViewDataBinding: CommentItemBinding) :
        RecyclerView.ViewHolder(qaViewDataBinding.root) {
        var replyView: TextView? = null
        var binding: CommentItemBinding = qaViewDataBinding
        var subCommentLayout: LinearLayout? = null
        var commentLayout: LinearLayout? = null
        var deleteTextView: TextView? = null
        var deleteTextViewAlt: TextView? = null
        var dividerLayout: FrameLayout? = null
        var actionLayout: RelativeLayout? = null

        /**
         * Safe casts leave a field null when its id is missing or has another view type; bind then
         * skips it through its ?. calls.
         */
        init {
            val view = qaViewDataBinding.root
            if (view != null) {
                binding.q()
                commentLayout = view.findViewById(R.id.llComment) as? LinearLayout
                subCommentLayout = view.findViewById(R.id.llSubComment) as? LinearLayout
                actionLayout = view.findViewById(R.id.rlActionComment) as? RelativeLayout
                deleteTextView = view.findViewById(R.id.tvDeleteComment) as? TextView
                // Looks up the same id as deleteTextView, so both fields hold one view.
                deleteTextViewAlt = view.findViewById(R.id.tvDeleteComment) as? TextView
                replyView = view.findViewById(R.id.tvCommentRowReply) as? TextView
                dividerLayout = view.findViewById(R.id.flCommentDivider) as? FrameLayout
            }
        }
    }

    /**
     * isShow is true only for the reply control, which asks the handler to open input.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View?, isShow: Boolean)
    }

    /**
     * Has no members; setChildLoadListener only stores it.
     */
    interface OnChildLoadFinishedListener
    /**
     * Each helper runs a full notifyDataSetChanged; they are invoked from the MainThreadExecutor
     * tasks above.
     */
    companion object {
        fun notifyAfterAdd(questionAnswerCommentAdapter: QuestionAnswerCommentAdapter) {
            questionAnswerCommentAdapter.notifyDataSetChanged()
        }

        fun notifyAfterSubAdd(questionAnswerCommentAdapter: QuestionAnswerCommentAdapter) {
            questionAnswerCommentAdapter.notifyDataSetChanged()
        }

        fun notifyAfterRemove(questionAnswerCommentAdapter: QuestionAnswerCommentAdapter) {
            questionAnswerCommentAdapter.notifyDataSetChanged()
        }

        fun notifyAfterSubRemove(questionAnswerCommentAdapter: QuestionAnswerCommentAdapter) {
            questionAnswerCommentAdapter.notifyDataSetChanged()
        }
    }
}
