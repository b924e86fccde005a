package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The flash-sale products the order list offers when a tab has no orders.
 */
class FlashSaleResponse {
    @SerializedName("data")
    val data: List<FlashSaleEntity>? = null
}
