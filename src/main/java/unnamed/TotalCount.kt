/*
 * Gson model for a nullable total count, defaulting to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TotalCount {
    @SerializedName("total_count")
    val totalCount: Int? = 0
}
