package com.garlano.module.product.view

import com.garlano.model.Comment
import com.garlano.ui.base.BaseDialogFragment
import unnamed.CommentDetailAdapter

/**
 * Dialog that shows one comment of a product with its replies; posted replies are appended to
 * its list and deleting the last row closes it.
 */
class DialogCommentDetailFragment : BaseDialogFragment() {

    var commentAdapter: CommentDetailAdapter? = null

    fun addComment(comment: Comment?) {
        commentAdapter?.addComment(comment)
    }

    fun addReply(comment: Comment?) {
        commentAdapter?.addComment(comment)
    }

    fun onCommentDeleted(commentId: String?, position: Int) {
        if (commentAdapter?.itemCount == 0) {
            dismiss()
        }
    }
}
