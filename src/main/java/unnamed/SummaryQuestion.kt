/*
 * Gson-mapped pair of a private code and a nullable total.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SummaryQuestion (
    @SerializedName("code")
    private val code : String? = "",
    @SerializedName("total")
    val total : Int? = 0
)
