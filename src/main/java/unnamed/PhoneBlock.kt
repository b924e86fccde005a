/*
 * Gson model for a phone block holding button text, a description, a title and two popups, each
 * defaulting to an empty value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PhoneBlock(
    @SerializedName("button_cta")
    val buttonCta: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("input_popup")
    val inputPopup: InputPopup? = InputPopup(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("verify_popup")
    val verifyPopup: VerifyPopup? = VerifyPopup()
)
