package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of cart/total: how many items the cart of this device holds.
 */
data class CartTotalRes(
    @SerializedName("data")
    val data: Data? = null
) : BaseResponse() {
    data class Data(
        @SerializedName(value = "total", alternate = ["cart_total"])
        val total: Int? = null
    )
}
