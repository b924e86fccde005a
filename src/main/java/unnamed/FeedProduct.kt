/*
 * Holds one product record mapped from JSON by Gson. Each field is nullable and defaults to null,
 * so a missing key leaves that field null. It implements Serializable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedProduct(

    @SerializedName("product_id") val productID: Int? = null,

    @SerializedName("cat_path") val catPath: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("image") val image: String? = null,

    @SerializedName("price") val price: Int? = null,

    @SerializedName("discount_rate") val discountRate: Int? = null,

    @SerializedName("final_price") val finalPrice: Int? = null
) : Serializable {

    /**
     * Another name for productID.
     */
    val productId: Int? get() = productID

    // The product strip shows the price before discount as the listed price.
    val listedPrice: Int? get() = price

    /**
     * Prints all seven constructor fields in the form a data class generates.
     */
    override fun toString(): String = "FeedProduct(productID=$productID, catPath=$catPath, name=$name, image=$image, price=$price, discountRate=$discountRate, finalPrice=$finalPrice)"

}
