/*
 * Groups the detail sections of one order under an integer type, which defaults to 1.
 */
package com.garlano.list_order.presentation.model

/**
 * Each section defaults to a new instance built on every construction, so a no-argument call
 * leaves no field null.
 */
data class ItemDetailOrder(
    var type: Int = 1,
    var dataProgress: DataProgress = DataProgress(),
    var shippingInfo: ShippingInfo = ShippingInfo(),
    var mainDetailOrder: MainDetailOrder = MainDetailOrder(),
    var paymentTransferInfo: PaymentTransferInfo = PaymentTransferInfo(),
    var paymentContract: PaymentContract = PaymentContract()
)
