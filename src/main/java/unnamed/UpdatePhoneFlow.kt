/*
 * Loads the user's info through UserService. With a valid token it caches the info, then either
 * opens the phone-verification dialog or reports success at once. All of these decisions happen in
 * UserInfoObserver.
 */
package unnamed

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.UserInfo
import com.garlano.module.user.view.DialogUpdatePhone

class UpdatePhoneFlow {

    fun verifyPhoneUpdate(
        activity: AppCompatActivity,
        listenerConfirmOtp: DialogUpdatePhone.UpdateCallback
    ) {
        val observer: Subscriber<UserInfo> = UserInfoObserver(activity, listenerConfirmOtp)

        UserService.getInstance().reviewSettings.subscribe(observer)
    }

    class UserInfoObserver(
        private val activity: AppCompatActivity,
        private val listener: DialogUpdatePhone.UpdateCallback
    ) : Subscriber<UserInfo>() {
        override fun onNext(userInfo: UserInfo) {
            // A null or empty access token counts as a failed load: nothing is cached and an error
            // toast is shown.
            if (!userInfo.accessToken.isNullOrEmpty()) {
                UserSessionCache.apply {
                    replaceUserInfo(userInfo)
                    // The session cache is updated before the branch below, so the stored info is
                    // current on both paths.
                    saveUserInfoAsync(userInfo)

                    // The phone dialog is needed only when both verification flags are 0; any
                    // other combination counts as success.
                    if (userInfo.verifyMyPhone == 0 && userInfo.verifyCheckout == 0) {
                        // On a finishing activity the dialog is skipped, and in that case no
                        // callback fires at all.
                        if (!activity.isFinishing) {
                            val event: Tracking.TrackingEvent = Tracking.TrackingEvent().apply {
                                this.category = Tracking.Keys.category()
                                this.action = Tracking.Keys.action()
                            }

                            TrackingUtils.AnalyticsHub.getInstance(SendoApp.getAppContext()).track(event)

                            val phone = DialogUpdatePhone.FACTORY.newInstance().apply {
                                setUpdateCallback(listener)
                                setMode(2)
                            }

                            phone.show(
                                activity.supportFragmentManager,
                                DialogUpdatePhone::class.java.simpleName
                            )
                        }
                    } else {
                        listener.onSuccess()
                    }
                }
            } else {
                Toast.makeText(activity, "Có lỗi xảy ra. Vui lòng thử lại!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        override fun onError(e: Throwable) {
            // An error closes the screen with a back press instead of notifying the listener.
            activity.onBackPressed()
        }
    }
}
