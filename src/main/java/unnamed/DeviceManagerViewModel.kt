package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.LoginDevicesRes
import com.garlano.user.model.LoginDevicesStatus

/**
 * Loads the devices signed in to the account and revokes one of them. A load publishes the reply
 * on devicesLiveData (the screen checks its errorCode); a failed revoke or a network error is
 * published on errorLiveData.
 */
class DeviceManagerViewModel : ViewModel() {

    private val devices = MutableLiveData<LoginDevicesRes?>()
    val devicesLiveData: LiveData<LoginDevicesRes?> = devices

    private val errors = MutableLiveData<LoginDevicesRes?>()
    val errorLiveData: LiveData<LoginDevicesRes?> = errors

    private fun devicesUrl(): String =
        (if (ApiEndpoints.getEnvironment() == "production") ApiEndpoints.profileApiUrl else ApiEndpoints.profileApiStagingUrl) + "login-devices"

    fun loadDevices() {
        UserService.instance.executeRequest(
            RemoteUserService::class.java,
            RemoteUserService::getDeviceManageList,
            object : Subscriber<LoginDevicesRes?>() {
                override fun onNext(result: LoginDevicesRes?) {
                    devices.postValue(result)
                }

                override fun onError(e: Throwable) {
                    errors.postValue(failure(e))
                }
            },
            arrayOf(devicesUrl())
        )
    }

    /** Revokes the device; the list is loaded again when the server accepts it. */
    fun removeDevice(deviceId: String) {
        val fields = mapOf("device_id" to deviceId)
        UserService.instance.executeRequest(
            RemoteUserService::class.java,
            RemoteUserService::revokeDeviceManage,
            object : Subscriber<LoginDevicesRes?>() {
                override fun onNext(result: LoginDevicesRes?) {
                    if (result?.status?.errorCode == 0) loadDevices() else errors.postValue(result)
                }

                override fun onError(e: Throwable) {
                    errors.postValue(failure(e))
                }
            },
            arrayOf(devicesUrl() + "/revoke", fields)
        )
    }

    private fun failure(e: Throwable) = LoginDevicesRes(status = LoginDevicesStatus(errorCode = -1, message = e.message))
}
