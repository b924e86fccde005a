/*
 * Drives OtpAccountFragment inside BaseStartActivity, opened through DeepLinkRouter with a bundle
 * that picks its flow: isEditProfile confirms a signed-in profile's phone, isRecoverPassword
 * recovers a forgotten password. The IO scheduler is parked on an unadvanced TestScheduler, the
 * six OTP boxes are filled with 1 to 6, and the server's replies are written into the LiveData of
 * the fragment's LoginViewModel, or of ResetPasswordViewModel on the next page. The recovery test
 * follows the started intent on to UserActivity and its NewPasswordFragment. @Before fixes
 * ANDROID_ID and @After restores the scheduler and clears the session.
 */
package com.garlano.authen.view

import android.provider.Settings
import org.junit.Before
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.model.PostResponse
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.core.models.UserInfo
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.ui.base.BaseStartActivity
import com.garlano.core.models.MetaData
import com.garlano.core.models.Result
import com.garlano.core.models.Status
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.user.view.UserActivity
import android.widget.EditText
import unnamed.ResetPasswordViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import unnamed.LoginViewModel
import unnamed.UserSessionCache
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class OtpAccountFragmentTest {
    // A device always has an ANDROID_ID; the requests' device id (DeviceIdProvider3) is made from it, whatever ran before.
    @Before
    fun aDeviceHasAnAndroidId() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }


    @After
    fun restore() {
        // Null puts back RxJava's own IO scheduler for the tests that follow.
        RxJavaPlugins.setIoSchedulerHandler(null)
        UserSessionCache.clear()
    }

    /** The profile's phone confirmation: the six digits are checked, and the accepted code marks the phone verified and tells the profile form. */
    @Test
    fun theProfilesPhoneCodeVerifiesThePhone() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the code's check is held, no host is called
        // The profile flow acts on a signed-in user, so a UserInfo with a token and user id is put
        // into UserSessionCache through both of its setters before the screen opens; the
        // assertions later read the phone fields off the cached info.
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // username is the phone to confirm and isEditProfile picks the profile flow;
        // DeepLinkRouter only records the start, which the next line takes back from the
        // application shadow.
        DeepLinkRouter.showFragmentActivity(app, "OtpAccountFragment", BaseStartActivity::class.java,
            Bundle().apply { putString("username", "0912345678"); putBoolean("isEditProfile", true) })
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().first()
        // Box i gets digit i + 1, so the code typed is 123456.
        listOf(ViewIds.sddsOtpNumberInput1, ViewIds.sddsOtpNumberInput2, ViewIds.sddsOtpNumberInput3,
            ViewIds.sddsOtpNumberInput4, ViewIds.sddsOtpNumberInput5, ViewIds.sddsOtpNumberInput6)
            .forEachIndexed { i, id -> otp.requireView().findViewById<SddsOtpAccountNumberInput>(id).setText("${i + 1}") }
        // Idling lets the inputs' listeners and layout run before the cells are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The six cells lie in one row, each showing its typed digit in full.
        assertOtpCellsReadInOneRow(listOf(ViewIds.sddsOtpNumberInput1, ViewIds.sddsOtpNumberInput2, ViewIds.sddsOtpNumberInput3,
            ViewIds.sddsOtpNumberInput4, ViewIds.sddsOtpNumberInput5, ViewIds.sddsOtpNumberInput6)
            .map { otp.requireView().findViewById<SddsOtpAccountNumberInput>(it) })

        // The reply to the code (LoginViewModel.verifyOtp): accepted.
        ViewModelProvider(otp).get(LoginViewModel::class.java).verifyOtpResult.value = RequestOtpResponse(PostResponse(code = 0))
        // The observer of verifyOtpResult runs on this idle; a PostResponse with code 0 is the
        // accepted case.
        shadowOf(Looper.getMainLooper()).idle()

        // The bundle's username becomes the cached phone and verifyMyPhone is set to 1; the
        // profile form is told by a verify-phone broadcast, not a login one.
        assertEquals("0912345678", UserSessionCache.getUserInfo()?.phone)
        assertEquals(1, UserSessionCache.getUserInfo()?.verifyMyPhone)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.garlano.verify.phone.success" })
    }

    /** A forgotten password: the recovery code, once accepted, opens the new-password page, whose new password signs the user in. */
    @Test
    fun theAcceptedRecoveryCodeOpensTheNewPasswordPageThatSignsIn() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the requests are held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Same fragment with isRecoverPassword instead; no user is cached, since @After cleared
        // the session.
        DeepLinkRouter.showFragmentActivity(app, "OtpAccountFragment", BaseStartActivity::class.java,
            Bundle().apply { putString("username", "0912345678"); putBoolean("isRecoverPassword", true) })
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().first()
        listOf(ViewIds.sddsOtpNumberInput1, ViewIds.sddsOtpNumberInput2, ViewIds.sddsOtpNumberInput3,
            ViewIds.sddsOtpNumberInput4, ViewIds.sddsOtpNumberInput5, ViewIds.sddsOtpNumberInput6)
            .forEachIndexed { i, id -> otp.requireView().findViewById<SddsOtpAccountNumberInput>(id).setText("${i + 1}") }
        // The recovery check's reply (LoginViewModel.loginByUsername): the code is accepted.
        ViewModelProvider(otp).get(LoginViewModel::class.java).loginByUsernameResult.value = UserLoginV2(status = Status(code = 0))
        // The recovery reply goes to loginByUsernameResult, not verifyOtpResult; a status with
        // code 0 and no result is enough for the fragment to move on, and this idle also runs the
        // typing above.
        shadowOf(Looper.getMainLooper()).idle()

        // The next page is started from the activity, so its intent is read from the activity's
        // shadow, and last() takes the newest one.
        val next = generateSequence { shadowOf(screen).nextStartedActivity }.last()
        assertEquals(UserActivity::class.java.name, next.component!!.className)
        // The typed code travels to the new-password page as the recoverPasswordOtp extra, 123456
        // from the boxes.
        assertEquals("123456", next.getStringExtra("recoverPasswordOtp"))
        val page = Robolectric.buildActivity(UserActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one NewPasswordFragment in UserActivity.
        val newPassword = page.supportFragmentManager.fragments.filterIsInstance<NewPasswordFragment>().single()
        // Writes newsecret9 into a field's inner EditText; the same value goes into the password
        // and its confirmation so the two match.
        fun type(id: Int) = newPassword.requireView().findViewById<SddsTextfield>(id)
            .findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText("newsecret9")
        type(com.garlano.R.id.sddsTextFieldPassword)
        type(com.garlano.R.id.sddsTextFieldConfirmPassword)
        // The confirm click hands the reset to the held scheduler; the reply below stands in for
        // the server.
        newPassword.requireView().findViewById<android.view.View>(com.garlano.R.id.sddsBtnWideConfirm).performClick()
        // The reset's reply (ResetPasswordViewModel.resetPassword): signed in with the new password.
        ViewModelProvider(newPassword).get(ResetPasswordViewModel::class.java).result.value =
            UserLoginV2(Result(metaData = MetaData(token = "access-7")), Status(code = 0))
        // The reply carries only a token; this idle runs the observer that stores it in the
        // session and finishes UserActivity.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("access-7", UserSessionCache.getUserInfo()?.accessToken)
        assertTrue(page.isFinishing)
    }
}
