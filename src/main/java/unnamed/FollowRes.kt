package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of the follow and unfollow calls; data.isFollow is the state after the call.
 */
data class FollowRes(
    @SerializedName("data")
    val data: Data? = null
) : BaseResponse() {
    data class Data(
        @SerializedName("is_follow")
        val isFollow: Boolean? = null
    )
}
