package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The products pinned to one livestream.
 */
data class ProductListResult(
    @SerializedName("data")
    val data: List<FeedProduct>? = null
) : BaseResponse()
