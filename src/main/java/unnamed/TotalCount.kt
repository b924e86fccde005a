package unnamed

import com.google.gson.annotations.SerializedName as JsonName

class TotalCount {
    /**
     * Defaults to 0 when the field is absent, but stays nullable.
     */
    @JsonName("total_count")
    val totalCount: Int? = 0
}
