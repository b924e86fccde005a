/*
 * Gson model for a block with a text and two button labels, each defaulting to an empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ExitBlock(
    @SerializedName("button_1")
    val button1: String? = "",
    @SerializedName("button_2")
    val button2: String? = "",
    @SerializedName("text")
    val text: String? = ""
)
