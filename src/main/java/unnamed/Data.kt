/*
 * Holds the tab list that Gson reads from the "tabs" key; null when absent.
 */
package unnamed

import com.garlano.list_order.data.model.DataTabApi
import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("tabs")
	val tabs: List<DataTabApi?>? = null
)
