package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of stopping (or reporting) a livestream.
 */
data class StopRes(
    @SerializedName("data")
    val data: Any? = null
) : BaseResponse()
