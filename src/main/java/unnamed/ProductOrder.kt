/*
 * Gson model of one order entry in which each field maps a JSON key through SerializedName, with
 * declared defaults of empty strings, a zero total and an empty list; productName is private and
 * has no accessor here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductOrder {
    @SerializedName("content")
    val content: String = ""

    @SerializedName("content_url")
    val contentUrl: String = ""

    @SerializedName("grand_total")
    val grandTotal: Long? = 0

    @SerializedName("image_url")
    val imageUrl: String = ""

    @SerializedName("image_urls")
    val imageUrls: List<String>? = arrayListOf<String>()

    @SerializedName("order_id")
    val orderId: String = ""

    @SerializedName("title")
    val title: String = ""

    @SerializedName("product_name")
    private val productName: String = ""

    @SerializedName("status")
    val status: String = ""
}
