/*
 * Mutable holder for voucher redemption input (vouchers, shop items, order total) plus flags that
 * record the outcome and popup state.
 */
package unnamed

import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.data.model.VoucherData

data class RedeemVoucher(
    var inputSendoVouchers: @JvmSuppressWildcards List<VoucherData>? = null,
    var sendoVoucher: @JvmSuppressWildcards Voucher? = null,
    var shopItems: @JvmSuppressWildcards List<ShopItem>? = null,
    var totalOrder: Long? = 0L,
    var hashFlashSaleDeal: Boolean? = false
){
    /**
     * Properties declared in the body take no part in the data class's equals, hashCode, copy or
     * toString.
     */
    var selectedVoucher: VoucherData? = null
    var redeemed: Boolean = false
    var autoApplied: Boolean = false
    var isFromDetail: Boolean = false
    var closePopup: Boolean = false
    var redeemCount: Int? = 0
}
