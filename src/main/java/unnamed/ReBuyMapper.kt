/*
 * Builds an ItemCheckOut from DataReBuy, replacing null fields with defaults: shop 0, empty
 * product hash list, false flags.
 */
package unnamed

import com.garlano.list_order.data.model.DataReBuy

class ReBuyMapper {
    fun toModel(dataReBuy: DataReBuy) =
            ItemCheckOut(
                    shopID = dataReBuy.shopId?.toInt() ?: 0,
                    listProductHash = dataReBuy.productsHash ?: arrayListOf(),
                    isPaylater = dataReBuy.isPaylater ?: false,
                    isInstallment = dataReBuy.isInstallment ?: false
            )
}
