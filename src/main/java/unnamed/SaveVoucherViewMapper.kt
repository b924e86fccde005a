package unnamed

import com.garlano.cart.domain.model.SaveVoucherEntity
import javax.inject.Inject

/**
 * Copies the save result and status one to one; the shop info is set later by the screen that
 * saved the voucher.
 */
class SaveVoucherViewMapper @Inject constructor() : Mapper2<SaveVoucherEntity, SaveVoucher>() {

    override fun map(from: SaveVoucherEntity): SaveVoucher = SaveVoucher(
        result = from.result,
        status = from.status
    )
}
