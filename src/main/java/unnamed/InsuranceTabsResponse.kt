/*
 * Gson model for an insurance tabs reply, holding an optional status and data payload.
 */
package unnamed

import com.garlano.list_order.data.model.Status
import com.google.gson.annotations.SerializedName

data class InsuranceTabsResponse(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("data")
    val data: Data? = null
)
