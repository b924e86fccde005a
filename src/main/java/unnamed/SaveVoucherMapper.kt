/*
 * Converts a SaveVoucherResponse into a SaveVoucherEntity by carrying over its nullable status and
 * result unchanged, so a null field in the response stays null.
 */
package unnamed

import com.garlano.cart.data.api.SaveVoucherResponse
import com.garlano.cart.data.model.ResultSaveVoucher
import com.garlano.cart.data.model.Status
import com.garlano.cart.domain.model.SaveVoucherEntity
import javax.inject.Inject

class SaveVoucherMapper @Inject constructor(): Mapper2<SaveVoucherResponse, SaveVoucherEntity>() {

  override fun map(from: SaveVoucherResponse): SaveVoucherEntity {
    val status: Status? = from.status
    val result: ResultSaveVoucher? = from.result
    return SaveVoucherEntity(result = result, status = status)
  }

}
