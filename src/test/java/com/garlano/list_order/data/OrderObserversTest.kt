/*
 * Each observer is given a Continuation and resumes it directly from onNext or onError. Capture
 * keeps the Result it receives, so the tests read the outcome without running a coroutine. Gson
 * builds the responses from small JSON strings. The tests show that errors resume with a value
 * such as -1 instead of a failure, and that getOrThrow would rethrow if one were delivered.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ActiveFisRes
import com.garlano.list_order.data.model.CancelOrderResponse
import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.data.model.ListInsuranceRes
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ActiveFisResult

class OrderObserversTest {

    /**
     * Stays null until an observer resumes it, so the !! below also checks that a resume happened.
     */
    private class Capture<T> : Continuation<T> {
        var value: Result<T>? = null
        /**
         * No dispatcher is needed because resumeWith only stores the result.
         */
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<T>) { value = result }
    }

    @Test
    fun cancelOrderResumesWithTheServerCodeAndMinusOneOnError() {
        val ok = Capture<Int>()
        CancelOrderObserver(ok).onNext(Gson().fromJson("""{"status":{"code":200}}""", CancelOrderResponse::class.java))
        // The server's status.code of 200 is passed on unchanged.
        assertEquals(200, ok.value!!.getOrThrow())

        val failed = Capture<Int>()
        CancelOrderObserver(failed).onError(RuntimeException("timeout"))
        // An error resumes with -1 as a normal value, not as a failure.
        assertEquals(-1, failed.value!!.getOrThrow())
    }

    @Test
    fun insuranceListKeepsTheTransactionsInOrder() {
        val cont = Capture<Pair<String, List<InsuranceResItem>>>()
        val res = Gson().fromJson(
            """{"data":{"transactions":[{"tx_id":"t1","tx_status":"active"},{"tx_id":"t2"}]}}""",
            ListInsuranceRes::class.java
        )
        ListInsuranceObserver(cont).onNext(res)
        // Order is kept, and t2 with only tx_id still gives an item.
        assertEquals(listOf("t1", "t2"), cont.value!!.getOrThrow().second.map { it.txID })

        val empty = Capture<Pair<String, List<InsuranceResItem>>>()
        // A null response still resumes, with an empty list.
        ListInsuranceObserver(empty).onNext(null)
        assertEquals(0, empty.value!!.getOrThrow().second.size)
    }

    @Test
    fun activeFisTakesStatusOneAsSuccessAndKeepsTheServerMessageOtherwise() {
        val ok = Capture<ActiveFisResult.Error>()
        ActiveFisObserver(ok).onNext(Gson().fromJson("""{"status":{"status_code":1}}""", ActiveFisRes::class.java))
        // A status_code of 1 counts as success and gives code 1.
        assertEquals(1, ok.value!!.getOrThrow().code)

        val refused = Capture<ActiveFisResult.Error>()
        ActiveFisObserver(refused).onNext(Gson().fromJson("""{"status":{"status_code":0,"message":"Sai CMND"}}""", ActiveFisRes::class.java))
        // Any other status gives code -1 and keeps the server's message.
        assertEquals(-1, refused.value!!.getOrThrow().code)
        assertEquals("Sai CMND", refused.value!!.getOrThrow().message)

        val failed = Capture<ActiveFisResult.Error>()
        ActiveFisObserver(failed).onError(RuntimeException("timeout"))
        // An error also gives code -1.
        assertEquals(-1, failed.value!!.getOrThrow().code)
    }
}
