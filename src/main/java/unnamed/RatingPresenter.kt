package unnamed

import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.Comment
import com.garlano.model.product.CommentRatingResponse

/**
 * Loads the replies of one product rating page by page and posts a new reply. Every result goes
 * to the callback: the page as CommentRatingResponse, a posted reply as Comment.
 */
class RatingPresenter {

    interface Callback {
        fun onDataReceived(result: Any?)
        fun onError(error: String?)
        fun onLoading()
    }

    var callback: Callback? = null

    fun fetchRatings(page: Int, productId: Int?, ratingId: String?) {
        callback?.onLoading()
        ProductService.instance.getSubCommentRating(object : Subscriber<CommentRatingResponse>() {
            override fun onNext(result: CommentRatingResponse) {
                callback?.onDataReceived(result)
            }

            override fun onError(e: Throwable) {
                callback?.onError(e.message)
            }
        }, productId ?: 0, ratingId ?: "", hashMapOf("page" to page.toString()))
    }

    fun sendComment(text: String?, productId: Int?, ratingId: String?) {
        callback?.onLoading()
        ProductService.instance.addSubCommentRating(object : Subscriber<Comment>() {
            override fun onNext(result: Comment) {
                callback?.onDataReceived(result)
            }

            override fun onError(e: Throwable) {
                callback?.onError(e.message)
            }
        }, productId ?: 0, ratingId, hashMapOf("comment" to (text ?: "")))
    }
}
