/*
 * Requests one page of a product's rating images, 30 per page, defaulting to page 1 and product 0,
 * and routes the reply to ImageRatingSubscriber.
 */
package unnamed

import com.garlano.ui.base.BaseStartActivity

class ImageRatingRequest : BaseRequest<Any>() {

    fun loadImageRatings(productDetailActivity: BaseStartActivity?, productId: Int?, page: Int?) {
        ApiClient2.getInstance()
                .ratingImageRequest()
                .setPage(page ?: 1)
                .setProductId(productId ?: 0)
                .setLimit(30)
                .subscribe(ImageRatingSubscriber(productDetailActivity, this))
    }
}
