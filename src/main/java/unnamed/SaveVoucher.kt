/*
 * Holds a voucher-save result and status; shopInfo is outside the constructor, so equals and copy
 * ignore it.
 */
package unnamed

import com.garlano.cart.data.model.ResultSaveVoucher
import com.garlano.cart.data.model.ShopInfo
import com.garlano.cart.data.model.Status

data class SaveVoucher(
    var result: ResultSaveVoucher? = null,
    var status: Status? = null
) {
    var shopInfo: ShopInfo? = null
}
