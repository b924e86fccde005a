/*
 * Gson response that maps the "data" key to a nullable Int.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShareEventResponse(@SerializedName("data") val data: Int? = null) : BaseResponse()
