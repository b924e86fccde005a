/*
 * Gson model holding a RatingResult read from the "result" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingResultHolder {
    @SerializedName("result")
    val result = RatingResult()
}
