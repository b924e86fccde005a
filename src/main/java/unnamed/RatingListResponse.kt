/*
 * Gson model whose "data" array maps to items, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingListResponse {
    @SerializedName("data") val items: List<OrderItem> = ArrayList()
}
