/*
 * Checks that saving a voucher through UserService's request helper reaches the server as one POST
 * carrying the code, and that the parsed reply reaches a subscriber. HttpsHosts.serving runs the
 * block with a MockWebServer that answers the mapped path. Answer collects the reply while await
 * keeps the Robolectric main looper running, and requests then drains what the server recorded.
 */
package com.garlano.user.dataservice

import android.os.Looper
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.dataservice.remote.RemoteProductService
import com.garlano.user.model.VoucherResponseBF
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HttpsHosts
import unnamed.Subscriber

/** The account's voucher requests: saving a voucher to the wallet. */
@RunWith(RobolectricTestRunner::class)
class UserVoucherServicesTest {
    /**
     * Keeps the last onNext value or the onError throwable. Both are volatile so that the polling
     * loop in await sees a write made from another thread.
     */
    private class Answer<T> : Subscriber<T>() {
        @Volatile var result: T? = null
        @Volatile var error: Throwable? = null
        override fun onNext(result: T) { this.result = result }
        override fun onError(e: Throwable) { error = e }
        /**
         * Checks every 20 ms for up to 30 seconds and idles the main looper each round so that
         * callbacks posted to it can run. On timeout it returns with both fields still null, and
         * the later result!! then throws.
         */
        fun await(): Answer<T> {
            val end = System.currentTimeMillis() + 30_000
            while (result == null && error == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return this
        }
    }

    /**
     * takeRequest with a zero timeout yields null once nothing is queued, which ends the sequence.
     * CONNECT entries are dropped so that only the API call is counted.
     */
    private fun requests(server: MockWebServer): List<RecordedRequest> =
        generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.filter { it.method != "CONNECT" }.toList()

    @Test
    fun savingAVoucherPostsItsCodeToTheWallet() {
        HttpsHosts.serving(listOf("www.marketplace.example"), mapOf("/bapi/voucher-wallet" to """{"status":{"code":0,"message":"Đã lưu"}}""")) { server ->
            val answer = Answer<VoucherResponseBF>()
            UserService.instance.executeRequestDefaults(RemoteProductService::class.java, RemoteProductService::saveVoucher, answer, mapOf("voucher_code" to "SALE10"))
            answer.await()

            assertNull(answer.error)
            assertEquals("Đã lưu", answer.result!!.status!!.message)
            // single() also asserts that exactly one request, after the CONNECT filter, reached
            // the server.
            val request = requests(server).single()
            assertEquals("POST /bapi/voucher-wallet", request.method + " " + request.path)
            assertTrue(request.body.readUtf8().contains("SALE10"))
        }
    }
}
