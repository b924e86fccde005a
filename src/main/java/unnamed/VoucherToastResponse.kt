package unnamed

/**
 * Adds an optional data payload to the common BaseResponse fields.
 */
data class VoucherToastResponse(
    @JsonName("data")
    var data: FollowResult? = null
) : BaseResponse()
