/*
 * Converts one product rating response into an ItemListRating, mixing response fields with values
 * stored earlier through the setters. Call the setters before toItemListRating. Their values stay
 * in place for every later conversion made by the same instance.
 */
package unnamed

import com.garlano.list_order.data.model.ProductListRatingResponse
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.rating_order.domain.model.ItemGallery

class RatingItemMapper {

    /**
     * Each stored value lands in a differently named ItemListRating field: userTitle becomes
     * orderID, shopTitle becomes incrementID, content becomes customerName and reviewedByShop
     * becomes canEditRating.
     */
    private var verified: Boolean = false
    private var reviewedByShop: Boolean = false
    private var content: String = ""
    private var shopTitle: String = ""
    private var userTitle: String = ""

    fun toItemListRating(productResponse: ProductListRatingResponse): ItemListRating {
        // Anonymous 1 marks this item anonymous; any other value keeps the setting made through
        // setVerified.
        val anonymous = verified || productResponse.anonymous == 1
        // A star of exactly 0 shows the product name instead of the comment. A null star does not
        // equal 0f, so it takes commentRating, while the star field itself later becomes 0f.
        val review = if (productResponse.star == 0f) {
            productResponse.productName.orEmpty()
        } else {
            productResponse.commentRating.orEmpty()
        }

        val ratingImages: MutableList<ItemGallery> = mutableListOf()
        // Images are numbered from 1, so three URLs give entries 1, 2 and 3. A null arrImage
        // leaves the list empty.
        productResponse.arrImage?.forEachIndexed { index, s ->
            val item = ItemGallery("", false, index + 1, false, MediaSourceType.IMAGE, UploadStatus.UPLOADED, s, true)
            ratingImages.add(item)
        }

        return ItemListRating(
                status = productResponse.subject.orEmpty(),
                time = productResponse.updatedAt,
                isRatingAgain = productResponse.isRatingAgain ?: false,
                star = productResponse.star ?: 0f,
                content = review,
                imageProduct = productResponse.imgUrl.orEmpty(),
                orderID = userTitle,
                incrementID = shopTitle,
                productID = productResponse.productId ?: "",
                updateAt = productResponse.updatedAt,
                listImageRating = ratingImages,
                customerName = content,
                canEditRating = reviewedByShop,
                anonymous = anonymous
        )

    }


    fun setVerified(verified: Boolean) {
        this.verified = verified
    }

    fun setReviewedByShop(reviewedByShop: Boolean) {
        this.reviewedByShop = reviewedByShop
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setUserTitle(userTitle: String) {
        this.userTitle = userTitle
    }

    fun setShopTitle(shopTitle: String) {
        this.shopTitle = shopTitle
    }
}
