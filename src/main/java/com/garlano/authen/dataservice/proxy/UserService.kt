/*
 * Wraps each account and authentication endpoint in a one-line method that forwards to the
 * executeRequest inherited from BaseService. Each wrapper passes the remote interface class, a
 * reference to one of that interface's methods, the caller's SendoObserver and an argument array,
 * so the observer is what receives the outcome. The properties at the end are computed getters
 * that delegate to AuthRequestFactory.instance or LoginRequests, so every read calls the factory
 * again. Apart from the lazily built shared instance, nothing here holds state, so these methods
 * can be called in any order.
 */
package com.garlano.authen.dataservice.proxy

import com.garlano.authen.dataservice.remote.RemoteLoginService
import com.garlano.authen.dataservice.remote.RemoteUserService
import com.garlano.core.network.BaseService
import unnamed.AuthRequestFactory
import unnamed.LoginRequests
import unnamed.SendoObserver

/**
 * Subclasses BaseService only to reach executeRequest. Every endpoint method is generic in T,
 * which lets the caller's observer fix the expected result type.
 */
class UserService : BaseService() {
    companion object {
        /**
         * Returns a brand-new UserService on every call, never the lazy instance below. Code that
         * needs the shared object must read instance instead.
         */
        fun create() = UserService()
        // The one the request builders share (AuthRequestFactory, LoginRequests).
        val instance: UserService by lazy { UserService() }

    }

    /**
     * The array order must match the parameter order of the referenced remote method: path first,
     * then params. Swapping them would pass each value to the wrong parameter of the remote call.
     */
    fun <T> registerDevice(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::registerDevice, observer, arrayOf(path, params))
    }

    /**
     * Sends only the path, so the argument array holds a single element.
     */
    fun <T> requestCaptcha(observer: SendoObserver<T>, path: String) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestCaptcha, observer, arrayOf(path))
    }

    /**
     * Unlike most wrappers here, params is typed Map<String, String>. Callers therefore cannot put
     * non-string values into this request.
     */
    fun <T> requestOtpCheckoutNew(observer: SendoObserver<T>, path: String, params: Map<String, String>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestOTPCheckoutNew, observer, arrayOf(path, params))
    }

    fun <T> requestOtpForChangePasswordV2(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestOTPForChangePasswordV2, observer, arrayOf(path, params))
    }

    /**
     * This and requestOtpForLoginOtpAlt forward to the same
     * RemoteUserService::requestOTPForLoginOtp with the same arguments. A call through either one
     * behaves identically.
     */
    fun <T> requestOtpForLoginOtp(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestOTPForLoginOtp, observer, arrayOf(path, params))
    }

    fun <T> requestOtpForLoginOtpV2(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestOTPForLoginOtpV2, observer, arrayOf(path, params))
    }

    fun <T> requestOtpForPayLater(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestOTPForPayLater, observer, arrayOf(path, params))
    }

    /**
     * Identical in effect to requestOtpForLoginOtp; only the Kotlin name differs.
     */
    fun <T> requestOtpForLoginOtpAlt(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestOTPForLoginOtp, observer, arrayOf(path, params))
    }

    fun <T> requestTrustOtpForLoginOtpV2(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::requestTrustOTPForLoginOtpV2, observer, arrayOf(path, params))
    }

    /**
     * Forwards to the remote method under its own spelling, updateNewUsernameAnPassword. Renaming
     * either side requires changing this reference as well.
     */
    fun <T> updateNewUsernameAndPassword(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::updateNewUsernameAnPassword, observer, arrayOf(path, params))
    }

    fun <T> updateUserInfo(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::updateUserInfo, observer, arrayOf(path, params))
    }

    /**
     * Like requestCaptcha, this passes only the path and no params map.
     */
    fun <T> validUser(observer: SendoObserver<T>, path: String) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::validUser, observer, arrayOf(path))
    }

    fun <T> validateDataSignup(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::validateDataSignup, observer, arrayOf(path, params))
    }

    fun <T> verifyOtpForSignup(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::verifyOtpForSignup, observer, arrayOf(path, params))
    }

    /**
     * This is the one wrapper that targets RemoteLoginService rather than RemoteUserService. Its
     * params map is typed Map<String, String>, as in requestOtpCheckoutNew.
     */
    fun <T> validateUsernameAndSendOtp(observer: SendoObserver<T>, path: String, params: Map<String, String>) {
        executeRequest(RemoteLoginService::class.java, RemoteLoginService::validateUsernameAndSendOTP, observer, arrayOf(path, params))
    }

    fun <T> verifyEmail(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::verifyEmail, observer, arrayOf(path, params))
    }

    fun <T> verifyOtpForLoginOtp(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::verifyOTPForLoginOtp, observer, arrayOf(path, params))
    }

    fun <T> verifyOtpForPayLater(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::verifyOTPForPayLater, observer, arrayOf(path, params))
    }

    fun <T> verifyOtpForRecoverPassword(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::verifyOTPForRecoverPassword, observer, arrayOf(path, params))
    }

    fun <T> verifyOtpForUserEdit(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::verifyOTPForUserEdit, observer, arrayOf(path, params))
    }

    fun <T> changePasswordV2(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::changePasswordV2, observer, arrayOf(path, params))
    }

    fun <T> forgotPassword(observer: SendoObserver<T>, path: String, params: Map<String, Any>) {
        executeRequest(RemoteUserService::class.java, RemoteUserService::forgotPassword, observer, arrayOf(path, params))
    }

    /**
     * This is the first of the request-builder getters. Each one has no backing field and calls
     * the factory on every access, so a caller that stores the result keeps whatever that single
     * call returned.
     */
    val registerMobileRequest: AuthRequestFactory.RegisterMobileRequest
        get() = AuthRequestFactory.instance.registerMobile()

    val captchaRequest: AuthRequestFactory.CaptchaRequest
        get() = AuthRequestFactory.instance.captcha()

    /**
     * The only builder obtained from LoginRequests.newRequestOtpRequest() rather than from
     * AuthRequestFactory.instance.
     */
    val requestOtpRequest: LoginRequests.RequestOtpRequest
        get() = LoginRequests.newRequestOtpRequest()

    val changePasswordV2Request: AuthRequestFactory.ChangePasswordV2Request
        get() = AuthRequestFactory.instance.changePasswordV2()

    val verifyPhoneRequest: AuthRequestFactory.VerifyPhoneRequest
        get() = AuthRequestFactory.instance.verifyPhone()

    val changePasswordOtpRequest: AuthRequestFactory.ChangePasswordOtpRequest
        get() = AuthRequestFactory.instance.changePasswordOtp()

    val loginRequestOtp: AuthRequestFactory.LoginRequestOtp
        get() = AuthRequestFactory.instance.loginRequestOtp()

    val loginRequestOtpV2: AuthRequestFactory.LoginRequestOtpV2
        get() = AuthRequestFactory.instance.loginRequestOtpV2()

    /**
     * The PaylaterOtpRequest comes from the factory's registerValidUnique(), not from a
     * paylater-named builder. Changing that factory method therefore affects this property.
     */
    val paylaterOtpRequest: AuthRequestFactory.PaylaterOtpRequest
        get() = AuthRequestFactory.instance.registerValidUnique()

    val forgotPassRequest: AuthRequestFactory.ForgotPassRequest
        get() = AuthRequestFactory.instance.forgotPass()

    val verifyPhoneNumberRequest: AuthRequestFactory.VerifyPhoneNumberRequest
        get() = AuthRequestFactory.instance.verifyPhoneNumber()

    val newAccountInfoRequest: AuthRequestFactory.NewAccountInfoRequest
        get() = AuthRequestFactory.instance.newAccountInfo()

    /**
     * Maps to the factory's updateNewPassword(); the property name and the builder name differ.
     */
    val updatePasswordRequest: AuthRequestFactory.UpdatePasswordRequest
        get() = AuthRequestFactory.instance.updateNewPassword()

    val updateAccountRequest: AuthRequestFactory.UpdateAccountRequest
        get() = AuthRequestFactory.instance.updateAccount()

    val userValidRequest: AuthRequestFactory.UserValidRequest
        get() = AuthRequestFactory.instance.userValid()

    val registerValidateRequest: AuthRequestFactory.RegisterValidateRequest
        get() = AuthRequestFactory.instance.registerValidate()

    val registerV4Request: AuthRequestFactory.RegisterV4Request
        get() = AuthRequestFactory.instance.registerV4()

    val verifyEmailRequest: AuthRequestFactory.VerifyEmailRequest
        get() = AuthRequestFactory.instance.verifyEmail()

    /**
     * Uses loginOtp(), which is separate from the loginRequestOtp() and loginRequestOtpV2()
     * builders above.
     */
    val loginOtpRequest: AuthRequestFactory.LoginOtpRequest
        get() = AuthRequestFactory.instance.loginOtp()

    val paylaterVerifyOtpRequest: AuthRequestFactory.PaylaterVerifyOtpRequest
        get() = AuthRequestFactory.instance.paylaterVerifyOtp()

    val updatePhoneRequest: AuthRequestFactory.UpdatePhoneRequest
        get() = AuthRequestFactory.instance.updatePhone()

    /**
     * Uses registerValidUnique2(), which is separate from the registerValidUnique() call behind
     * paylaterOtpRequest.
     */
    val validUniqueRequest: AuthRequestFactory.ValidUniqueRequest
        get() = AuthRequestFactory.instance.registerValidUnique2()
}
