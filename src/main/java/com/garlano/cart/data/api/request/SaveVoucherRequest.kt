/*
 * Wraps a single voucher_code entry in a map for a save-voucher request.
 */
package com.garlano.cart.data.api.request

import androidx.annotation.Keep

@Keep
class SaveVoucherRequest: HashMap<String, Any>() {
    fun setVoucher(voucher_code: String): SaveVoucherRequest {
        put("voucher_code", voucher_code)
        return this
    }
}
