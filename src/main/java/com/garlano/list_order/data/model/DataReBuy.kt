/*
 * Gson rebuy data holding product hashes, a shop id, and installment and pay-later flags.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class DataReBuy {
    @SerializedName("products_hash")
    val productsHash: List<String> = arrayListOf()

    @SerializedName("is_installment")
    val isInstallment: Boolean? = false

    /**
     * This copies isInstallment's false at construction only, and Gson then sets it from
     * is_paylater.
     */
    @SerializedName("is_paylater")
    val isPaylater: Boolean? = isInstallment

    @SerializedName("shop_id")
    val shopId: String = ""
}
