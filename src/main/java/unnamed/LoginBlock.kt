/*
 * Gson model for a login prompt's title, description and button text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginBlock(
		@SerializedName("button_cta")
		val buttonCta: String? = "",
		@SerializedName("description")
		val description: String? = "",
		@SerializedName("title")
		val title: String? = ""
)
