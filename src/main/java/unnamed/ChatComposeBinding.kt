package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.model.CheckPhoneNumberResponse
import com.garlano.authen.model.PostResponse
import com.garlano.core.models.UserLoginV2

/**
 * Sign-in view model of the login, sign-up and OTP screens: password and social logins, the
 * phone check, the social account's OTP and the push-token registration. Each call reports into
 * its own LiveData; success posts the response object and failure posts the error message, so
 * observers must check the type.
 */
class ChatComposeBinding(private val context: Context) : ViewModel() {
    private val loginData = MutableLiveData<Any?>()
    private val checkPhoneData = MutableLiveData<Any?>()
    private val socialAccountOtpData = MutableLiveData<Any?>()

    /** The login result, under the name the sign-up screen reads. */
    val result: LiveData<Any?> = loginData

    fun loginResult(): LiveData<Any?> = loginData

    fun getLoginResult(): LiveData<Any?> = loginData

    fun checkPhoneResult(): LiveData<Any?> = checkPhoneData

    fun socialAccountOtpResult(): LiveData<Any?> = socialAccountOtpData

    /**
     * deviceId carries the social access key (empty for a password login) and isRememberMe the
     * login type (0 user name and password, 1 Facebook, 2 Google). typeActionForward is what the
     * screen does after the login; the request does not send it.
     */
    fun login(
        deviceId: String,
        isRememberMe: Int,
        username: String,
        password: String,
        @Suppress("UNUSED_PARAMETER") typeActionForward: Int,
        cData: String?
    ) {
        LoginRequests.newLoginRequest()
            .setAccessKey(deviceId)
            .setLoginType(isRememberMe)
            .setUsername(username)
            .setPassword(password)
            .setCData(cData)
            .send(object : SendoObserver<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                    loginData.value = result
                }

                override fun onError(e: Throwable) {
                    loginData.value = e.message
                }
            })
    }

    /** A social login is a login with the network's signature as the access key. */
    fun loginBySocial(
        signature: String,
        loginType: Int,
        username: String,
        password: String,
        typeActionForward: Int,
        cData: String?
    ) = login(signature, loginType, username, password, typeActionForward, cData)

    fun checkPhone(phoneNumber: String) {
        LoginRequests.newCheckAccountExistRequest()
            .setPhoneNumber(phoneNumber)
            .send(object : SendoObserver<CheckPhoneNumberResponse>() {
                override fun onNext(result: CheckPhoneNumberResponse) {
                    checkPhoneData.value = result
                }

                override fun onError(e: Throwable) {
                    checkPhoneData.value = e.message
                }
            })
    }

    /** Links the social account to the phone whose OTP the user typed. */
    fun verifySocialAccountOtp(phone: String, otp: String, linkEvrevex: Boolean, accessKey: String, loginType: Int) {
        LoginRequests.newRegisterSocialRequest()
            .setPhone(phone)
            .setOtp(otp)
            .setLinkEvrevex(linkEvrevex)
            .setAuthCode(accessKey)
            .setLoginType(loginType)
            .send(object : SendoObserver<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                    socialAccountOtpData.value = result
                }

                override fun onError(e: Throwable) {
                    socialAccountOtpData.value = e.message
                }
            })
    }

    /** Registers the push tokens with the messaging server; the answer is not shown. */
    fun registerDevice(registerId: String?, fcmId: String?) {
        AuthRequestFactory.instance.registerMobile()
            .setRegisterId(registerId)
            .setFcmId(fcmId)
            .submit(object : SendoObserver<PostResponse>() {
                override fun onNext(result: PostResponse) {}

                override fun onError(e: Throwable) {}
            })
    }

    class Factory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatComposeBinding(context) as T
    }
}
