/*
 * Wraps RemoteProductService.getListProductSenFarm as a function; invoke(service, s, map) requires
 * both arguments to be non-null and forwards them.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.SenFarmSearchModel
import io.reactivex.Observable

object ListProductSenFarmProxy: Function3<RemoteProductService, String, Map<String, String>, Observable<SenFarmSearchModel>> by RemoteProductService::getListProductSenFarm
