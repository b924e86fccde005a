/*
 * Forwards two Ints then a string map to the service's getWalletVoucher, keeping that argument
 * order, returning WalletVoucher.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.WalletVoucher
import io.reactivex.Observable

object WalletVoucherCall : (RemoteUserService, Int, Int, Map<String, String>) -> Observable<WalletVoucher> by RemoteUserService::getWalletVoucher
