/*
 * Checks the cart's model rules without any screen. A JSON cart reply is parsed with Gson and
 * mapped, ProductCart's computed amount and flags are read, a line's tracking copy is checked,
 * voucher error flags and totals are tested, and the keys UpdateCartRequest writes are verified.
 * Each test builds its own input inline and shares no state with the others.
 */
package com.garlano.cart.data.model

import com.garlano.cart.data.api.request.UpdateCartRequest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CartDataMapper

/**
 * The rules the new cart screen rests on: a cart reply as the server sends it, line amounts, stock,
 * attribute labels, vouchers, and the update request it sends back.
 */
@RunWith(RobolectricTestRunner::class)
class CartRulesTest {

    @Test
    fun cartReplyBecomesTheCartTheScreenShows() {
        // An empty shop object still counts as one shop item, and the errors list passes through
        // unchanged.
        val data = Gson().fromJson(
            """{"shop_items":[{}],"voucher":{},"errors":["Hết hàng"]}""",
            CartData::class.java
        )
        val cart = CartDataMapper().map(data)
        assertEquals(1, cart.shopItems!!.size)
        assertEquals(listOf("Hết hàng"), cart.errors)
    }

    @Test
    fun lineAmountStockAndAttributes() {
        val product = ProductCart(
            id = 7, name = "Áo", price = 200L, finalPrice = 150L, quantity = 3, stockStatus = 1,
            attributes = listOf(Attribute(optionValue = "Đỏ"), Attribute(optionValue = "XL"))
        )
        // 450 is finalPrice 150 times quantity 3; the list price of 200 does not enter the amount.
        assertEquals(450L, product.getAmountItem())
        assertFalse(product.isOutOfStock())
        assertTrue(product.isDisplayPrice())
        assertEquals("Đỏ | XL", product.getAttributeDisplay())
        // Setting an error on a line that is in stock (stockStatus 1) is enough to make
        // isOutOfStock true.
        product.error = Error(message = "Hết hàng", type = 1)
        assertTrue(product.isOutOfStock())
    }

    @Test
    fun trackingCarriesTheCartLine() {
        val product = ProductCart(id = 7, name = "Áo", price = 200L, finalPrice = 150L, quantity = 3)
        val tracked = product.convertToProductTrackingViewCart("55")
        assertEquals("3", tracked.quantity)
        assertEquals("7", tracked.skuId)
        assertEquals("55", tracked.storeId)
        // "25.0" matches (200 - 150) / 200 written as a percentage with a decimal.
        assertEquals("25.0", tracked.discount)
    }

    @Test
    fun voucherWarningsCountAsErrors() {
        val ok = VoucherData(voucherCode = "A", voucherRealValue = 10_000L)
        val warned = VoucherData(voucherCode = "B", typeMessage = "warning", voucherMessage = "Không đủ điều kiện")
        assertFalse(ok.isError)
        assertTrue(warned.isError)
        val redeem = VoucherRedeem(redeemShippingVoucher = ok, redeemPromotionVoucher = warned)
        // Of the two vouchers, only the one without a warning is counted, which gives a size of 1
        // and a reduction of 10,000.
        assertEquals(1, redeem.getSize())
        assertEquals(10_000L, redeem.getTotalAmountReduce())
    }

    @Test
    fun updateRequestCarriesTheLine() {
        val request = UpdateCartRequest().setClientId("c1").setShopId(55).setHash("h9")
        // The request's map is read only after build() has run.
        request.build()
        assertEquals("app", request["platform"])
        assertEquals("c1", request["client_id"])
        val item = request["item"] as Map<*, *>
        assertEquals("h9", item["hash"])
    }
}
