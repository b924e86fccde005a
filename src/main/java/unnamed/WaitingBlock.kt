package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The game's waiting screen text and picture, shown before the first question; each field is
 * empty when absent.
 */
data class WaitingBlock(
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
