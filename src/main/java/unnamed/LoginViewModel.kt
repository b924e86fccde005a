/*
 * Runs the login, registration and OTP calls of the sign-in screens. Each public method fills a
 * request builder, taken from the injected UserService or from AuthRequestFactory.instance, and
 * submits it with an ApiObserver. The observer writes the outcome into that method's own
 * MutableLiveData, so the screen learns of every call only by observing the matching field.
 * verifyOtp hands its outcome to VerifyOtpCallback, which tracks the attempt and then fills
 * verifyOtpResult. The countdown is held apart and only changes through setCountdown.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.core.models.UserLoginV2
import javax.inject.Inject

/**
 * Holds the UserService that registerUser, loginByPhone and verifyOtp build their requests from;
 * the other calls go through AuthRequestFactory.instance instead.
 */
class LoginViewModel(private val mUserService: UserService) : ViewModel() {
    var genericResult = MutableLiveData<Any>()

    /**
     * Each result below holds the typed response on success and the Throwable's message String,
     * which may be null, on failure, hence Any?; observers must check the type before using the
     * value.
     */
    var loginByUsernameResult =  MutableLiveData<Any?>()
    var loginWithCodeResult =  MutableLiveData<Any?>()
    var verifyOtpResult = MutableLiveData<Any?>()
    var otpTokenResult = MutableLiveData<Any?>()
    var loginOtpTokenResult = MutableLiveData<Any?>()
    var loginWithOtpResult =  MutableLiveData<Any?>()
    var loginByPhoneV2Result =  MutableLiveData<Any?>()
    var loginByPhoneResult = MutableLiveData<Any?>()
    var registerResult = MutableLiveData<Any?>()
    var sendOtpResult = MutableLiveData<Any?>()
    var requestOtpResult = MutableLiveData<Any?>()
    var sendOtpCodeResult = MutableLiveData<Any?>()

    /**
     * Starts at 0 and stays private and mutable, so outside code reads countdown and can only
     * change it through setCountdown.
     */
    private val countdownSeconds = MutableLiveData(0L)
    val countdown: LiveData<Long> = countdownSeconds

    companion object

    /** Builds the login screen's view model on the shared user service. */
    class Factory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class fails here with an IllegalArgumentException that names it, instead
            // of a bad cast further on.
            require(modelClass.isAssignableFrom(LoginViewModel::class.java)) { "Unknown view model: " + modelClass.name }
            return LoginViewModel(UserService.instance) as T
        }
    }

    /**
     * Fills the account-info request from the user service and posts the UserLoginV2, or the error
     * message, to registerResult.
     */
    fun registerUser(fullName: String,
                     password: String,
                     rememberMe: Boolean, forceSendOtp: Int, forceSetPassword: Int) {
        // The new account's name and password go through the account-info request.
        mUserService.newAccountInfoRequest
            .setFullName(fullName).setPassword(password)
            .submit(object: ApiObserver<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                  registerResult.value = result
                }
                override fun onError(e: Throwable) {
                    registerResult.value = e.message
                }
            })

    }
    /**
     * Submits the user service's loginRequestOtp with the phone and cData; the result lands in
     * loginByPhoneResult.
     */
    fun loginByPhone(phoneNumber: String, cData: String) {
        mUserService.loginRequestOtp.setPhone(phoneNumber).setCdata(cData).submit(object:
            ApiObserver<UserLoginV2>() {
            override fun onNext(result: UserLoginV2) {
                loginByPhoneResult.value = result
            }

            override fun onError(e: Throwable) {
                loginByPhoneResult.value = e.message
            }
        })
    }

    /**
     * Tracks the verification through VerifyOtpCallback, which gets the context for tracking and
     * this view model for verifyOtpResult.
     */
    fun verifyOtp(phoneNumber: String,
                  otpNumber: String,
                  type: Int,
                  rememberMe: Boolean,
                  context: Context?) {
        val event: TrackingEvents.TrackingEvent = TrackingEvents.TrackingEvent()
        // Only type 0 sets the event name; any other type leaves the name a new TrackingEvent
        // starts with.
        if (type == 0) {
            event.eventName = "profile_otp_verify"
        }
        mUserService.updatePhoneRequest.setPhone(phoneNumber).setOtp(otpNumber)
            .submit(VerifyOtpCallback(event, context, this))
    }

    /**
     * Sends the phone, OTP and login token to the loginOtp request; the result goes to
     * loginWithOtpResult.
     */
    fun loginWithOtp(phoneNumber: String, otpNumber: String, loginToken: String) {
         AuthRequestFactory.instance.loginOtp().setPhone(phoneNumber).setOtp(otpNumber).setLoginToken(loginToken).submit(object : ApiObserver<UserLoginV2>() {
            override fun onNext(result: UserLoginV2) {
                loginWithOtpResult.value = result
            }

            override fun onError(e: Throwable) {
                loginWithOtpResult.value = e.message
            }
        })
    }

    /**
     * Submits the phone, OTP and OTP token as a registerV4 request, posting to
     * loginOtpTokenResult.
     */
    fun loginWithOtpToken(phone: String, otp: String, otpToken: String) {
        AuthRequestFactory.instance.registerV4().setPhone(phone).setOtp(otp).setOtpToken(otpToken).submit(object : ApiObserver<UserLoginV2>() {
            override fun onNext(result: UserLoginV2) {
                loginOtpTokenResult.value = result
            }

            override fun onError(e: Throwable) {
                loginOtpTokenResult.value = e.message
            }
        })
    }

    /**
     * Submits a changePasswordV2 request with the OTP, new password and sendTo target, posting the
     * RequestOtpResponse to requestOtpResult.
     */
    fun requestOtp(otpNumber: String, password: String, sendTo: String) {
        AuthRequestFactory.instance.changePasswordV2().setOtp(otpNumber).setPassword(password).setSendTo(sendTo).submit(object : ApiObserver<RequestOtpResponse>() {
            override fun onNext(result: RequestOtpResponse) {
                requestOtpResult.value = result
            }

            override fun onError(e: Throwable) {
                requestOtpResult.value = e.message
            }
        })
    }

    /**
     * The phone number goes in as the username of the loginRequestOtpV2 request.
     */
    fun sendOtp(phoneNumber: String, sendTo: String, cData: String) {
            AuthRequestFactory.instance.loginRequestOtpV2().setUsername(phoneNumber).setSendTo(sendTo).setCdata(cData).submit(object : ApiObserver<RequestOtpResponse>() {

                override fun onNext(result: RequestOtpResponse) {
                    sendOtpResult.value = result
                }

                override fun onError(e: Throwable) {
                    sendOtpResult.value = e.message
                }
            })
    }

    fun sendOtpCode(cData: String, sendTo: String) {
        AuthRequestFactory.instance.changePasswordOtp().setCdata(cData).setSendTo(sendTo).submit(object : ApiObserver<RequestOtpResponse>() {
            override fun onNext(result: RequestOtpResponse) {
                sendOtpCodeResult.value = result
            }

            override fun onError(e: Throwable) {
                // Unlike the other calls, a failure here posts the Int 10 instead of the message,
                // so observers see an Int on error.
                sendOtpCodeResult.value = 10
            }
        })
    }

    fun loginWithCode(phoneNumber: String, cData: String) {
            AuthRequestFactory.instance.loginRequestOtp().setPhone(phoneNumber).setCdata(cData).submit(object : ApiObserver<UserLoginV2>() {
                override fun onNext(response: UserLoginV2) {
                    loginWithCodeResult.value = response
                }

                override fun onError(e: Throwable) {
                    loginWithCodeResult.value = e.message
                }
            })
    }

    /**
     * Checks the username through the registerValidUnique2 request and posts to
     * loginByUsernameResult.
     */
    fun loginByUsername(username: String, cData: String) {
            AuthRequestFactory.instance.registerValidUnique2().setUsername(username).setCdata(cData).submit(object : ApiObserver<UserLoginV2>() {
                override fun onNext(result: UserLoginV2) {
                    loginByUsernameResult.value = result
                }

                override fun onError(e: Throwable) {
                    loginByUsernameResult.value = e.message
                }
            })
    }

    // API login by phone V2
    fun loginByPhoneV2(phoneNumber: String, cData: String) {
        AuthRequestFactory.instance.verifyPhoneNumber().setPhone(phoneNumber).setCdata(cData)
                .submit(object : ApiObserver<UserLoginV2>() {
                    override fun onNext(response: UserLoginV2) {
                        loginByPhoneV2Result.value = response
                    }

                    override fun onError(e: Throwable) {
                        loginByPhoneV2Result.value = e.message
                    }
                })
    }

    /**
     * Sets the value with setValue, so it must be called on the main thread.
     */
    fun setCountdown(countdownSecond: Long) {
        countdownSeconds.value = countdownSecond
    }

    /**
     * An injectable factory; the cast below is unchecked but safe in practice only because the
     * class check passes first, and any other class gets an IllegalArgumentException.
     */
    class LoginViewModelFactory @Inject constructor(private val userService: UserService) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
                LoginViewModel(userService) as T
            } else throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
