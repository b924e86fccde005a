package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Count falls back to 0 when the key is absent, but it is nullable and can still be set to null.
 */
class CountResponse {
    @SerializedName("count")
    var count: Int? = 0
}
