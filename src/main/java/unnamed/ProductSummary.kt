/*
 * Gson-mapped product summary; @SerializedName binds each property to a snake_case JSON key, and
 * absent keys leave the defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductSummary {
    @SerializedName("product_id")
    val productId: String = ""

    @SerializedName("name")
    val productName: String = ""

    @SerializedName("image")
    val imageUrl: String = ""

    @SerializedName("final_price")
    val finalPrice: Long? = 0

    @SerializedName("cat_path")
    val categoryPath: String = ""

    @SerializedName("has_video")
    val hasVideo: Boolean? = false
}
