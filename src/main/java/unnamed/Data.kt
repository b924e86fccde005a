package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * If the "tabs" key is missing, tabs is null, and single entries may also be null.
 */
data class Data(
	@JsonKey("tabs")
	val tabs: List<TabItem?>? = null
)
