/*
 * The tests pass the list-order observers a Continuation and an OrderRepositoryImpl, and then call
 * onNext or onError directly. SharedPrefsManager is initialised with the application before each
 * repository is created. The capture helper appends every resumed value, so single() in an
 * assertion also proves there was exactly one resume.
 */
package com.garlano.list_order.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garlano.list_order.data.model.ListTabResponse
import com.garlano.list_order.data.model.ReasonResponse
import com.garlano.list_order.presentation.model.ItemOrder
import com.garlano.list_order.presentation.model.ItemReason
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InsuranceTabsResponse
import unnamed.SharedPrefsManager

@RunWith(RobolectricTestRunner::class)
class OrderRepositoryImplTest {
    private lateinit var repository: OrderRepositoryImpl

    /**
     * getOrThrow rethrows a failure delivered by an observer, which then fails the test inside its
     * onNext or onError call.
     */
    private fun <T> capture(into: MutableList<T>) = object : Continuation<T> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<T>) { into.add(result.getOrThrow()) }
    }

    @Before
    fun setUp() {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
        repository = OrderRepositoryImpl()
    }

    @Test
    fun orderListPageGivesItsCursorAndOrders() {
        val json = """{"result":{"data":{"cursor":"c2","order_list":[
            {"shop_name":"Shop A","create_time":"10/12","order_status":{"label":"Đang giao","style":2}}]}}}"""
        val pages = mutableListOf<Pair<String, List<ItemOrder>>>()

        ListOrdersObserver(capture(pages), repository).onNext(Gson().fromJson(json, ListTabResponse::class.java))

        // The cursor c2 comes first in the pair, followed by the page's orders.
        assertEquals("c2", pages.single().first)
        val order = pages.single().second.single()
        assertEquals("Shop A", order.shopName)
        // The order_status label becomes the item's status.
        assertEquals("Đang giao", order.status)
    }

    @Test
    fun failedOrderListGivesAnEmptyPage() {
        val pages = mutableListOf<Pair<String, List<ItemOrder>>>()
        ListOrdersObserver(capture(pages), repository).onError(RuntimeException("offline"))
        // An error gives an empty cursor and an empty list, not a failure.
        assertEquals("" to emptyList<ItemOrder>(), pages.single())
    }

    @Test
    fun insuranceTabsSkipEmptyEntries() {
        val json = """{"data":{"tabs":[{"id":"1","value":"Chờ kích hoạt"},null]}}"""
        val tabs = mutableListOf<MutableList<com.garlano.list_order.presentation.model.ItemInsuranceTab>>()

        InsuranceTabsObserver(capture(tabs), repository).onNext(Gson().fromJson(json, InsuranceTabsResponse::class.java))

        // The null second tab is skipped, leaving only the tab with id 1.
        assertEquals(listOf("1"), tabs.single().map { it.id })
    }

    @Test
    fun reasonReplyWithoutDataGivesNoReasons() {
        val reasons = mutableListOf<MutableList<ItemReason>>()
        ListReasonObserver(capture(reasons), repository).onNext(Gson().fromJson("""{"result":{"data":null}}""", ReasonResponse::class.java))
        // Null data gives an empty reason list.
        assertEquals(emptyList<ItemReason>(), reasons.single())
    }
}
