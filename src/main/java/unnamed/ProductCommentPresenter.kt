/*
 * Sends product comment posts and comment removals through ApiClient2, then applies each server
 * response to the screen the presenter was built for. Each constructor fills a different subset of
 * context, commentFragment and subCommentFragment. The private callbacks read those fields when
 * the response arrives, so they update only the views that the chosen constructor supplied. User
 * data for each request is read from UserSessionCache at call time.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.model.ProductDetail
import com.garlano.model.product.PostResponseV2
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductDetailCommentFragment
import com.garlano.module.product2.view.ProductDetailSubCommentFragment

class ProductCommentPresenter {
    private var context: Context? = null
    private var commentFragment: ProductDetailCommentFragment? = null
    private var userInfo: UserInfo? = null
    private var subCommentFragment: ProductDetailSubCommentFragment? = null

    constructor(productDetailListCommentFragment: ProductDetailCommentFragment, context: Context?) {
        commentFragment = productDetailListCommentFragment
        this.context = context
        if (UserSessionCache.isLoggedIn()) {
            userInfo = UserSessionCache.loadUserInfo()
        }
    }

    /**
     * Leaves context null, so a presenter built this way shows no CommentActionCallback error
     * toast and triggers no ProductDetailActivity reload.
     */
    constructor(productDetailSubCommentFragment: ProductDetailSubCommentFragment) {
        subCommentFragment = productDetailSubCommentFragment
        if (UserSessionCache.isLoggedIn()) {
            userInfo = UserSessionCache.loadUserInfo()
        }
    }

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Posts a comment carrying the user's full name and user name. A null detail sends product id
     * 0 and admin id 0. The response goes to CommentPostCallback, which refreshes commentFragment.
     */
    fun postComment(comment: String, detail: ProductDetail?, parentId: String?, context: Context) {
        ApiClient2.getInstance().newCommentRequest().productId(detail?.productId ?: 0)
            .comment(comment).parentId(parentId)
            .adminId(detail?.adminId?.toInt() ?: 0)
            .fullName(UserSessionCache.loadUserInfo()?.fullName).userName(UserSessionCache.userName)
            .execute(CommentPostCallback(context, this@ProductCommentPresenter))
    }

    /**
     * Unlike postComment, this sends no user name. The typed text is handed to
     * SubCommentPostCallback along with the response so the returned comment can show it.
     */
    fun postSubComment(comment: String, detail: ProductDetail?, parentId: String?, context: Context?) {
        ApiClient2.getInstance().newCommentRequest().productId(detail?.productId ?: 0)
            .comment(comment).parentId(parentId)
            .adminId(detail?.adminId?.toInt() ?: 0)
            .fullName(UserSessionCache.loadUserInfo()?.fullName)
            .execute(SubCommentPostCallback(context, comment, this@ProductCommentPresenter))
    }

    /**
     * Does nothing and fires no callback when no user is logged in. Otherwise it sends the user
     * id, access token, comment id and content through deleteCommentRequest, and on success cv
     * drops commentId.
     */
    fun postCommentWithCallback(detail: ProductDetail?, commentId: String?, content: String?, cv: ProductDetailCommentAdapter?) {
        if (UserSessionCache.isLoggedIn()) {
            ApiClient2.getInstance().deleteCommentRequest().userId(UserSessionCache.loadUserInfo()?.userId)
                .accessToken(UserSessionCache.loadUserInfo()?.accessToken).commentId(commentId).content(content)
                .productId(detail?.productId ?: 0)
                .execute(CommentActionCallback(cv, commentId, this@ProductCommentPresenter))
        }
    }

    private class CommentPostCallback(private val context: Context, private val presenter: ProductCommentPresenter) : BaseSubscriber<PostResponseV2>() {

        override fun onNext(postResponse: PostResponseV2) {
            Logger4.logError("comments", postResponse.toString())
            if (presenter.commentFragment != null && postResponse.comment != null) {
                val comment = postResponse.comment
                // String?.equals returns false for a null receiver. The refresh therefore runs
                // when commentParentID is null or non-empty, and is skipped only when it is the
                // empty string.
                if (!comment?.commentParentID.equals("")) {
                    // The count is incremented and the list reloaded before resetList runs. The
                    // activity-level reload happens only when the stored context is a
                    // ProductDetailActivity.
                    presenter.commentFragment?.incrementCommentCount()
                    presenter.commentFragment?.reloadComments()
                    if (presenter.context is ProductDetailActivity) {
                        (presenter.context as ProductDetailActivity).reloadProductComments()
                    }
                    presenter.commentFragment?.resetList()
                }
            }
        }

        override fun onError(e: Throwable) {
            Toast.makeText(context, context.resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    private class SubCommentPostCallback(private val context: Context?, private val comment: String, private val presenter: ProductCommentPresenter) : BaseSubscriber<PostResponseV2>() {

        override fun onNext(postResponse: PostResponseV2) {
            // The reply appears only when the server returns a comment with a non-empty
            // commentOwnerID. Its content is replaced by the text that was sent before
            // subCommentFragment receives it. Nothing is shown if that fragment was never set.
            if (postResponse.comment != null && !postResponse.comment!!.commentOwnerID.isNullOrEmpty() && postResponse.comment!!.commentOwnerID!!.length > 0) {
                postResponse.comment?.let {
                    it.commentContent = comment
                    presenter.subCommentFragment?.refreshComments(it)
                }
            }

        }

        override fun onError(e: Throwable) {
            Toast.makeText(context, context?.resources?.getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    private class CommentActionCallback(private val adapter: ProductDetailCommentAdapter?, private val commentId: String?, private val presenter: ProductCommentPresenter) : BaseSubscriber<PostResponseV2>() {

        override fun onNext(postResponse: PostResponseV2) {
            adapter?.removeComment(commentId)

            if(presenter.context is ProductDetailActivity){
                (presenter.context as ProductDetailActivity).reloadProductComments()
            }
        }

        override fun onError(e: Throwable) {
            // No toast appears when the presenter was built without a context.
            presenter.context?.let {
                Toast.makeText(it, it.resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
