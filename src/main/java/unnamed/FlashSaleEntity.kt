/*
 * Gson model of one flash-sale product, with nullable fields that default to zero, false or empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FlashSaleEntity {

    @SerializedName("product_id")
    val productId: String = ""

    @SerializedName("final_price")
    val finalPrice: Long? = 0

    /**
     * Takes finalPrice's initial 0 at construction, not the parsed final price; a JSON "price" key
     * replaces it when present.
     */
    @SerializedName("price")
    val price: Long? = finalPrice

    @SerializedName("image")
    val image: String? = ""

    @SerializedName("url_key")
    val urlKey: String? = ""

    @SerializedName("name")
    val name: String? = ""

    @SerializedName("remain")
    val remain: Int? = 0

    @SerializedName("quantity")
    val quantity: Int? = remain

    @SerializedName("promotion_percent")
    val promotionPercent: Int? = quantity

    @SerializedName("almost_sold_out")
    val almostSoldOut: Boolean? = false

    @SerializedName("is_super_sale")
    val isSuperSale: Boolean? = almostSoldOut

}
