package unnamed

import com.google.gson.annotations.SerializedName as u68

class RatingListResponse {
    /**
     * Defaults to an empty list so the items are non-null when the payload lacks "data".
     */
    @u68("data") val items: List<OrderItem> = ArrayList()
}
