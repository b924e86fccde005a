package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of check-stop: whether the viewer may stop the stream.
 */
data class StreamStatus(
    @SerializedName("data")
    val data: Data? = null
) : BaseResponse() {
    data class Data(
        @SerializedName("status")
        val status: Boolean? = null
    )
}
