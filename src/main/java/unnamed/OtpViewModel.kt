package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.core.models.UserLoginV2

/**
 * OTP view model of the pay-later order check: asks for the OTP of an order (its increment id)
 * and verifies the typed code. Success posts the response and failure the error message.
 */
class OtpViewModel : ViewModel() {
    private val requestOtpData = MutableLiveData<Any?>()
    private val verifyOtpData = MutableLiveData<Any?>()

    fun requestOtpResult(): LiveData<Any?> = requestOtpData

    fun verifyOtpResult(): LiveData<Any?> = verifyOtpData

    private fun postTo(data: MutableLiveData<Any?>) = object : SendoObserver<UserLoginV2>() {
        override fun onNext(result: UserLoginV2) {
            data.value = result
        }

        override fun onError(e: Throwable) {
            data.value = e.message
        }
    }

    fun requestOtp(incrementId: String?) {
        AuthRequestFactory.instance.registerValidUnique().setIncrementId(incrementId).submit(postTo(requestOtpData))
    }

    fun verifyOtp(incrementId: String?, otp: String?) {
        AuthRequestFactory.instance.paylaterVerifyOtp().setIncrementId(incrementId).setOtp(otp).submit(postTo(verifyOtpData))
    }
}
