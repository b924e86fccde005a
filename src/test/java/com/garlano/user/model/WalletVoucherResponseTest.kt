/*
 * Checks the voucher wallet models. A wallet page is parsed with LoganSquare, including a page
 * whose voucher list is null, and is then passed through a Parcel. The account voucher summary,
 * VoucherResponse, is read with Gson instead. The wallet fields carry the server's snake_case
 * names, so the tests read return_code or voucher_code under those names.
 */
package com.garlano.user.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Robolectric runner supplies Android's Parcel, which the round-trip test uses.
 */
@RunWith(RobolectricTestRunner::class)
class WalletVoucherResponseTest {

    /**
     * The first voucher has a minimum order amount and a status, the second only a percent flag.
     * Neither voucher's missing fields are checked.
     */
    private val page = """
        {"return_code":0,"status":200,"message":"ok","trace_id":"t1",
         "data":{"deeplink":"app://voucher/hunt","vouchers":[
           {"voucher_code":"FREESHIP50","voucher_id":"v1","voucher_min_order_amount":100000,"status":1},
           {"voucher_code":"GIAM10","voucher_id":"v2","is_discount_percent":true}]}}
    """.trimIndent()

    @Test
    fun walletPageReadsItsVouchersAndDeeplink() {
        val response = LoganSquare.parse(page, WalletVoucherResponse::class.java)

        assertEquals(0, response.return_code)
        assertEquals("app://voucher/hunt", response.data?.deeplink)
        assertEquals(listOf("FREESHIP50", "GIAM10"), response.data?.vouchers?.map { it.voucher_code })
        // 100000 in JSON is read as a Long.
        assertEquals(100000L, response.data?.vouchers?.get(0)?.voucher_min_order_amount)
        assertEquals(true, response.data?.vouchers?.get(1)?.is_discount_percent)
    }

    @Test
    fun aPageWithoutVoucherListGivesNoVouchers() {
        // A JSON null for vouchers stays null; it is not replaced by an empty list.
        val response = LoganSquare.parse("""{"data":{"vouchers":null}}""", WalletVoucherResponse::class.java)
        assertNull(response.data?.vouchers)
    }

    @Test
    fun walletPageSurvivesBeingPassedBetweenScreens() {
        val response = LoganSquare.parse(page, WalletVoucherResponse::class.java)
        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        // The parcel is rewound before this read and recycled only after the assertions, which
        // touch only the copy.
        val copy = WalletVoucherResponse.CREATOR.createFromParcel(parcel)

        assertEquals("app://voucher/hunt", copy.data?.deeplink)
        assertEquals(listOf("v1", "v2"), copy.data?.vouchers?.map { it.voucher_id })
        // trace_id is checked too, so the outer response's fields cross the parcel, not only data.
        assertEquals("t1", copy.trace_id)
        parcel.recycle()
    }

    @Test
    fun accountVoucherSummaryReadsCountAndGroups() {
        val json = """{"result":{"summary":{"count":7},"vouchers":[
            {"type":"shipping","discount_type":"amount","value":30000,"quantity":2},
            {"type":"cashback","discount_type":"percent","value":10,"quantity":5}]}}"""
        // VoucherResponse is parsed with Gson, not LoganSquare. discount_type must still reach
        // discountType.
        val response = Gson().fromJson(json, VoucherResponse::class.java)

        assertEquals(7, response.result.summary?.count)
        assertEquals(listOf("shipping", "cashback"), response.result.vouchers?.map { it.type })
        assertEquals("percent", response.result.vouchers?.get(1)?.discountType)
        assertEquals(5, response.result.vouchers?.get(1)?.quantity)
    }
}
