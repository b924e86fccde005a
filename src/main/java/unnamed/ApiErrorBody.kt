/*
 * Gson reads the JSON "message" field of an error response into this holder.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiErrorBody(
    @SerializedName("message")
    val message : String = ""
)
