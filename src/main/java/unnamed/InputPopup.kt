package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The popup asking for the player's phone number; each field is empty when absent.
 */
data class InputPopup(
    @SerializedName("button_cta")
    val buttonCta: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("hint")
    val hint: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
