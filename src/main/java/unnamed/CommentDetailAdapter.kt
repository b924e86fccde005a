/*
 * Shows one comment and its replies as a flat RecyclerView list and handles deleting them. The
 * constructor flattens the root comment and its replies into comments, with the root at index 0.
 * onBindViewHolder then picks the main or reply layout for each row and wires up its delete
 * buttons. A delete click opens a confirm dialog, and onAcceptDelete either asks for login or
 * calls submitCommentDelete, whose response removes a row or closes the detail fragment. context,
 * productDetail and detailFragment are set once at construction and read later by the dialog and
 * the response handler.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.core.models.UserInfo
import com.garlano.model.Comment
import com.garlano.model.PostResponse
import com.garlano.model.ProductDetail
import com.garlano.module.product.view.DialogCommentDetailFragment
import com.garlano.module.product.view.SubCommentDialogPush
import com.garlano.ui.base.BaseActivity

class CommentDetailAdapter(mProductDetail: ProductDetail?, comment: Comment?, context: Context?, commentDetailFragment: DialogCommentDetailFragment?) : RecyclerView.Adapter<CommentDetailAdapter.CommentViewHolder>(){
    /**
     * Stays an empty Comment when the constructor gets null.
     */
    var rootComment = Comment()
    var context: Context? = null
    val comments: MutableList<Comment> = mutableListOf()
    var productDetail: ProductDetail? = null
    var detailFragment: DialogCommentDetailFragment? = null
    var subCommentDialog: SubCommentDialogPush? = null

    init {
        if (comment != null){
            rootComment = comment
        }
        if (context != null){
            this.context = context
        }
        // A null comment adds nothing, so the list and getItemCount stay at zero.
        flattenComments(comment)
        if (mProductDetail != null){
            this.productDetail = mProductDetail
        }
        this.detailFragment = commentDetailFragment
    }

    /**
     * Passes a null fragment, so detailFragment stays null and the dismiss and onCommentDeleted
     * calls after a delete do nothing.
     */
    constructor(mProductDetail: ProductDetail?, comment: Comment?, context: Context?, subCommentDialogPush: SubCommentDialogPush?) : this(mProductDetail, comment, context, null as DialogCommentDetailFragment?){
        this.subCommentDialog = subCommentDialogPush
    }

    /**
     * Uses the cached user when logged in; otherwise asks the host BaseActivity for login, and
     * does nothing if the context is not a BaseActivity.
     */
    private fun onAcceptDelete(commentId: String?, subCommentId: String?, position: Int?, context: Context, dialog: DialogInterface, id: Int){
        if(UserSessionCache.isLoggedIn()){
            submitCommentDelete(this.productDetail, UserSessionCache.loadUserInfo(), commentId, subCommentId, position)
        }
        else{
            (context as? BaseActivity)?.requestLogin(AppConfig2.DeepLinkAction.DEFAULT,null)
        }
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        if(position >= 0){
            val comment = this.comments[position]
            val binding = holder.commentDetailBinding
            // userInfo is the session cache itself, not a user, so each call below reads the cache
            // again.
            val userInfo = UserSessionCache
            if(userInfo.isLoggedIn()){
                binding.setUserInfo(userInfo.loadUserInfo())
            }
            binding.setComment(comment)
            // Position 0 is always the root, so it gets the main layout even if it has a parent
            // ID; other rows with a real parent ID (not null or "0") get the reply layout.
            if (comment.commentParentID != null && comment.commentParentID != "0" && position != 0){
                holder.commentLayout?.visibility = View.GONE
                holder.subCommentLayout?.visibility = View.VISIBLE
            }
            else{
                holder.commentLayout?.visibility = View.VISIBLE
                holder.subCommentLayout?.visibility = View.GONE
            }
            if (comment != null) {
                // Listeners are replaced on every bind and capture the position from that bind,
                // which later becomes the row removed on success.
                holder.deleteView?.setOnClickListener { view ->
                    onCommentDeleteClick(comment, position, view)
                }
                holder.subDeleteView?.setOnClickListener { view ->
                    onSubCommentDeleteClick(comment, position, view)
                }
            }
            // only the author of a reply may delete it
            if (comment?.commentCustomerID == userInfo.loadUserInfo()?.fptId){
                holder.subDeleteView?.visibility = View.VISIBLE
            }
            else{
                holder.subDeleteView?.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val commentDetailBinding = DataBindingUtil.inflate<CommentRowBinding>(inflater, R.layout.comment_detail_fragment, parent, false) as CommentRowBinding
        return CommentViewHolder(commentDetailBinding)
    }

    /**
     * Puts the root first and then its replies in order, stamping each reply with the root's ID;
     * for example, a root with replies A and B gives [root, A, B].
     */
    private fun flattenComments(comment: Comment?){
        if (comment != null){
            this.comments.add(comment)
            comment.listSubComment?.forEach {
                // This ID is what onSubCommentDeleteClick later sends as the comment ID, and what
                // makes onBindViewHolder show the reply layout.
                it?.commentParentID = comment.commentID
                it?.let { this.comments.add(it) }
            }
        }
    }

    /**
     * Appends to the end, after all flattened replies, and refreshes the whole list through
     * MainThreadExecutor.
     */
    fun addComment(comment: Comment?){
        if (comment != null){
            this.comments.add(comment)
            MainThreadExecutor.execute {
                notifyDataSetChanged()
            }
        }
    }



    private fun submitCommentDelete(productDetail: ProductDetail?, userInfo: UserInfo?, commentId: String?, subCommentId: String?, position: Int?){
        // Missing values are sent as empty strings, and the product ID falls back to 0 in the call
        // below.
        val params = hashMapOf("fpt_id" to (userInfo?.fptId ?: ""), "comment_id" to (commentId ?: ""),
                "access_token" to (userInfo?.accessToken ?: ""), "sub_comment_id" to (subCommentId ?: ""))
        ProductService.instance.deleteComment(object : Subscriber<PostResponse>(){
                    override fun onNext(postResponse: PostResponse) {
                        // errorCode 1 only shows the success text; the list and fragment are left
                        // as they are.
                        if (postResponse.errorCode == 1) {
                            Toast.makeText(this@CommentDetailAdapter.context, this@CommentDetailAdapter.context?.resources?.getString(R.string.product_detail_comment_delete_success), Toast.LENGTH_LONG).show()
                        } else if (postResponse.errorCode == 0) {
                            // "-1" marks a root delete from onCommentDeleteClick, which closes the
                            // whole detail fragment instead of removing one row.
                            if (subCommentId == "-1") {
                                this@CommentDetailAdapter.detailFragment?.dismiss()
                            } else {
                                // Removes the row at the position captured at bind time, or index
                                // 0 if it is null.
                                this@CommentDetailAdapter.comments
                                        .removeAt(
                                                position
                                                        ?: 0)
                                MainThreadExecutor.execute {
                                    notifyDataSetChanged()
                                }
                            }
                            // Runs for both root and reply deletes, after the list update above.
                            this@CommentDetailAdapter.detailFragment?.onCommentDeleted(commentId, position ?: 0)
                            Toast.makeText(this@CommentDetailAdapter.context, postResponse.message, Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }
                }, productDetail?.productId ?: 0, params, false)
    }

    /**
     * Does nothing when context is null, because the adapter was built without one.
     */
    private fun showDeleteDialog(commentID: String?, position: Int?, subCommentId: String?){
        this.context?.let { context ->
            val builder = AlertDialog.Builder(context)
            // Not cancelable, so only the two buttons close the dialog.
            builder.setMessage(context.getString(R.string.product_detail_comment_delete_confirm))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.btn_accept), DialogInterface.OnClickListener() { dialog, id ->
                        onAcceptDelete(commentID, subCommentId, position, context, dialog, id)
                    })
                    .setNegativeButton(context.getString(R.string.btn_cancel)) { dialog, id ->
                        onCancel(dialog, id)
                    }
            builder.create().show()
        }
    }

    private fun onCommentDeleteClick(comment: Comment, position: Int, view: View){
        // Sends the comment's own ID with sub-comment ID "-1".
        showDeleteDialog(comment.commentID, position, "-1")
    }

    private fun onSubCommentDeleteClick(comment: Comment, position: Int, view: View){
        // Sends the parent's ID and the reply's index among replies; a reply at row 3 sends "2",
        // because the root takes row 0.
        showDeleteDialog(comment.commentParentID, position, (position - 1).toString())
    }

    private fun onCancel(dialog: DialogInterface, id: Int){
        dialog.cancel()
    }
    override fun getItemCount(): Int {
        // Counts the root, its replies and any comments added later.
        return this.comments.size
    }

    /**
     * Holds the binding and looks up the optional layouts and delete buttons once per row view.
     */
    inner class CommentViewHolder(val commentDetailBinding: CommentRowBinding) : RecyclerView.ViewHolder(commentDetailBinding.root){
        init {
            this.commentDetailBinding.executePendingBindings()
        }

        /**
         * The safe casts give null when a view is missing or of another type, so every use above
         * is null-safe.
         */
        val commentLayout: LinearLayout? = itemView.findViewById<View>(R.id.llCommentDetail) as? LinearLayout
        val subCommentLayout: LinearLayout? = itemView.findViewById<View>(R.id.llSubCommentDetail) as? LinearLayout
        val deleteView: TextView? = itemView.findViewById<View>(R.id.tvCommentRowDelete) as? TextView
        val subDeleteView: TextView? = itemView.findViewById<View>(R.id.tvSubCommentRowDelete) as? TextView
    }
}
