/*
 * Gson model of a status code and message; status defaults to -1 and message to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReportModeStatus(
        @SerializedName("status_code")
        var status: Int? = -1,

        @SerializedName("message")
        var message: String? = null
)
