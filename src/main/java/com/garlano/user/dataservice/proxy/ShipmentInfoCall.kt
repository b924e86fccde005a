/*
 * Calls getShipmentInfo on the given service with a nullable string and returns its
 * ResShipmentInfo Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.ResShipmentInfo
import io.reactivex.Observable

object ShipmentInfoCall : (RemoteUserService, String?) -> Observable<ResShipmentInfo> by RemoteUserService::getShipmentInfo
