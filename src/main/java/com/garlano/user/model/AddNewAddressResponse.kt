/*
 * Gson pair of status and result; both start as empty instances, so they stay non-null when the
 * JSON omits those keys.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AddNewAddressResponse {

    @SerializedName("status")
    var status: StatusAddNewAddress? = StatusAddNewAddress()

    @SerializedName("result")
    var result: ResultAddNewAddress? = ResultAddNewAddress()
}
