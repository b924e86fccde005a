/*
 * Builds and sends authentication calls. LoginRequests hands out fresh builder objects. Each one
 * collects its fields through setters that return the builder for chaining, and its send() packs
 * them into a HashMap of form parameters and passes the observer, a full URL and the map to
 * LoginService or UserService. Most URLs start from ApiClient's OAuth base, but the decree update
 * uses the Bapi base. The device_info entry comes from getDeviceInfo, which the enclosing object
 * inherits from DeviceInfoBase. Login and social registration wrap the caller's observer so the
 * login type is saved to UserSessionCache before the caller sees the result.
 */
package unnamed

import com.garlano.authen.dataservice.proxy.LoginService
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.CheckPhoneNumberResponse
import com.garlano.authen.model.RequestTrustOtpRes
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2

object LoginRequests : DeviceInfoBase() {

    /**
     * loginType picks the endpoint and fields. Type 0 sends username and password to
     * login/sendoid-v2, while types 1, 2 and 3 send accessKey as auth_code to login/social with
     * provider facebook, google or fpt. Any other value matches no branch, so nothing is sent and
     * the observer is never called.
     */
    class LoginRequest {
        /**
         * Defaults to 0, the username/password path, when setLoginType is not called.
         */
        private var loginType = 0
        private var username: String? = null
        private var password: String? = null
        private var accessKey: String? = null
        /**
         * Sent as cdata only for loginType 0 and only when non-empty.
         */
        private var cData: String? = null

        fun setCData(cData: String?): LoginRequest {
            this.cData = cData
            return this
        }

        fun setLoginType(loginType: Int): LoginRequest {
            this.loginType = loginType
            return this
        }

        fun setUsername(username: String?): LoginRequest {
            this.username = username
            return this
        }

        fun setPassword(password: String?): LoginRequest {
            this.password = password
            return this
        }

        fun setAccessKey(accessKey: String?): LoginRequest {
            this.accessKey = accessKey
            return this
        }

        fun send(observer: SendoObserver<UserLoginV2>) {
            // Wrapper observer: errors pass straight through, while a success first records the
            // login type and then forwards the same UserLoginV2.
            val request: SendoObserver<UserLoginV2> = object : SendoObserver<UserLoginV2>() {
                override fun onError(e: Throwable) {
                    observer.onError(e)
                }

                override fun onNext(userLoginV2: UserLoginV2) {
                    val userInfoTypes = arrayOf(
                        UserInfo.FOSP_LOGIN_TYPE,
                        UserInfo.FB_LOGIN_TYPE,
                        UserInfo.GOOGLE_LOGIN_TYPE
                    )
                    // Maps the index into the three-entry array, so 1 saves FB_LOGIN_TYPE. 3 is
                    // out of range for size 3, so an fpt login saves FOSP_LOGIN_TYPE, as do 0 and
                    // negative values.
                    UserSessionCache.saveLoginType(
                        if (loginType < 0 || loginType >= userInfoTypes.size) UserInfo.FOSP_LOGIN_TYPE else userInfoTypes[loginType]
                    )
                    observer.onNext(userLoginV2)
                }
            }
            val params = HashMap<String, Any>()

            when (loginType) {
                0 -> {
                    // Null credentials are sent as empty strings rather than left out.
                    params["username"] = username ?: ""
                    params["password"] = password ?: ""
                    params["source"] = DeviceInfo2.getSource()
                    params["device_info"] = getDeviceInfo()
                    if (cData != null && cData!!.isNotEmpty()) {
                        params["cdata"] = cData!!
                    }
                    // Passes the wrapper, not the caller's observer, so the login type is saved on
                    // success.
                    LoginService.instance.login(
                        request,
                        ApiClient.instance.getOauthUrl() + "login/sendoid-v2",
                        params
                    )
                }
                3 -> {
                    params["auth_code"] = accessKey ?: ""
                    params["source"] = DeviceInfo2.getSource()
                    params["provider"] = "fpt"
                    params["device_info"] = getDeviceInfo()
                    LoginService.instance.loginGoogle(
                        request,
                        ApiClient.instance.getOauthUrl() + "login/social",
                        params
                    )
                }
                1 -> {
                    params["auth_code"] = accessKey ?: ""
                    params["source"] = DeviceInfo2.getSource()
                    params["provider"] = "facebook"
                    params["device_info"] = getDeviceInfo()
                    LoginService.instance.loginFacebook(
                        request,
                        ApiClient.instance.getOauthUrl() + "login/social",
                        params
                    )
                }
                2 -> {
                    params["auth_code"] = accessKey ?: ""
                    params["source"] = DeviceInfo2.getSource()
                    params["provider"] = "google"
                    params["device_info"] = getDeviceInfo()
                    LoginService.instance.loginFacebook(
                        request,
                        ApiClient.instance.getOauthUrl() + "login/social",
                        params
                    )
                }
            }
        }
    }

    /**
     * Returns a new builder on every call, so settings from one request never carry into another.
     */
    fun newLoginRequest(): LoginRequest {
        return LoginRequest()
    }

    fun newRequestOtpRequest(): RequestOtpRequest {
        return RequestOtpRequest()
    }

    /**
     * Requests an OTP for login. Every key is always sent, with unset fields as empty strings, and
     * puzzleId travels as cdata while phone travels as username. The caller's observer goes to
     * UserService unwrapped, so nothing is cached here.
     */
    class RequestOtpRequest {
        private var phone: String? = null
        private var puzzleId: String? = null
        private var loginHash: String? = null
        private var sendTo: String? = null

        fun setPuzzleId(puzzleId: String?): RequestOtpRequest {
            this.puzzleId = puzzleId
            return this
        }

        fun setLoginHash(loginHash: String?): RequestOtpRequest {
            this.loginHash = loginHash
            return this
        }

        fun setPhone(phone: String?): RequestOtpRequest {
            this.phone = phone
            return this
        }

        fun setSendTo(sendTo: String?): RequestOtpRequest {
            this.sendTo = sendTo
            return this
        }

        fun send(observer: SendoObserver<RequestTrustOtpRes>) {
            val params = HashMap<String, Any>()
            params["username"] = phone ?: ""
            params["source"] = DeviceInfo2.getSource()
            params["cdata"] = puzzleId ?: ""
            params["send_to"] = sendTo ?: ""
            params["login_hash"] = loginHash ?: ""
            params["device_info"] = getDeviceInfo()
            UserService.instance.requestTrustOtpForLoginOtpV2(
                observer,
                ApiClient.instance.getOauthUrl() + "login/request-otp/v2",
                params
            )
        }
    }

    fun newRegisterSocialRequest(): RegisterSocialRequest {
        return RegisterSocialRequest()
    }

    /**
     * Registers a social account with its auth code plus a phone number and OTP. Success records
     * the login type through the same wrapper and index mapping as LoginRequest.
     */
    class RegisterSocialRequest {
        private var phone: String? = null
        private var authCode: String? = null
        private var loginType = 0
        private var otp: String? = null
        /**
         * Placed in the map as a Boolean, not a string, since the parameter map holds Any.
         */
        private var isLinkEvrevex = false

        fun setPhone(phoneNumber: String?): RegisterSocialRequest {
            phone = phoneNumber
            return this
        }

        fun setAuthCode(accessKey: String?): RegisterSocialRequest {
            authCode = accessKey
            return this
        }

        fun setLoginType(loginType: Int): RegisterSocialRequest {
            this.loginType = loginType
            return this
        }

        fun setOtp(otp: String?): RegisterSocialRequest {
            this.otp = otp
            return this
        }

        fun setLinkEvrevex(linkEvrevex: Boolean): RegisterSocialRequest {
            isLinkEvrevex = linkEvrevex
            return this
        }

        fun send(observer: SendoObserver<UserLoginV2>) {
            val request: SendoObserver<UserLoginV2> = object : SendoObserver<UserLoginV2>() {
                override fun onError(e: Throwable) {
                    observer.onError(e)
                }

                override fun onNext(userLoginV2: UserLoginV2) {
                    val userInfoTypes = arrayOf(
                        UserInfo.FOSP_LOGIN_TYPE,
                        UserInfo.FB_LOGIN_TYPE,
                        UserInfo.GOOGLE_LOGIN_TYPE
                    )
                    // The default loginType 0 saves FOSP_LOGIN_TYPE here, for example when
                    // setLoginType was never called.
                    UserSessionCache.saveLoginType(
                        if (loginType < 0 || loginType >= userInfoTypes.size) UserInfo.FOSP_LOGIN_TYPE else userInfoTypes[loginType]
                    )
                    observer.onNext(userLoginV2)
                }
            }
            val params = HashMap<String, Any>()
            // auth_code and source are sent regardless of type. Unlike LoginRequest, the type here
            // only changes the provider, and the endpoint stays register/social.
            params["auth_code"] = authCode ?: ""
            params["source"] = DeviceInfo2.getSource()

            // Only types 1 and 2 add a provider, so the default 0 or any other value sends the
            // request with no provider key.
            when (loginType) {
                1 -> params["provider"] = "facebook"
                2 -> params["provider"] = "google"
            }

            params["phone"] = phone ?: ""
            params["otp"] = otp ?: ""
            params["is_link_evrevex"] = isLinkEvrevex
            params["device_info"] = getDeviceInfo()
            LoginService.instance.registerSocialAccount(
                request,
                ApiClient.instance.getOauthUrl() + "register/social",
                params
            )
        }
    }

    fun newUpdateDecreeRequest(): UpdateDecreeRequest {
        return UpdateDecreeRequest()
    }

    /**
     * Sends tc_id and device_id, empty strings unless set, to customer/update-decree on the Bapi
     * base. Unlike the other requests, it adds no device_info or source.
     */
    class UpdateDecreeRequest {
        private var tcId: String = ""
        private var unusedField: String = ""
        private var deviceId: String = ""

        fun setTcId(tcId: String): UpdateDecreeRequest {
            this.tcId = tcId
            return this
        }

        fun setDeviceId(deviceId: String): UpdateDecreeRequest {
            this.deviceId = deviceId
            return this
        }

        fun send(observer: SendoObserver<String>) {
            val params = HashMap<String, Any>()
            params["tc_id"] = tcId
            params["device_id"] = deviceId
            LoginService.instance.submitAgreePolicy(
                observer,
                ApiClient.instance.getBapiUrl() + "customer/update-decree",
                params
            )
        }
    }

    fun newCheckAccountExistRequest(): CheckAccountExistRequest {
        return CheckAccountExistRequest()
    }

    fun newAccountConfigRequest(): AccountConfigRequest {
        return AccountConfigRequest()
    }

    /**
     * Asks account/exist about phoneNumber, sent as username. A null number becomes an empty
     * string, and no source is included.
     */
    class CheckAccountExistRequest {
        private var phoneNumber: String? = null

        fun setPhoneNumber(phoneNumber: String?): CheckAccountExistRequest {
            this.phoneNumber = phoneNumber
            return this
        }

        fun send(observer: SendoObserver<CheckPhoneNumberResponse>) {
            val params = HashMap<String, Any>()
            params["username"] = phoneNumber ?: ""
            params["device_info"] = getDeviceInfo()
            LoginService.instance.verifyPhoneNumber(
                observer,
                ApiClient.instance.getOauthUrl() + "account/exist",
                params
            )
        }
    }

    /**
     * Has no settable fields: it only sends device info and source to account/config, passing the
     * observer unwrapped.
     */
    class AccountConfigRequest {
        fun send(observer: SendoObserver<UserLoginV2>) {
            val params = HashMap<String, Any>()
            params["device_info"] = getDeviceInfo()
            params["source"] = DeviceInfo2.getSource()
            LoginService.instance.checkLoginFpt(
                observer,
                ApiClient.instance.getOauthUrl() + "account/config",
                params
            )
        }
    }

}
