/*
 * Shop header data mapped from JSON by the SerializedName keys; only isFollow is mutable, changed
 * through setIsFollow.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedHeader(
    @SerializedName("shop_logo")
    val shopLogo: String? = null,
    @SerializedName("shop_name")
    val shopName: String? = null,
    @SerializedName("icons")
    val icons: List<String>? = null,
    @SerializedName("is_follow")
    var isFollow: Boolean? = null,
    @SerializedName("shop_link")
    val shopLink: String? = null,
    @SerializedName("shop_external_id")
    val shopEnternalID: String? = null
) : Serializable {
    /**
     * Reads the same value as shopEnternalID under a second name; it has no backing field.
     */
    val shopExternalId: String? get() = shopEnternalID

    fun setIsFollow(follow: Boolean) {
        isFollow = follow
    }
}
