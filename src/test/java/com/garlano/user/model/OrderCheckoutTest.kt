/*
 * Builds an OrderCheckout, attaches one product under its tracking data and checks what
 * toSaleCompleteResponse produces. The order's total, id and payment method are copied, the
 * currency is VND, and the product becomes one item with joined category ids, a store id and a
 * numeric price.
 */
package com.garlano.user.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** A finished checkout becomes the sale-complete tracking payload: order totals and one item a product. */
class OrderCheckoutTest {

    @Test
    fun saleCompletePayloadCarriesOrderAndProducts() {
        val product = CheckoutOrderProduct().apply {
            shopId = "88"
            categoryFullLevel = "Thoi trang/Ao"
            // Category ids 12, 0 and 34 come out below as "12/34": the zero id is left out of the
            // joined string.
            categories = listOf(CheckoutCategory(categoryId = 12), CheckoutCategory(categoryId = 0), CheckoutCategory(categoryId = 34))
            finalPrice = "150000"
            name = "Ao thun"
            productId = "42"
            quantityOrdered = "2"
        }
        val checkout = OrderCheckout(incrementId = "1001", paymentMethod = "cod", grandTotal = "300000")
        // The safe calls attach the product only if the constructor already built this chain;
        // otherwise nothing is set and the single() below fails.
        checkout.trackingData?.ecommerceData?.ecommerce?.purchase?.products = arrayListOf(product)

        val sale = checkout.toSaleCompleteResponse()

        assertEquals("300000", sale.totalAmount)
        assertEquals("1001", sale.orderId)
        assertEquals("cod", sale.paymentMethod)
        assertEquals("VND", sale.currency)
        val item = sale.products!!.single()!!
        assertEquals("12/34", item.categoryId)
        assertEquals("Thoi trang/Ao", item.category)
        assertEquals("88", item.storeId)
        assertEquals("2", item.quantity)
        // finalPrice goes in as the string "150000" and comes out as the Long 150000.
        assertEquals(150000L, item.finalPrice)
        assertEquals("Ao thun", item.name)
    }
}
