/*
 * Gson model holding a login prompt's title and description, both defaulting to empty strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginRequired(

        @SerializedName("description")
        private val description: String? = "",

        @SerializedName("title")
        private val title: String? = ""
)
