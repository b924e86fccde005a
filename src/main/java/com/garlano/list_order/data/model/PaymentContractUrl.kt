/*
 * Gson model of one named URL inside PaymentContract.contractUrls; both fields are empty by
 * default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class PaymentContractUrl {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("url")
    var url: String = ""

}
