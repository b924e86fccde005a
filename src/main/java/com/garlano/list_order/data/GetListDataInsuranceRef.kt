/*
 * Singleton function value that forwards a service and order id to the service's insurance-list
 * call and returns its Observable unchanged.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ListInsuranceRes
import com.garlano.list_order.data.remote.ListOrderService
import io.reactivex.Observable

internal object GetListDataInsuranceRef : (ListOrderService, String) -> Observable<ListInsuranceRes> {
    override fun invoke(service: ListOrderService, orderId: String): Observable<ListInsuranceRes> {
        return service.getListDataInsurance(orderId)
    }
}
