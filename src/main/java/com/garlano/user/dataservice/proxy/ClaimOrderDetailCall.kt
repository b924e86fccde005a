/*
 * Delegates to getClaimOrderDetail on the passed service, forwarding the nullable string and the
 * Any-valued map unchanged.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.Order
import io.reactivex.Observable

object ClaimOrderDetailCall : (RemoteUserService, String?, Map<String, Any>) -> Observable<Order> by RemoteUserService::getClaimOrderDetail
