package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.SerializedName

@Keep
class ListAddressResponse {
    @SerializedName("result")
    var result: ResultListAddress? = ResultListAddress()
}
