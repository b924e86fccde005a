package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the follow and unfollow calls: the shop to (un)follow and where the tap came from.
 */
data class FollowRequest(
    @SerializedName("shop_id")
    val shopId: String? = null,
    @SerializedName("source")
    val source: String? = null
)
