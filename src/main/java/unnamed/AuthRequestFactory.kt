/*
 * Builds and sends authentication, account, OTP, password and device-registration requests. Each
 * factory method returns a new builder object, so two requests never share field values. Callers
 * chain setters, each returning the builder itself, and then call submit. Submit reads the current
 * fields, replaces nulls with defaults such as "" or false, adds source and device info where
 * needed, and joins an ApiClient base URL with a fixed path. It then hands the map, URL and
 * observer to one UserService method. Builders reach device info and map-key constants through the
 * shared companion `instance`, so that object must exist before any submit runs.
 */
package unnamed

import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.PostResponse
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.authen.model.UserInfoRespone
import com.garlano.authen.model.VerifyEmailResponse
import com.garlano.core.models.UserLoginV2

/**
 * Extending DeviceInfoBase gives the shared `instance` its getDeviceInfo method, which several
 * submit methods call to fill "device_info".
 */
class AuthRequestFactory : DeviceInfoBase() {

	/**
	 * Each call creates a new builder, so setters on one request never leak into another; keep the
	 * builder you configured and call submit on it.
	 */
	fun verifyEmail() = VerifyEmailRequest()
	fun loginOtp() = LoginOtpRequest()
	fun paylaterVerifyOtp() = PaylaterVerifyOtpRequest()
	fun updatePhone() = UpdatePhoneRequest()
	fun changePasswordV2() = ChangePasswordV2Request()
	/**
	 * These accessors return the companion constants and are how RegisterMobileRequest names its
	 * map keys, so renaming a constant changes the wire key.
	 */
	fun getDeviceIdKey(): String = DEVICE_ID_KEY
	fun getFcmTokenKey(): String = FCM_TOKEN_KEY
	fun getGcmTokenKey(): String = GCM_TOKEN_KEY
	fun getPackageKey(): String = PACKAGE_KEY
	fun registerMobile() = RegisterMobileRequest()
	fun captcha() = CaptchaRequest()
	fun verifyPhone() = VerifyPhoneRequest()
	fun changePasswordOtp() = ChangePasswordOtpRequest()
	fun loginRequestOtp() = LoginRequestOtp()
	fun loginRequestOtpV2() = LoginRequestOtpV2()
	/**
	 * The factory name does not match the builder returned here; callers get a request that asks
	 * for a paylater OTP.
	 */
	fun registerValidUnique() = PaylaterOtpRequest()
	fun forgotPass() = ForgotPassRequest()
	fun verifyPhoneNumber() = VerifyPhoneNumberRequest()
	fun newAccountInfo() = NewAccountInfoRequest()
	fun updateNewPassword() = UpdatePasswordRequest()
	fun updateAccount() = UpdateAccountRequest()
	fun userValid() = UserValidRequest()
	fun registerValidate() = RegisterValidateRequest()
	fun registerV4() = RegisterV4Request()
	fun registerValidUnique2() = ValidUniqueRequest()

	class UpdatePhoneRequest {
		private var phone: String? = null
		private var otp: String? = null
		private var isLinkEvrevex: Boolean? = null

		fun setPhone(phone: String?): UpdatePhoneRequest {
			this.phone = phone
			return this
		}

		fun setOtp(otp: String?): UpdatePhoneRequest {
			this.otp = otp
			return this
		}

		fun setIsLinkEvrevex(isLinkEvrevex: Boolean?): UpdatePhoneRequest {
			this.isLinkEvrevex = isLinkEvrevex
			return this
		}

		// Every field is always sent: a null phone or otp goes out as an empty string and a null
		// isLinkEvrevex as false, never omitted.
		fun submit(observer: SendoObserver<RequestOtpResponse>) {
			// The map is rebuilt on every call, so calling a setter after submit and submitting
			// again sends the new value.
			val data = HashMap<String, Any>()
			data["phone"] = phone ?: ""
			data["otp"] = otp ?: ""
			data["is_link_evrevex"] = isLinkEvrevex ?: false
			UserService.instance.verifyOtpForUserEdit(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/customer/update-phone",
				data
			)
		}
	}

	/**
	 * Sends an OTP for an order; the order id travels in the URL path while the body carries only
	 * "otp_code".
	 */
	class PaylaterVerifyOtpRequest {
		private var incrementId: String? = null
		private var otp: String? = null

		fun setIncrementId(incrementId: String?): PaylaterVerifyOtpRequest {
			this.incrementId = incrementId
			return this
		}

		fun setOtp(otp: String?): PaylaterVerifyOtpRequest {
			this.otp = otp
			return this
		}

		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["otp_code"] = otp ?: ""
			UserService.instance.verifyOtpForPayLater(
				observer,
				"${ApiClient.instance.getOrderUrl()}$incrementId/verify-otp-paylater",
				data
			)
		}
	}

	class LoginOtpRequest {
		private var phone: String? = null
		private var otp: String? = null
		private var loginToken: String? = null

		fun setLoginToken(loginToken: String?): LoginOtpRequest {
			this.loginToken = loginToken
			return this
		}

		fun setOtp(otp: String?): LoginOtpRequest {
			this.otp = otp
			return this
		}

		fun setPhone(phone: String?): LoginOtpRequest {
			this.phone = phone
			return this
		}

		/**
		 * The body carries the login token and OTP, plus "source" from DeviceInfo2.getSource() and
		 * device info from the shared instance.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["loginToken"] = loginToken ?: ""
			data["otp"] = otp ?: ""
			data["source"] = DeviceInfo2.getSource()
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.verifyOtpForLoginOtp(
				observer,
				ApiClient.instance.getOauthUrl() + "login/otp",
				data
			)
		}
	}

	class VerifyEmailRequest {
		private var email: String? = null

		fun setEmail(email: String?): VerifyEmailRequest {
			this.email = email
			return this
		}

		/**
		 * A null email goes out as "", and the device info is attached alongside it.
		 */
		fun submit(observer: SendoObserver<VerifyEmailResponse>) {
			val data = HashMap<String, Any>()
			data["email"] = email ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.verifyEmail(
				observer, ApiClient.instance.getWebUrl() + "bapi/customer/verify-email", data
			)
		}
	}

	class ValidUniqueRequest {
		private var username: String? = null
		private var cdata: String? = null

		fun setUsername(username: String?): ValidUniqueRequest {
			this.username = username
			return this
		}

		fun setCdata(cData: String?): ValidUniqueRequest {
			this.cdata = cData
			return this
		}

		fun submit(observer: SendoObserver<UserLoginV2>) {
			// The map holds only String values, unlike the other builders, because every field
			// sent here is a defaulted string.
			val data = HashMap<String, String>()
			data["username"] = username ?: ""
			data["cdata"] = cdata ?: ""
			UserService.instance.validateUsernameAndSendOtp(
				observer,
				ApiClient.instance.getOauthUrl() + "register/valid-unique",
				data
			)
		}
	}

	class RegisterV4Request {
		private var phone: String? = null
		private var otp: String? = null
		private var otpToken: String? = null

		fun setPhone(phone: String?): RegisterV4Request {
			this.phone = phone
			return this
		}

		fun setOtp(otp: String?): RegisterV4Request {
			this.otp = otp
			return this
		}

		fun setOtpToken(otpToken: String?): RegisterV4Request {
			this.otpToken = otpToken
			return this
		}

		/**
		 * The otp_token from an earlier step and the OTP entered by the user are sent together
		 * with the phone, source and device info.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["phone"] = phone ?: ""
			data["source"] = DeviceInfo2.getSource()
			data["otp"] = otp ?: ""
			data["otp_token"] = otpToken ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.verifyOtpForSignup(
				observer,
				ApiClient.instance.getOauthUrl() + "register/v4",
				data
			)

		}
	}

	class RegisterValidateRequest {
		private var fullname: String? = null
		private var phone: String? = null
		private var email: String? = null
		private var password: String? = null
		private var cdata: String? = null

		fun setFullname(name: String?): RegisterValidateRequest {
			this.fullname = name
			return this
		}

		fun setPhone(phone: String?): RegisterValidateRequest {
			this.phone = phone
			return this
		}

		fun setEmail(email: String?): RegisterValidateRequest {
			this.email = email
			return this
		}

		fun setPassword(password: String?): RegisterValidateRequest {
			this.password = password
			return this
		}

		fun setCdata(cData: String?): RegisterValidateRequest {
			cdata = cData
			return this
		}

		/**
		 * Every signup field is always present in the body; an unset field goes out as "" and is
		 * not left out.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["fullname"] = fullname ?: ""
			data["phone"] = phone ?: ""
			data["email"] = email ?: ""
			data["password"] = password ?: ""
			data["source"] = DeviceInfo2.getSource()
			data["cdata"] = cdata ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.validateDataSignup(
				observer,
				ApiClient.instance.getOauthUrl() + "register/validate",
				data
			)
		}
	}

	class UserValidRequest {

		/**
		 * No body is sent; the version is fixed in the query string of the URL.
		 */
		fun submit(observer: SendoObserver<UserInfoRespone>) {
			UserService.instance.validUser(
				observer,
				ApiClient.instance.getOauthUrl() + "user/valid?version=1"
			)
		}
	}

	class UpdateAccountRequest {
		private var fullname: String? = null
		private var email: String? = null
		/**
		 * The defaults here differ from the setters: a builder whose setGender is never called
		 * sends gender 0, while setGender(null) stores 1 and sends 1.
		 */
		private var birthday: Long? = 0
		private var gender: Int? = 0

		fun setFullname(name: String?): UpdateAccountRequest {
			this.fullname = name
			return this
		}

		fun setEmail(email: String?): UpdateAccountRequest {
			this.email = email
			return this
		}

		fun setBirthday(dob: Long?): UpdateAccountRequest {
			// A null date of birth becomes 0, so submit then sends birthday 0 and does not leave
			// the key out.
			this.birthday = dob ?: 0
			return this
		}

		fun setGender(gender: Int?): UpdateAccountRequest {
			this.gender = gender ?: 1
			return this
		}

		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			// The full name goes out under the key "first_name", and "api_version" is always 1.
			data["first_name"] = fullname ?: ""
			data["email"] = email ?: ""
			data["birthday"] = birthday ?: 0
			data["gender"] = gender ?: 1
			data["api_version"] = 1
			UserService.instance.updateUserInfo(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/customer/update",
				data
			)
		}
	}

	class UpdatePasswordRequest {
		private var token: String? = null
		private var otp: String? = null
		private var newPassword: String? = null

		fun setToken(token: String?): UpdatePasswordRequest {
			this.token = token
			return this
		}

		fun setOtp(otp: String?): UpdatePasswordRequest {
			this.otp = otp
			return this
		}

		fun setNewPassword(newPassword: String?): UpdatePasswordRequest {
			this.newPassword = newPassword
			return this
		}

		/**
		 * Completes password recovery: the token and OTP from the forgot-pass step are sent
		 * together with the new password and device info.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["token"] = token ?: ""
			data["otp"] = otp ?: ""
			data["new_password"] = newPassword ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.verifyOtpForRecoverPassword(
				observer,
				ApiClient.instance.getOauthUrl() + "forgot-pass/update-new-password",
				data
			)
		}
	}

	class NewAccountInfoRequest {
		private var fullName: String? = null
		private var password: String? = null
		private var isLinkEvrevex: Boolean? = null
		/**
		 * Unlike UpdateAccountRequest, setGender(null) keeps null here, and submit then sends 1; a
		 * builder whose setGender is never called sends 0.
		 */
		private var gender: Int? = 0

		/**
		 * Non-null fields default to 0 and "" so that submit can test birthday and send provider
		 * without a null check.
		 */
		private var birthday: Long = 0
		private var provider: String = ""

		fun setFullName(fullName: String?): NewAccountInfoRequest {
			this.fullName = fullName
			return this
		}

		fun setPassword(password: String?): NewAccountInfoRequest {
			this.password = password
			return this
		}

		fun setIsLinkEvrevex(isLinkEvrevex: Boolean?): NewAccountInfoRequest {
			this.isLinkEvrevex = isLinkEvrevex
			return this
		}

		fun setGender(gender: Int?): NewAccountInfoRequest {
			this.gender = gender
			return this
		}

		fun setBirthday(birthday: Long?): NewAccountInfoRequest {
			// A null argument keeps the earlier value; for example, setBirthday(5) then
			// setBirthday(null) still leaves 5.
			this.birthday = birthday ?: this.birthday
			return this
		}


		// Login type codes: 1 Facebook, 2 Google, 3 FPT
		fun setProvider(loginType: Int): NewAccountInfoRequest {
			// Any other code, such as 0 or 4, clears provider to "", and that empty string is
			// still sent.
			provider = when (loginType) {
				1 -> "facebook"
				2 -> "google"
				3 -> "fpt"
				else -> ""
			}
			return this
		}

		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["fullname"] = fullName ?: ""
			data["password"] = password ?: ""
			data["is_link_evrevex"] = isLinkEvrevex ?: false
			data["gender"] = gender ?: 1
			data["provider"] = provider
			// Birthday is sent only when it is positive; at 0, the default, or any negative value,
			// the key is left out of the body.
			if (birthday > 0)
				data["birthday"] = birthday
			UserService.instance.updateNewUsernameAndPassword(
				observer,
				ApiClient.instance.getOauthUrl() + "account/new-account-info",
				data
			)
		}
	}

	class VerifyPhoneNumberRequest {
		private var phone: String? = null
		private var cdata: String? = null

		fun setPhone(phone: String?): VerifyPhoneNumberRequest {
			this.phone = phone
			return this
		}

		fun setCdata(puzzleId: String?): VerifyPhoneNumberRequest {
			this.cdata = puzzleId
			return this
		}

		/**
		 * Phone and cdata both fall back to "" when unset.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["phone"] = phone ?: ""
			data["cdata"] = cdata ?: ""
			UserService.instance.requestOtpForLoginOtpAlt(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/customer/verify-phone-number",
				data
			)
		}
	}

	class ForgotPassRequest {
		private var username: String? = null
		private var cdata: String? = null

		fun setUsername(username: String?): ForgotPassRequest {
			this.username = username
			return this
		}

		fun setCdata(cData: String?): ForgotPassRequest {
			this.cdata = cData
			return this
		}

		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["username"] = username ?: ""
			data["cdata"] = cdata ?: ""
			UserService.instance.forgotPassword(
				observer, ApiClient.instance.getOauthUrl() + "forgot-pass", data
			)
		}
	}

	class PaylaterOtpRequest {
		private var incrementId: String? = null

		fun setIncrementId(incrementId: String?): PaylaterOtpRequest {
			this.incrementId = incrementId
			return this
		}

		/**
		 * The body map stays empty; the order id goes only into the URL path and, when null,
		 * appears there as the text "null".
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			UserService.instance.requestOtpForPayLater(
				observer,
				"${ApiClient.instance.getOrderUrl()}$incrementId/request-otp-paylater",
				data
			)
		}
	}

	class LoginRequestOtpV2 {
		private var username: String? = null
		private var cdata: String? = null
		private var sendTo: String? = null

		fun setCdata(puzzleId: String?): LoginRequestOtpV2 {
			this.cdata = puzzleId
			return this
		}

		/**
		 * The value given here is sent under the key "username", whatever the parameter is called.
		 */
		fun setUsername(phone: String?): LoginRequestOtpV2 {
			this.username = phone
			return this
		}


		fun setSendTo(sendTo: String?): LoginRequestOtpV2 {
			this.sendTo = sendTo
			return this
		}

		/**
		 * Unlike LoginRequestOtp, this version sends "username" and "send_to" and attaches device
		 * info.
		 */
		fun submit(observer: SendoObserver<RequestOtpResponse>) {
			val data = HashMap<String, Any>()
			data["username"] = username ?: ""
			data["source"] = DeviceInfo2.getSource()
			data["cdata"] = cdata ?: ""
			data["send_to"] = sendTo ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.requestOtpForLoginOtpV2(
				observer,
				ApiClient.instance.getOauthUrl() + "login/request-otp/v2",
				data
			)
		}
	}

	class LoginRequestOtp {
		private var phone: String? = null
		private var cdata: String? = null

		fun setCdata(puzzleId: String?): LoginRequestOtp {
			this.cdata = puzzleId
			return this
		}

		fun setPhone(phone: String?): LoginRequestOtp {
			this.phone = phone
			return this
		}

		/**
		 * Sends the phone, source and cdata; no device info is attached on this path.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			val data = HashMap<String, Any>()
			data["phone"] = phone ?: ""
			data["source"] = DeviceInfo2.getSource()
			data["cdata"] = cdata ?: ""
			UserService.instance.requestOtpForLoginOtp(
				observer,
				ApiClient.instance.getOauthUrl() + "login/request-otp",
				data
			)
		}
	}

	class ChangePasswordOtpRequest {
		private var cdata: String? = null
		private var sendTo: String? = null

		fun setCdata(cdata: String?): ChangePasswordOtpRequest {
			this.cdata = cdata
			return this
		}

		fun setSendTo(sendTo: String?): ChangePasswordOtpRequest {
			this.sendTo = sendTo
			return this
		}

		/**
		 * No password is sent yet; this step only asks for an OTP to be sent to send_to, with
		 * cdata and device info.
		 */
		fun submit(observer: SendoObserver<RequestOtpResponse>) {
			val data = HashMap<String, Any>()
			data["cdata"] = cdata ?: ""
			data["send_to"] = sendTo ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.requestOtpForChangePasswordV2(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/customer/change-password-v2/request-otp",
				data
			)
		}
	}

	class VerifyPhoneRequest {
		private var phone: String? = null

		fun setPhone(phoneNumber: String?): VerifyPhoneRequest {
			phone = phoneNumber
			return this
		}

		fun submit(observer: SendoObserver<UserLoginV2>) {
			// The body holds only the phone, as a String map.
			val data = HashMap<String, String>()
			data["phone"] = phone ?: ""
			UserService.instance.requestOtpCheckoutNew(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/customer/verify-phone",
				data
			)
		}
	}

	class ChangePasswordV2Request {
		private var otp: String? = null
		private var sendTo: String? = null
		private var password: String? = null
		fun setOtp(otp: String?): ChangePasswordV2Request {
			this.otp = otp
			return this
		}

		fun setSendTo(sendTo: String?): ChangePasswordV2Request {
			this.sendTo = sendTo
			return this
		}

		fun setPassword(password: String?): ChangePasswordV2Request {
			this.password = password
			return this
		}

		fun submit(observer: SendoObserver<RequestOtpResponse>) {
			val data = HashMap<String, Any>()
			data["otp"] = otp ?: ""
			data["send_to"] = sendTo ?: ""
			data["password"] = password ?: ""
			// "confirm_password" is filled from the same field as "password", so the two always
			// match and both go out as "" when unset.
			data["confirm_password"] = password ?: ""
			data["device_info"] = instance.getDeviceInfo()
			UserService.instance.changePasswordV2(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/customer/change-password-v2",
				data
			)
		}
	}

	class RegisterMobileRequest {

		/**
		 * registerId and fcmId start as "", but their setters accept null, so submit still falls
		 * back to "" for both.
		 */
		private var registerId: String? = ""
		private var deviceId: String? = null
		private var fcmId: String? = ""

		fun setFcmId(fcmId: String?): RegisterMobileRequest {
			this.fcmId = fcmId
			return this
		}

		fun setRegisterId(registerId: String?): RegisterMobileRequest {
			this.registerId = registerId
			return this
		}

		/**
		 * The device id parameter is non-null, yet the field starts as null, so a submit without
		 * setDeviceId sends "".
		 */
		fun setDeviceId(deviceId: String): RegisterMobileRequest {
			this.deviceId = deviceId
			return this
		}

		fun submit(observer: SendoObserver<PostResponse>) {
			val data = HashMap<String, Any>()
			// Keys come from the companion constants through the shared instance; for example,
			// registerId is sent under "gcm_token" and fcmId under "fcm_token".
			data[instance.getGcmTokenKey()] = registerId ?: ""
			data[instance.getDeviceIdKey()] = deviceId ?: ""
			data[instance.getPackageKey()] = "com.garlano"
			data[instance.getFcmTokenKey()] = fcmId ?: ""
			UserService.instance.registerDevice(
				observer,
				ApiClient.instance.getWebUrl() + "bapi/messaging/register-mobile",
				data
			)
		}
	}

	class CaptchaRequest {
		/**
		 * Sends a request with no body to the captcha endpoint, and the result reaches the
		 * observer as a UserLoginV2.
		 */
		fun submit(observer: SendoObserver<UserLoginV2>) {
			UserService.instance.requestCaptcha(
				observer,
				ApiClient.instance.getOauthUrl() + "captcha/get"
			)
		}
	}

	companion object {
		/**
		 * The single shared instance is created when the companion is first used, and every
		 * builder in this class reads device info and key names through it.
		 */
		val instance = AuthRequestFactory()
		const val FCM_ID_KEY = "fcmId"
		const val FCM_TOKEN_KEY = "fcm_token"
		const val DEVICE_ID_KEY = "device_id"
		const val GCM_TOKEN_KEY = "gcm_token"
		const val PACKAGE_KEY = "package"
		const val RETRY_LIMIT = 4
	}
}
