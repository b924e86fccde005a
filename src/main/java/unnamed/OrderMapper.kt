/*
 * Converts an API order into the presentation model used by the order list. Each null field is
 * replaced with an empty string, false, zero or 1. The only nullable values passed through are a
 * few product fields.
 */
package unnamed

import com.garlano.list_order.data.model.OrderApi
import com.garlano.list_order.presentation.model.ItemOrder

class OrderMapper {
    fun toItemOrder(orderApi: OrderApi): ItemOrder {
        return ItemOrder().apply {
            // The item type is fixed at 1 whatever the order's own type. orderType and statusStyle
            // fall back to 1 when missing.
            type = 1
            orderType = orderApi.type ?: 1
            status = orderApi.orderStatus?.label ?: ""
            statusStyle = orderApi.orderStatus?.style ?: 1
            time = orderApi.createTime ?: ""
            shopIcon = orderApi.shopAvatar ?: ""
            shopTypeIcon = orderApi.shopTypeIcon ?: ""
            shopName = orderApi.shopName ?: ""
            paymentIcon = orderApi.paymentMethodImage ?: ""
            paymentTitle = orderApi.paymentMethodLabel ?: ""
            paymentPrice = orderApi.paymentTotal ?: ""
            incrementID = orderApi.incrementId ?: ""
            shopUrl = orderApi.shopUrl ?: ""
            note = orderApi.orderNote ?: ""
            orderID = orderApi.orderId ?: ""
            shopID = orderApi.shopId ?: ""
            shopFptID = orderApi.shopFptId ?: ""
            idDgsOrder = orderApi.id ?: ""
            isPaylater = orderApi.isPaylater ?: false
            isInstallment = orderApi.isInstallment ?: false
            trackingStatus = orderApi.trackingStatus ?: ""
            // Turns a remaining duration in seconds into an absolute time in epoch seconds. At
            // 5,000,000 ms with 120 remaining, the result is 5,000 + 120 = 5,120. A missing value
            // yields the current second.
            repaymentRemainTime =
                System.currentTimeMillis() / 1000 + (orderApi.repaymentRemainTime ?: 0L)
            // A null product list becomes empty, and a null quantity becomes the text 0. Options
            // and the combo parent id and hash are passed through as given.
            listItemProduct = arrayListOf<ItemProduct>().apply {
                orderApi.products?.forEach {
                    val nonNullProduct = ItemProduct(
                        it.productImage ?: "",
                        it.productName ?: "",
                        it.price ?: "",
                        it.productAttribute ?: "",
                        (it.quantity ?: 0).toString(),
                        it.productId ?: "",
                        it.paymentId ?: "",
                        it.options,
                        it.isComboDiscount ?: false,
                        it.comboParentProductId,
                        it.comboParentProductHash,
                        it.productHash ?: ""
                    )
                    add(nonNullProduct)
                }
            }
            listButtons = orderApi.buttons ?: arrayListOf()
            deeplink = orderApi.orderDeeplink ?: ""
            ogRepaymentDeeplink = orderApi.ogRepaymentDeeplink ?: ""
            ogRepurchaseDeepLink = orderApi.ogRepurchaseDeepLink ?: ""
            isRepurchasable = orderApi.isRepurchasable ?: false
            // Both id and idDgsOrder take the same source id.
            id = orderApi.id ?: ""
        }
    }
}
