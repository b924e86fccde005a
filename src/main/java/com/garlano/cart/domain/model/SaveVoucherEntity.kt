/*
 * Pairs a save-voucher result with its status, both null by default; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.garlano.cart.domain.model

import androidx.annotation.Keep
import com.garlano.cart.data.model.ResultSaveVoucher
import com.garlano.cart.data.model.Status

@Keep
data class SaveVoucherEntity(
    var result: ResultSaveVoucher? = null,
    var status: Status? = null
)
