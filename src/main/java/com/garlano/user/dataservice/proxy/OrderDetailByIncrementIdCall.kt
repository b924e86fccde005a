package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.Order
import io.reactivex.Observable

/**
 * Lấy chi tiết cho đơn hàng.
 */
object OrderDetailByIncrementIdCall : (RemoteUserService, String?) -> Observable<Order> by RemoteUserService::getOrderDetailByIncrementId
