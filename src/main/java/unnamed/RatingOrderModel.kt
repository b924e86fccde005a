/*
 * Mutable order data for rating: ids, update time, SKU items and shop info, all defaulting to
 * empty.
 */
package unnamed

import com.garlano.rating_order.presentation.model.ItemSku

class RatingOrderModel(
        var orderID: String = "",
        var timeUpdate: Long = 0L,
        var listSku: List<ItemSku> = mutableListOf(),
        var incrementID: String = "",
        var merchantInfo : ShopInfo3 = ShopInfo3()
) : BaseModel() {

}
