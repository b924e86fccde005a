package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.core.models.UserLoginV2

/**
 * Account view model of the sign-in and sign-up pages: the phone checks, the OTP request, the new
 * user's info and the picked birthday. Each call reports into its own LiveData; success posts the
 * response object and failure posts the error message, so observers must check the type.
 */
class OtpViewModel1(@Suppress("UNUSED_PARAMETER") userService: UserService) : ViewModel() {
    private val verifyPhoneData = MutableLiveData<Any?>()
    private val signInOtpData = MutableLiveData<Any?>()
    private val updateInfoData = MutableLiveData<Any?>()
    private val requestOtpData = MutableLiveData<Any?>()
    private val socialVerifyData = MutableLiveData<Any?>()

    /** The picked birthday in epoch seconds; 0 until one is picked. */
    private val birthdayData = MutableLiveData(0L)

    fun verifyPhoneResult(): LiveData<Any?> = verifyPhoneData

    fun signInOtpResult(): LiveData<Any?> = signInOtpData

    fun updateInfoResult(): LiveData<Any?> = updateInfoData

    fun requestOtpResult(): LiveData<Any?> = requestOtpData

    fun socialVerifyResult(): LiveData<Any?> = socialVerifyData

    fun birthday(): LiveData<Long> = birthdayData

    fun setBirthday(seconds: Long) {
        birthdayData.value = seconds
    }

    private fun postTo(data: MutableLiveData<Any?>) = object : SendoObserver<UserLoginV2>() {
        override fun onNext(result: UserLoginV2) {
            data.value = result
        }

        override fun onError(e: Throwable) {
            data.value = e.message
        }
    }

    /** Checks the phone typed on the verify-phone page. */
    fun verifyPhone(phone: String, cData: String) {
        AuthRequestFactory.instance.verifyPhoneNumber().setPhone(phone).setCdata(cData).submit(postTo(verifyPhoneData))
    }

    /** Checks the phone that a new social account links to. */
    fun verifyPhoneForSocial(phone: String, cData: String) {
        AuthRequestFactory.instance.verifyPhoneNumber().setPhone(phone).setCdata(cData).submit(postTo(socialVerifyData))
    }

    /** Asks for an OTP sent to the phone or e-mail ("phone" or "email" in sendTo). */
    fun requestOtp(username: String, sendTo: String, cData: String) {
        AuthRequestFactory.instance.loginRequestOtpV2()
            .setUsername(username)
            .setSendTo(sendTo)
            .setCdata(cData)
            .submit(object : SendoObserver<RequestOtpResponse>() {
                override fun onNext(result: RequestOtpResponse) {
                    requestOtpData.value = result
                }

                override fun onError(e: Throwable) {
                    requestOtpData.value = e.message
                }
            })
    }

    /** Sends the new user's name, password, gender and the picked birthday. */
    fun updateUserInfo(fullName: String, password: String, linkEvrevex: Boolean, gender: Int, loginType: Int) {
        AuthRequestFactory.instance.newAccountInfo()
            .setFullName(fullName)
            .setPassword(password)
            .setIsLinkEvrevex(linkEvrevex)
            .setGender(gender)
            .setBirthday(birthdayData.value)
            .setProvider(loginType)
            .submit(postTo(updateInfoData))
    }

    class Factory(private val userService: UserService) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OtpViewModel1(userService) as T
    }
}
