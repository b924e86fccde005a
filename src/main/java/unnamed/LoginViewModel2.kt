/*
 * Exposes OTP login as LiveData for the UI. requestTrustOtp asks for a code, and loginWithOtp
 * submits the code the user enters. Each request posts either its response or the error message to
 * its own LiveData. The nested factory builds the ViewModel through ViewModelProvider.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestTrustOtpRes
import com.garlano.core.models.UserLoginV2
import javax.inject.Inject

class LoginViewModel2(private val userService: UserService) : BaseViewModel2() {
    /**
     * Holds a UserLoginV2 on success or a String message on failure, so observers must check the
     * type. The message itself may be null.
     */
    val loginResult = MutableLiveData<Any?>()
    val trustOtpResult = MutableLiveData<Any?>()

    fun requestTrustOtp(phoneNumber: String, sendTo: String, cData: String, loginToken: String) {
        // cData is sent as the puzzle id and loginToken as the login hash.
        LoginRequests.newRequestOtpRequest().setPhone(phoneNumber).setSendTo(sendTo).setPuzzleId(cData).setLoginHash(loginToken)
                .send(object : Subscriber<RequestTrustOtpRes>() {
                    override fun onNext(result: RequestTrustOtpRes) {
                        // postValue can be called from any thread, so a callback off the main
                        // thread still updates observers.
                        trustOtpResult.postValue(result)
                    }

                    override fun onError(e: Throwable) {
                        trustOtpResult.postValue(e.message)
                    }
                })
    }

    fun loginWithOtp(phoneNumber: String, otpNumber: String, loginToken: String) {
        AuthRequestFactory.instance.loginOtp().setPhone(phoneNumber).setOtp(otpNumber).setLoginToken(loginToken)
            .submit(object : Subscriber<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                    loginResult.postValue(result)
                }

                override fun onError(e: Throwable) {
                    loginResult.postValue(e.message)
                }
            })
    }

    class LoginViewModelFactory @Inject constructor(private val userService: UserService) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts LoginViewModel2 or any supertype of it. The cast is unchecked, and any other
            // class throws.
            if (modelClass.isAssignableFrom(LoginViewModel2::class.java)) {
                return LoginViewModel2(userService) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }

    }

}
