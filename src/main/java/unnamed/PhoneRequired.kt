/*
 * Gson model holding a title and a description, both defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PhoneRequired(
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
