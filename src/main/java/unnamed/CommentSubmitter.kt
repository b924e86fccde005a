/*
 * Posts product comments and rating replies on behalf of one of three host screens, then feeds the
 * server result back into whichever host it was built with. Each constructor sets exactly one host
 * field and caches the user info when someone is logged in. The submit methods build a string
 * parameter map and pass a Subscriber to ProductService, whose onNext checks errorCode before
 * touching the host. An errorCode of zero means success; null or any other value shows the server
 * message as a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.model.Comment
import com.garlano.model.PostResponse
import com.garlano.model.ProductDetail
import com.garlano.module.product.view.DialogCommentDetailFragment
import com.garlano.module.product.view.ProductDetailListCommentFragment
import com.garlano.module.product.view.SubCommentDialogPush

class CommentSubmitter {

    /**
     * Only the SubCommentDialogPush constructor sets this field, and CommentSendCallback reads it.
     */
    var subCommentPush: SubCommentDialogPush? = null
    var dialogFragment: DialogCommentDetailFragment? = null
    var listFragment: ProductDetailListCommentFragment? = null
    /**
     * Stays null if no user is logged in at construction.
     */
    var userInfo: UserInfo? = null

    constructor(productDetailListCommentFragment: ProductDetailListCommentFragment) {
        this.listFragment = productDetailListCommentFragment
        if (UserSessionCache.isLoggedIn()) {
            userInfo = UserSessionCache.loadUserInfo()
        }
    }

    constructor(commentDetailFragment: DialogCommentDetailFragment) {
        dialogFragment = commentDetailFragment
        if (UserSessionCache.isLoggedIn()) {
            userInfo = UserSessionCache.loadUserInfo()
        }
    }

    constructor(subCommentDialogPush: SubCommentDialogPush) {
        subCommentPush = subCommentDialogPush
        if (UserSessionCache.isLoggedIn()) {
            userInfo = UserSessionCache.loadUserInfo()
        }
    }

    fun submitComment(comment: String, detail: ProductDetail?, parentId: String?, context: Context) {
        // parent_id and cat_path become empty strings when absent. admin_id is turned into a
        // string with 0 as the default, so a null detail sends "0".
        val params = hashMapOf("content" to comment, "parent_id" to (parentId ?: ""), "cat_path" to (detail?.catPath ?: ""),
            "admin_id" to (detail?.adminId ?: 0).toString(), "user_id" to (UserSessionCache.loadUserInfo()?.userId ?: ""),
            "user_name" to UserSessionCache.userName)
        com.garlano.common.dataservice.proxy.ProductService.instance.addComment(object : Subscriber<PostResponse>() {
                override fun onError(e: Throwable) {
                }

                override fun onNext(postResponse: PostResponse) {
                    Logger4.logError("comments", postResponse.toString())
                    if (postResponse.errorCode == null || postResponse.errorCode != 0) {
                        Toast.makeText(context, postResponse.message, Toast.LENGTH_LONG).show()
                        return
                    }

                    val comment = postResponse.comment
                    if (listFragment != null && comment != null) {
                        listFragment?.clearInput()
                        listFragment?.addComment(comment, detail)
                        listFragment?.notifyCommentAdded()
                    }

                    // This check runs after the list-fragment branch. A successful list-fragment
                    // host therefore still reaches the else toast with the server message; only a
                    // dialog host gets the shop-name success toast.
                    if (comment != null && dialogFragment != null) {
                        dialogFragment?.addComment(comment)
                        Toast.makeText(context, String.format(context.getString(R.string.product_detail_comment_success), detail?.shopInfo?.shop_name), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, postResponse.message, Toast.LENGTH_LONG).show()
                    }
                }
            }, detail?.productId ?: 0, params, true)
    }

    fun submitCommentWithCallback(comment: String, detail: ProductDetail?, parentId: String?, context: Context) {
        // Sends the same fields as submitComment minus user_name. The result goes to
        // CommentSendCallback, which updates only the sub-comment host.
        val params = hashMapOf("content" to comment, "parent_id" to (parentId ?: ""), "cat_path" to (detail?.catPath ?: ""),
            "admin_id" to (detail?.adminId ?: 0).toString(), "user_id" to (UserSessionCache.loadUserInfo()?.userId ?: ""))
        com.garlano.common.dataservice.proxy.ProductService.instance.addComment(CommentSendCallback(context, this, detail), detail?.productId ?: 0, params, true)
    }

    fun submitReply(comment: String?, productId: Int?, ratingID: String?, ratingOwerId: String?) {
        // Replies use different keys from comments, and the rating id is passed to the service
        // separately.
        val params = hashMapOf("comment" to (comment ?: ""), "rating_owner_id" to (ratingOwerId ?: ""))
        com.garlano.common.dataservice.proxy.ProductService.instance.addSubCommentRating(object : Subscriber<Comment>() {
                override fun onError(e: Throwable) {
                    Logger4.logVerbose("devuser", e.message)
                }

                override fun onNext(comment: Comment) {
                    // Only a dialog host receives the reply; with any other host the result is
                    // discarded.
                    dialogFragment?.addReply(comment)
                }
            }, productId ?: 0, ratingID, params)
    }

    /**
     * Keeps the submitter rather than its host, so it reads subCommentPush when the response
     * arrives.
     */
    class CommentSendCallback(
        private val context: Context?,
        private val submitter: CommentSubmitter,
        private val detail: ProductDetail?
    ) : Subscriber<PostResponse>() {
        override fun onError(e: Throwable) {
            //nothing
        }

        override fun onNext(postResponse: PostResponse) {
            if (postResponse.errorCode == null || postResponse.errorCode != 0) {
                Toast.makeText(context, postResponse.message, Toast.LENGTH_LONG).show()
                return
            }
            if (postResponse.comment != null) {
                val comment = postResponse.comment
                if (comment != null) {
                    submitter.subCommentPush?.bindComment(comment)
                }
                Toast.makeText(
                    context,
                    String.format(
                        context?.getString(R.string.product_detail_comment_success) ?: "",
                        detail?.shopInfo?.shop_name
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
