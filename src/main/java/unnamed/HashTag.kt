package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A hashtag filter of the stream list: its name and the icons shown when it is or is not the
 * selected one.
 */
class HashTag(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("selected_icon") val selectedIcon: String? = null
)
