/*
 * Gson-mapped model of one customer comment; every field is a nullable String that starts empty,
 * so id, flag and time keys such as is_shop also arrive as text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CustomerComment {
    @SerializedName("comment_id")
    val commentId: String? = ""

    @SerializedName("id")
    val itemId: String? = ""

    @SerializedName("data")
    val data: String? = ""

    @SerializedName("customer_logo")
    val customerLogo: String? = ""

    @SerializedName("customer_name")
    val customerName: String? = ""

    @SerializedName("customer_id")
    val customerId: String? = ""

    @SerializedName("is_shop")
    val isShop: String? = ""

    @SerializedName("created_time")
    val createdTime: String? = ""
}
