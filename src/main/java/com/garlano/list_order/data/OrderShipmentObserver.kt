/*
 * Resumes a waiting coroutine with a pair of follow-order items and a header, both built by the
 * repository's order item mapper from one shipment response, or with an empty list and default
 * header on error.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.DataOrderShipment
import com.garlano.list_order.data.model.OrderShipmentResponse
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.Subscriber

internal class OrderShipmentObserver(
    private val continuation: Continuation<Pair<List<ItemFollowOrder>, ItemHeaderFollowOrder>>,
    private val repository: OrderRepositoryImpl
) : Subscriber<OrderShipmentResponse?>() {

    override fun onNext(response: OrderShipmentResponse?) {
        val listItem = mutableListOf<ItemFollowOrder>()
        // One item is built per shipment info entry, in response order; a null response, result,
        // data or shipment list gives no items.
        response?.result?.data?.shipmentInfo?.forEach { shipInfo ->
            listItem += repository.orderItemMapper.buildItem(shipInfo)
        }
        continuation.resume(
            listItem to repository.orderItemMapper.buildHeader(response?.result?.data ?: DataOrderShipment())
        )
    }

    override fun onError(e: Throwable) {
        continuation.resume(ArrayList<ItemFollowOrder>() to ItemHeaderFollowOrder())
    }
}
