package unnamed

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Defaults are empty, so fields left absent in the response are never null.
 */
class PagedResponse {
    @FieldName("data")
    val data: List<ProductSummary> = arrayListOf()
    @FieldName("metaData")
    val metaData: TotalCount = TotalCount()
}
