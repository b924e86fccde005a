package unnamed

import com.google.gson.annotations.SerializedName as u68

class ProductSummary {
    @u68("product_id")
    val productId: String = ""

    @u68("name")
    val productName: String = ""

    @u68("image")
    val imageUrl: String = ""

    /**
     * The nullable types still admit null, for example when the field value is explicitly null.
     */
    @u68("final_price")
    val finalPrice: Long? = 0

    @u68("cat_path")
    val categoryPath: String = ""

    @u68("has_video")
    val hasVideo: Boolean? = false
}
