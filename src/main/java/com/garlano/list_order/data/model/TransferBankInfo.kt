/*
 * Carries one bank's name, logo, account name and account number from JSON, each empty when the
 * key is absent.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class TransferBankInfo {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("logo")
    val logo: String = ""

    @SerializedName("account_name")
    val accountName: String = ""

    @SerializedName("account_number")
    val accountNumber: String = ""
}
