package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the capitalised "Status" key and the lowercase "data" key, and either stays null if
 * absent.
 */
data class InsuranceTabsResponse(
    @SerializedName("Status")
    val status: InsuranceStatus? = null,
    @SerializedName("data")
    val data: TabListData? = null
)
