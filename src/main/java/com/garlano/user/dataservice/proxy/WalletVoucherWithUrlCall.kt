/*
 * Forwards a string, two Ints and a string map, in that order, to the service's
 * getWalletVoucherWithUrl.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.WalletVoucherResponse
import io.reactivex.Observable

object WalletVoucherWithUrlCall : (RemoteUserService, String, Int, Int, Map<String, String>) -> Observable<WalletVoucherResponse> by RemoteUserService::getWalletVoucherWithUrl
