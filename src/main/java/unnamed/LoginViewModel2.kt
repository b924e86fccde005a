package unnamed

import androidx.lifecycle.k
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestTrustOtpRes
import com.garlano.core.models.UserLoginV2
import javax.inject.Inject

class LoginViewModel2(private val userService: UserService) : BaseViewModel2() {
    val loginResult = v05<Any>()
    val trustOtpResult = v05<Any>()

    /**
     * Success posts the response and failure posts only the error message, so observers of
     * trustOtpResult must check the value's type.
     */
    fun requestTrustOtp(phoneNumber: String, sendTo: String, cData: String, loginToken: String) {
        userService.trustOtpRequest().phoneNumber(phoneNumber).sendTo(sendTo).cData(cData).loginToken(loginToken)
                .subscribe(object : Subscriber<RequestTrustOtpRes>() {
                    override fun onNext(result: RequestTrustOtpRes) {
                        trustOtpResult.o(result)
                    }

                    override fun onError(e: Throwable) {
                        trustOtpResult.o(e.message)
                    }
                })
    }

    /**
     * Same pattern as requestTrustOtp: loginResult receives either a UserLoginV2 or a possibly
     * null error message string.
     */
    fun loginWithOtp(phoneNumber: String, otpNumber: String, loginToken: String) {
        userService.otpLoginRequest().phoneNumber(phoneNumber).otpNumber(otpNumber).loginToken(loginToken)
            .subscribe(object : Subscriber<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                    loginResult.o(result)
                }

                override fun onError(e: Throwable) {
                    loginResult.o(e.message)
                }
            })
    }

    class LoginViewModelFactory @Inject constructor(private val userService: UserService) :
        k.b_2 {
        /**
         * Only LoginViewModel2 or its supertypes can be created; any other class throws
         * IllegalArgumentException.
         */
        override fun <T : BaseViewModel2> a(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LoginViewModel2::class.java)) {
                return LoginViewModel2(userService) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }

    }

}
