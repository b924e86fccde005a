/*
 * Invoking with a service and nullable string calls that service's getDeviceManageList and returns
 * its Observable.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.LoginDevicesRes
import io.reactivex.Observable

object DeviceManageListCall : (RemoteUserService, String?) -> Observable<LoginDevicesRes> by RemoteUserService::getDeviceManageList
