/*
 * A ViewModelProvider factory that builds a RedeemVoucherViewModel for any requested class,
 * passing both voucher use cases and their mappers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity

class VoucherViewModelFactory(private val redeemVoucher: RedeemVoucherUseCase,
                              private val redeemVoucherToViewMapper: Mapper2<RedeemVoucherEntity, RedeemVoucherViewModel2>,
                              private val saveVoucherUseCase: SaveVoucherUseCase,
                              private val saveVoucherToViewMapper: Mapper2<SaveVoucherEntity, SaveVoucher>) :
        ViewModelProvider.Factory {

    /**
     * The new view model is cast to T, and the constructor receives the factory's four
     * dependencies in declaration order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RedeemVoucherViewModel(redeemVoucher, redeemVoucherToViewMapper, saveVoucherUseCase, saveVoucherToViewMapper) as T
    }
}
