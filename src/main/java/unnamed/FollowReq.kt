/*
 * Follow request body; Gson writes both nullable fields under the follower_ids and source keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FollowReq constructor(@SerializedName("follower_ids") val follower_ids: String? = null,
                                 @SerializedName("source") val source: String? = null)
