/*
 * Gson model of a list response whose data holds flash sale entities.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiListResponse {
    @SerializedName("code")
    private val code: Int? = 0

    @SerializedName("data")
    val data: List<FlashSaleEntity> = ArrayList()
}
