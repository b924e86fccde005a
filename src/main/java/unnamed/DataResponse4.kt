/*
 * Gson response model that adds a nullable voucher list under the data key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse4(@SerializedName("data") val data: VoucherList? = null): BaseResponse()
