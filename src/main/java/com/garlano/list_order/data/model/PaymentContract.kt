/*
 * Gson model of a contract label and its list of named contract URLs, which is empty by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class PaymentContract {
    @SerializedName("contract_label")
    var contractLabel: String = ""

    @SerializedName("contract_urls")
    var contractUrls = mutableListOf<PaymentContractUrl>()

}
