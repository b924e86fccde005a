package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of the game's OTP and profile calls (send, verify, checkout OTP).
 */
data class OtpResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: Map<String, Any?>? = null
)

typealias MapResponse = OtpResponse
typealias GameDetailsModel = OtpResponse
