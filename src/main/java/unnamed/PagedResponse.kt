/*
 * Gson model of a product page: summaries under "data" and a TotalCount under "metaData".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PagedResponse {
    @SerializedName("data")
    val data: List<ProductSummary> = arrayListOf()
    @SerializedName("metaData")
    val metaData: TotalCount = TotalCount()
}
