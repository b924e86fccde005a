/*
 * Issues account and verification requests through AuthRequestFactory and hands their results to
 * the UI layer. OTP verification reports through otpListener; every other request posts to a
 * ResultLiveData field typed Any?, because failures post the exception message string into the
 * same stream as the response. Saves go through ProfileSaveObserver or ProfileUpdateObserver,
 * which post to saveResult. userInfo is read from UserSessionCache when the presenter is
 * constructed, so formatBirthday uses that snapshot unless the field is reassigned.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.UserInfoRespone
import com.garlano.authen.model.VerifyEmailResponse
import com.garlano.authen.view.UserEditFragment
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import java.util.Calendar

class ProfileEditPresenter {

    var userInfo: UserInfo? = UserSessionCache.loadUserInfo()

    var updateListener: UpdateUserInfoListener? = null
    /**
     * Read only when the verifyOtp response arrives; if it is still null then, the result is
     * dropped.
     */
    var otpListener: OtpListener? = null
    var fragment: UserEditFragment? = null

    private val otpCountdownData = ResultLiveData<Int>()
    val otpCountdown: LiveData<Int> = otpCountdownData
    /**
     * Receives the UserInfoRespone, possibly null; loadUserInfo posts nothing here on error.
     */
    val userInfoResult = ResultLiveData<Any?>()
    val saveResult = ResultLiveData<Any?>()
    val verifyEmailResult = ResultLiveData<Any?>()
    val loginResult = ResultLiveData<Any?>()

    interface UpdateUserInfoListener {
        fun onUpdateSuccess()
        fun onUpdateError(message: String?)
    }

    interface OtpListener {
        fun onOtpSuccess()
        fun onOtpError(message: String?)
    }

    constructor()

    constructor(userEditFragment: UserEditFragment) {
        fragment = userEditFragment
    }

    /**
     * Birthday is taken as Unix seconds. A null userInfo gives an empty string. A value of 0
     * formats the local date 1970-01-01, with Calendar keeping the current time of day. Values
     * above -946796400 are multiplied by 1000, so 86400 becomes formatDateOnly(86400000). Anything
     * at or below that bound gives an empty string. A null birthday also gives an empty string,
     * because the !! throws and the catch swallows it.
     */
    fun formatBirthday(): String {
        var birthday = ""
        val cachedUserInfo = userInfo
        val userInfoBirthday: Long? = userInfo?.birthday?.toLong()
        if (cachedUserInfo != null) {
            try {
                if (userInfoBirthday == 0.toLong()) {
                    val cal = Calendar.getInstance()
                    cal.set(1970, 0, 1)
                    return DateUtils.formatter.formatDateOnly(cal.timeInMillis)
                } else if (userInfoBirthday!! > -946796400.toLong()) {
                    birthday = DateUtils.formatter.formatDateOnly(userInfoBirthday * 1000)
                }

            } catch (e: Exception) {
            }
        } else {
            return ""
        }
        return birthday
    }

    /**
     * Success means status.code converts to 0. A missing status counts as failure, and otpListener
     * gets the server message or a fixed fallback. isCall is ignored.
     */
    fun verifyOtp(otpNumber: String?, @Suppress("UNUSED_PARAMETER") isCall: Boolean) {
        AuthRequestFactory.instance
                .verifyPhone()
                .setPhone(otpNumber)
                .submit(object : ResponseSubscriber<UserLoginV2?>() {
                    override fun onNext(result: UserLoginV2?) {
                        val success = if (result?.status != null) {
                            result.status?.code?.toInt() == 0
                        } else false

                        if (success) {
                            otpListener?.onOtpSuccess()
                        } else {
                            otpListener?.onOtpError(result?.status?.message ?: "Lỗi xác thực. Vui lòng thử lại sau")

                        }
                    }

                    // Transport errors only show a toast; otpListener is not called, so the caller
                    // gets no error callback.
                    override fun onError(e: Throwable) {
                        Toast.makeText(DeviceInfo2.getContext(), "Lỗi kết nối...", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * loginResult gets the UserLoginV2 response on success or the error's message string on
     * failure.
     */
    fun requestOtp(phoneNumber: String, cData: String) {
        AuthRequestFactory.instance
                .verifyPhoneNumber()
                .setPhone(phoneNumber)
                .setCdata(cData)
                .submit(object : ResponseSubscriber<UserLoginV2?>() {
                    override fun onNext(response: UserLoginV2?) {
                        loginResult.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        loginResult.postValue(e.message)
                    }
                })
    }

    fun saveGender(gender: Int, context: Context?) {
        // The event's status property is filled in later by the observer once the request
        // finishes.
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "profile_editing_save"
        event.properties["action"] = "save"

        // Only gender is sent; the result still lands in saveResult through ProfileSaveObserver.
        AuthRequestFactory.instance
                .updateAccount()
                .setGender(gender)
                .submit(ProfileSaveObserver(event, context, this))
    }

    fun saveProfile(name: String, email: String, birthday: Long, gender: Int, context: Context?) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "profile_editing_save"
        event.properties["action"] = "save"

        AuthRequestFactory.instance
                .updateAccount()
                .setFullname(name)
                .setEmail(email)
                .setBirthday(birthday)
                .setGender(gender)
                .submit(ProfileUpdateObserver(event, context, this))
    }

    fun loadUserInfo() {
        // Skipped entirely when no user is logged in, leaving userInfoResult unchanged; network
        // errors are ignored as well.
        if (UserSessionCache.isLoggedIn()) {
            AuthRequestFactory.
                    instance
                    .userValid()
                    .submit(object : ResponseSubscriber<UserInfoRespone?>() {
                        override fun onNext(t: UserInfoRespone?) {
                            try {
                                userInfoResult.postValue(t)

                            } catch (ignored: Throwable) {
                            }
                        }

                        override fun onError(e: Throwable) {}
                    })
        }
    }

    /**
     * Same result convention as requestOtp: the response or the error message goes to
     * verifyEmailResult.
     */
    fun verifyEmail(email: String) {
        AuthRequestFactory.instance
                .verifyEmail()
                .setEmail(email)
                .submit(object : ResponseSubscriber<VerifyEmailResponse?>() {
                    override fun onNext(result: VerifyEmailResponse?) {
                        verifyEmailResult.postValue(result)
                    }

                    override fun onError(e: Throwable) {
                        verifyEmailResult.postValue(e.message)
                    }
                })
    }
}
