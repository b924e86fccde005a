package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Adds an optional data payload to the common BaseResponse fields.
 */
data class VoucherToastResponse(
    @JsonName("data")
    var data: FollowResult? = null
) : BaseResponse()
