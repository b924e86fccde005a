/*
 * Gson fills these classes from the rating-history reply: the root's "data" array becomes
 * RatedOrder entries, and each order nests one RatedShop and a list of ProductRating. Every class
 * has a no-argument constructor, so a key missing from the JSON keeps the declared default (an
 * empty string, zero, false or an empty list).
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The user's rating history: one entry per rated order, with the order's shop and the ratings
 * given to its products. Times are in seconds.
 */
class Fd1ListResponse {
    /**
     * An absent "data" key leaves an empty list, so callers can iterate without a null check.
     */
    @SerializedName("data")
    val items: List<RatedOrder> = arrayListOf()

    class RatedOrder {
        @SerializedName("increment_id")
        val incrementId: String = ""

        @SerializedName("order_id")
        val orderId: String = ""

        @SerializedName("username")
        val username: String = ""

        @SerializedName("order_date")
        val orderDate: Long = 0

        @SerializedName("is_follow_shop")
        val isFollowShop: Boolean? = false

        @SerializedName("shop_info")
        val shopInfo: RatedShop = RatedShop()

        @SerializedName("ratings")
        val ratings: List<ProductRating> = arrayListOf()
    }

    class RatedShop {
        @SerializedName("name")
        val name: String = ""

        @SerializedName("shop_logo")
        val shopLogo: String = ""

        @SerializedName("store_id")
        val storeId: String = ""

        @SerializedName("shop_type")
        val shopType: String = ""

        @SerializedName("badge_icons")
        val badgeIcons: List<BannerImage>? = arrayListOf()
    }

    class ProductRating {
        @SerializedName("product_image")
        val productImage: String = ""

        @SerializedName("product_id")
        val productId: String = ""

        @SerializedName("rating_id")
        val ratingId: String = ""

        @SerializedName("rating_comment")
        val ratingComment: String = ""

        @SerializedName("comment_title")
        val commentTitle: String = ""

        @SerializedName("star")
        val star: Float = 0f

        @SerializedName("rating_updated")
        val ratingUpdated: Long = 0

        @SerializedName("can_edit_rating")
        val canEditRating: Boolean = false

        @SerializedName("is_rating_again")
        val isRatingAgain: String = ""

        /**
         * Unlike the other lists here, images defaults to null, so a rating whose reply lacks
         * "images" must be null-checked before it is read.
         */
        @SerializedName("images")
        val images: List<String>? = null
    }
}
