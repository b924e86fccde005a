package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field has a default, so a partial payload still builds an object.
 */
data class PinnedProduct(
        @JsonName("name")
        var name: String = "",
        @JsonName("image")
        var image: String = "",
        @JsonName("final_price")
        var finalPrice: Int = 0,
        @JsonName("final_price_max")
        var finalPriceMax: Int = 0,
        @JsonName("price_max")
        var priceMax: Int = 0
) {
    // The viewer's pinned-product card reads the final price as its price (the stream list shows finalPrice too).
    val price: Int get() = finalPrice
}
