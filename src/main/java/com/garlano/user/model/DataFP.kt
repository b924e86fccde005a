/*
 * Gson model of a product summary: name, category path, image, prices, video flag and nested
 * merchant, discount and rating objects, each non-null by default.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.DiscountInfo
import unnamed.RatingInfo
import com.google.gson.annotations.SerializedName
import unnamed.ShopInfo2

@Keep
class DataFP {
    @SerializedName("name")
    var name: String? = ""

    @SerializedName("cat_path")
    var catPath: String? = ""

    @SerializedName("image")
    var image: String? = ""

    @SerializedName("price")
    var price: Long? = 0

    /**
     * Initializers run in declaration order, so this starts at price's default 0 and keeps it when
     * "final_price" is absent.
     */
    @SerializedName("final_price")
    var finalPrice: Long? = price

    @SerializedName("has_video")
    var hasVideo: Boolean? = false

    @SerializedName("merchant")
    var merchant: ShopInfo2? = ShopInfo2()

    @SerializedName("discount")
    var discount: DiscountInfo? = DiscountInfo()

    @SerializedName("rating")
    var rating: RatingInfo? = RatingInfo()
}
