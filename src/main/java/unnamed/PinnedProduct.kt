package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a partial payload still builds an object.
 */
data class PinnedProduct(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("image")
        var image: String = "",
        @SerializedName("final_price")
        var finalPrice: Int = 0,
        @SerializedName("final_price_max")
        var finalPriceMax: Int = 0,
        @SerializedName("price_max")
        var priceMax: Int = 0
) {
    // The viewer's pinned-product card reads the final price as its price (the stream list shows finalPrice too).
    val price: Int get() = finalPrice
}
