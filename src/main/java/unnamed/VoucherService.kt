/*
 * Contract for saving and redeeming vouchers, each taking optional parameters and reporting
 * through a Subscriber.
 */
package unnamed

import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity

interface VoucherService {
    fun saveVoucher(params: Map<String, Any?>?, ob: Subscriber<SaveVoucherEntity>)
    fun redeemVoucher(params: Map<String, Any?>?, ob: Subscriber<RedeemVoucherEntity>)
}
