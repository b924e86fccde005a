/*
 * Gson model for the is_blocked flag, which is null when the field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StatusBlockChatData(
        @SerializedName("is_blocked") var isBlocked: Boolean? = null
)
