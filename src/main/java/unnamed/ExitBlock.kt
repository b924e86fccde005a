package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each field defaults to an empty string when absent, but an explicit null is still allowed.
 */
data class ExitBlock(
    @JsonName("button_1")
    val button1: String? = "",
    @JsonName("button_2")
    val button2: String? = "",
    @JsonName("text")
    val text: String? = ""
)
