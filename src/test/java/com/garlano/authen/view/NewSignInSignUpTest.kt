/*
 * Exercises the sign-in screen NewSignInSignUp, started on its password page or on its phone-check
 * page, together with the screens it opens. Each test parks RxJava's IO scheduler on an unadvanced
 * TestScheduler so no request leaves the process, then stands in for the server by writing a reply
 * into the LiveData of the view model the screen observes, reached through ViewModelProvider with
 * the same owner as the screen or fragment. Follow-up screens are found from the intents recorded
 * on the application shadow and are built and driven in turn. @Before fixes the device ANDROID_ID,
 * and @After restores the scheduler, clears the session and resets the start counter.
 */
package com.garlano.authen.view

import android.provider.Settings
import org.junit.Before
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.model.CheckPhoneNumberResponse
import com.garlano.authen.model.Data as AuthData
import com.garlano.authen.model.PostResponse
import com.garlano.authen.model.ResponseStatus
import com.garlano.authen.model.Result as AuthResult
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.core.models.Data
import com.garlano.core.models.MetaData
import com.garlano.core.models.Result
import com.garlano.core.models.Status
import com.garlano.core.models.UserLoginV2
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import android.widget.EditText
import android.widget.TextView
import com.garlano.ui.base.BaseStartActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.ChatComposeBinding
import unnamed.LoginViewModel2
import unnamed.OtpViewModel1
import unnamed.UserSessionCache
import unnamed.ViewIds12

@RunWith(RobolectricTestRunner::class)
class NewSignInSignUpTest {
    // A device always has an ANDROID_ID; the requests' device id (DeviceIdProvider3) is made from it, whatever ran before.
    @Before
    fun aDeviceHasAnAndroidId() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }


    @After
    fun unparkIo() {
        // Null puts back RxJava's own IO scheduler, so the parking done by one test does not carry
        // into the next.
        RxJavaPlugins.setIoSchedulerHandler(null)
        UserSessionCache.clear()
        // TIMES_START_APP goes back to 0 so each test starts from the same count of app starts.
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    /** A password sign-in completes and the home screen, open behind the sign-in screen, hears of it. */
    @Test
    fun aCompletedSignInReachesTheHomeScreen() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // requests are held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The home screen is built from the launch intent and left open behind the sign-in screen,
        // so it is alive when the login outcome is announced.
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The from_page extra input_password_page with a username opens the screen straight on the
        // password page for that account.
        val start = Intent(app, NewSignInSignUp::class.java)
            .putExtra("from_page", "input_password_page").putExtra("username", "0912345678")
        val screen = Robolectric.buildActivity(NewSignInSignUp::class.java, start).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the page's button and link show their words
        assertEquals(listOf("Đăng nhập", "Quên mật khẩu"), listOf(ViewIds12.sddsBtnLogin, ViewIds12.sddsBtnForgotPass).map { screen.findViewById<TextView>(it).text.toString() })
        // The password goes into the text field's inner EditText, found by the component library's
        // id.
        screen.findViewById<SddsTextfield>(com.garlano.R.id.passwordTextfield)
            .findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText("secret1")
        screen.findViewById<View>(ViewIds12.sddsBtnLogin)!!.performClick()
        // Before any reply the home screen has seen no change, so the assertion at the end can
        // only come from the reply written below.
        assertFalse(home.isLoginStateChanged())

        // The password login's reply (ChatComposeBinding.login): signed in, phone verified.
        val signedIn = UserLoginV2(Result(data = Data(customerId = "77", phoneVerified = true), metaData = MetaData(token = "access-3")), Status(code = 0))
        (ViewModelProvider(screen).get(ChatComposeBinding::class.java).loginResult() as MutableLiveData<Any?>).value = signedIn
        // This idle runs the LiveData observer; the screen must then be finishing and the home
        // screen's receiver must have run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertTrue(home.isLoginStateChanged()) // the home screen's login receiver ran
    }

    @Test
    fun theOtpSentForAForgottenPasswordOpensTheOtpScreen() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the OTP request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        val start = Intent(app, NewSignInSignUp::class.java)
            .putExtra("from_page", "input_password_page").putExtra("username", "0912345678")
        val screen = Robolectric.buildActivity(NewSignInSignUp::class.java, start).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The forgotten-password link opens the slider captcha first; no OTP request is issued by
        // the click alone.
        screen.findViewById<View>(ViewIds12.sddsBtnForgotPass)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dragging the slider and releasing it lets the OTP request go out, which here only
        // reaches the held scheduler.
        screen.getCaptchaDialog().run { startDrag(); endDrag(100) }
        // The reply that the held request posts (OtpViewModel1.requestOtp's onNext).
        val sent = RequestOtpResponse(PostResponse(code = 0), Result(data = Data(sendTo = "091****678")))
        (ViewModelProvider(screen).get(OtpViewModel1::class.java).requestOtpResult() as MutableLiveData<Any?>).value = sent
        // The observer of requestOtpResult runs on this idle and starts the next screen.
        shadowOf(Looper.getMainLooper()).idle()

        // generateSequence stops at the first null, so last() is the most recently started
        // activity and earlier recorded starts are skipped; it throws if nothing was started.
        val next = generateSequence<Intent> { shadowOf(app).nextStartedActivity }.last()
        // The OTP step is a fragment shown inside BaseStartActivity, named by the
        // FRAGMENT_CLASS_NAME_START extra.
        assertEquals("OtpAccountFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        // Building the recorded intent checks that the named fragment really attaches, not only
        // that the extra was set.
        val otp = Robolectric.buildActivity(BaseStartActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(otp.supportFragmentManager.fragments.any { it is OtpAccountFragment })
    }

    @Test
    fun aSignInOnAnUntrustedDeviceAsksForTheOtpAndTheCodeSignsIn() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // requests are held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        val start = Intent(app, NewSignInSignUp::class.java)
            .putExtra("from_page", "input_password_page").putExtra("username", "0912345678")
        val screen = Robolectric.buildActivity(NewSignInSignUp::class.java, start).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val password = screen.findViewById<SddsTextfield>(com.garlano.R.id.passwordTextfield)
        password.findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText("secret1")
        // The click sends the password login to the held scheduler; the reply written below
        // carries a login token and an e-mail target in metaData but no customer, and a non-zero
        // status.
        screen.findViewById<View>(ViewIds12.sddsBtnLogin)!!.performClick()
        // The password login's reply (ChatComposeBinding.login): this device must confirm an OTP.
        val needsOtp = UserLoginV2(Result(metaData = MetaData(token = "lt-9", sendType = "email", sendTo = "a***@mail.vn")),
            Status(code = 1001005, message = "Nhập mã OTP"))
        (ViewModelProvider(screen).get(ChatComposeBinding::class.java).loginResult() as MutableLiveData<Any?>).value = needsOtp
        // This idle runs the observer, which must answer that reply by starting the trust-device
        // OTP step.
        shadowOf(Looper.getMainLooper()).idle()

        val next = generateSequence<Intent> { shadowOf(app).nextStartedActivity }.last()
        assertEquals("TrustDeviceOtpFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        val otp = Robolectric.buildActivity(BaseStartActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = otp.supportFragmentManager.fragments.filterIsInstance<TrustDeviceOtpFragment>().first()
        val root = fragment.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(com.garlano.R.id.llTryOTP).visibility) // an e-mail OTP offers the phone
        val boxes = listOf(com.garlano.R.id.sddsOtpNumberInput1, com.garlano.R.id.sddsOtpNumberInput2, com.garlano.R.id.sddsOtpNumberInput3,
            com.garlano.R.id.sddsOtpNumberInput4, com.garlano.R.id.sddsOtpNumberInput5, com.garlano.R.id.sddsOtpNumberInput6)
        // Box i gets digit i + 1, so the code typed is 123456.
        boxes.forEachIndexed { i, id -> root.findViewById<SddsOtpAccountNumberInput>(id).setText("${i + 1}") }
        // Idling lets the inputs' listeners and layout run before the cells are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The six cells lie in one row, each showing its typed digit in full.
        assertOtpCellsReadInOneRow(boxes.map { root.findViewById<SddsOtpAccountNumberInput>(it) })

        // The reply to the code (LoginViewModel2.loginWithOtp): signed in.
        val signedIn = UserLoginV2(Result(data = Data(customerId = "77", firstName = "An"), metaData = MetaData(token = "access-1")), Status(code = 0))
        // The owner is the fragment, so the reply reaches the LoginViewModel2 scoped to the OTP
        // fragment rather than to its activity.
        ViewModelProvider(fragment).get(LoginViewModel2::class.java).loginResult.value = signedIn
        shadowOf(Looper.getMainLooper()).idle()
        // The token from the OTP reply is what ends up in the cached session.
        assertEquals("access-1", UserSessionCache.getUserInfo()?.accessToken)
        assertTrue(otp.isFinishing)
        assertTrue(screen.isFinishing) // the sign-in screen closes on the OTP-success broadcast
        // Exactly one login-success broadcast is expected, even though both the OTP screen and the
        // sign-in screen close.
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.action == "com.garlano.login.success" })
    }

    /** The screen turns while the sheet for a phone that has an account is open: it comes back with the sheet, whose SMS button still asks for the captcha. */
    @Test
    fun theExistingPhoneSheetStillWorksAfterTheScreenTurns() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // requests are held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Started on the phone-check page, with no username extra.
        val start = Intent(app, NewSignInSignUp::class.java).putExtra("from_page", "verify_phone_number_page")
        // The controller is kept, not just the activity, so the same activity can be recreated
        // later.
        val controller = Robolectric.buildActivity(NewSignInSignUp::class.java, start).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The phone check's reply (ChatComposeBinding.checkPhone): the phone has an account.
        (ViewModelProvider(controller.get()).get(ChatComposeBinding::class.java).checkPhoneResult() as MutableLiveData<Any?>).value =
            CheckPhoneNumberResponse(AuthResult(AuthData(existAccount = true)), ResponseStatus(code = 0))
        // The observer of the phone check runs here and, for an existing account, shows the bottom
        // sheet.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity as a turn of the screen does; the fragment
        // manager restores the sheet, and controller.get() now returns the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()
        // single() fails if the sheet was lost, or shown twice, across the recreate.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<VerifyPhoneNumberBottomSheet>().single()
        // Clicking through the sheet's own binding checks that the restored sheet's button still
        // reaches the new activity.
        sheet.verifyBottomSheetBinding.verifyButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded shows the captcha dialog was attached to the new screen after the click.
        assertTrue(screen.getCaptchaDialog().isAdded)
    }
}
