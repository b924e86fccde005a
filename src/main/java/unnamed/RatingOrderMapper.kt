/*
 * Converts an order summary into the rating-order model, carrying the order id, time, increment id
 * and merchant info over unchanged.
 */
package unnamed

import com.garlano.rating_order.presentation.model.ItemSku
import com.garlano.rating_order.presentation.model.ItemSkuOption

class RatingOrderMapper {
    fun map(model: OrderSummary) = RatingOrderModel(
        orderID = model.orderID,
        timeUpdate = model.time,
        listSku = model.listProduct.map {
            // Each product becomes one ItemSku, with fixed values 0 and "0" in its third and
            // fourth positions and its options mapped to label and printValue.
            ItemSku(
                it.productName,
                it.productImage,
                0,
                "0",
                it.productID,
                model.orderID,
                it.options.map {
                    ItemSkuOption(label = it.label, value = it.printValue)
                }.toList()
            )
        },
        incrementID = model.incrementID,
        merchantInfo = model.merchantInfo
    )
}
