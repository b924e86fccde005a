package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string but may still be null when the payload carries an
 * explicit null.
 */
data class VerifyPopup(
    @field:SerializedName("button_cta")
    val buttonCta: String? = "",
    @field:SerializedName("text")
    val text: String? = "",
    @field:SerializedName("text_input")
    val textInput: String? = "",
    @field:SerializedName("text_link")
    val textLink: String? = "",
    @field:SerializedName("title")
    val title: String? = ""
)
