package unnamed

import com.google.gson.annotations.SerializedName as u68

/**
 * Every field defaults to an empty string but may still be null when the payload carries an
 * explicit null.
 */
data class VerifyPopup(
    @field:u68("button_cta")
    val buttonCta: String? = "",
    @field:u68("text")
    val text: String? = "",
    @field:u68("text_input")
    val textInput: String? = "",
    @field:u68("text_link")
    val textLink: String? = "",
    @field:u68("title")
    val title: String? = ""
)
