/*
 * Gson model of a product to be rated. It holds the product's id, name, image and price, plus the
 * rating's id, deeplink, images, reason codes, note and options, and its order type and star
 * score.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductRating2 : Placeholder() {
    @SerializedName("product_id")
    val productId: String = ""

    @SerializedName("product_name")
    val productName: String = ""

    @SerializedName("img_url")
    val imgUrl: String = ""

    @SerializedName("rating_deeplink")
    val ratingDeeplink: String = ""

    @SerializedName("rating_id")
    val ratingId: String = ""

    /**
     * Each field has an empty default, so a key missing from the JSON keeps that default when Gson
     * builds the object through the no-argument constructor.
     */
    @SerializedName("arr_image")
    val images: List<String> = ArrayList()

    @SerializedName("final_price")
    val finalPrice: String = ""

    @SerializedName("reasons")
    val reasons: List<Int> = ArrayList()

    @SerializedName("note")
    val note: String = ""

    @SerializedName("options")
    val options: List<LabelPrintValue> = ArrayList()

    /**
     * Only this class can write orderType and star. Gson still fills them by reflection when it
     * parses.
     */
    @SerializedName("order_type")
    var orderType: Int = 0
        private set
    @SerializedName("star")
    var star = 0f
        private set
}
