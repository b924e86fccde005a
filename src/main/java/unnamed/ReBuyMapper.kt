package unnamed

import com.garlano.list_order.data.model.DataReBuy

class ReBuyMapper {
    fun toModel(dataReBuy: DataReBuy) =
            ItemCheckOut(
                    shopId = dataReBuy.shopId?.toInt() ?: 0,
                    productHashIdList = dataReBuy.productsHash ?: arrayListOf(),
                    isActivePaylater = dataReBuy.isPaylater ?: false,
                    isInstallment = dataReBuy.isInstallment ?: false
            )
}
