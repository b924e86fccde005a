package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The player shown in a quiz ranking row ("info_user").
 */
data class RankingUser(
    @SerializedName("customer_id") val customerId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null
)
