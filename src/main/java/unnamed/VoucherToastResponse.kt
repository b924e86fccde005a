/*
 * Base response extended with an optional follow result under data.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VoucherToastResponse(
    @SerializedName("data")
    var data: FollowResult? = null
) : BaseResponse()
