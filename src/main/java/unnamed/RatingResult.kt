/*
 * Gson model holding the integer "data" field, defaulting to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingResult {
    @SerializedName("data")
    val data: Int? = 0
}
