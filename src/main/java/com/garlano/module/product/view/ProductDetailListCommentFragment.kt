package com.garlano.module.product.view

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.Comment
import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseFragment

/**
 * A product's list of comments with its input box; a posted comment goes to the top of the list.
 */
class ProductDetailListCommentFragment : BaseFragment() {

    val comments: MutableList<Comment> = mutableListOf()
    var productDetail: ProductDetail? = null
    var commentInput: EditText? = null
    var commentList: RecyclerView? = null

    fun clearInput() {
        commentInput?.setText("")
    }

    fun addComment(comment: Comment, detail: ProductDetail?) {
        productDetail = detail
        comments.add(0, comment)
    }

    fun notifyCommentAdded() {
        commentList?.adapter?.notifyDataSetChanged()
        commentList?.scrollToPosition(0)
    }
}
