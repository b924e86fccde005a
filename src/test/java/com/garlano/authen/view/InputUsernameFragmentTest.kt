/*
 * Drives the phone-entry pages under Robolectric: password recovery from the login page, sign-in
 * by OTP, and the sign-up offer for a phone with no account. Each test starts BaseStartActivity
 * through DeepLinkRouter.showFragmentActivity, and open builds the recorded start intent. The IO
 * scheduler is swapped for a TestScheduler that is never advanced, so requests never run; replies
 * are injected by setting LoginViewModel's LiveData. unparkIo restores the default scheduler after
 * each test. The layout checks use the assertSeen, assertApart and assertSeenControl helpers.
 */
package com.garlano.authen.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.Data
import com.garlano.core.models.Result
import com.garlano.core.models.Status
import com.garlano.core.models.UserLoginV2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.sdds_component.R
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.ui.base.BaseStartActivity
import com.garlano.user.view.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import unnamed.LoginViewModel
import unnamed.StringResources
import unnamed.ViewIds12

@RunWith(RobolectricTestRunner::class)
class InputUsernameFragmentTest {

    @After
    fun unparkIo() {
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    private fun open(app: Application): BaseStartActivity {
        // nextStartedActivity is the intent that showFragmentActivity recorded. The activity is
        // made visible so its views are laid out for the position checks.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun forgotPasswordOpensTheRecoveryScreenWhoseRequestedCodeOpensTheOtpStep() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the code's request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.showFragmentActivity(app, "LoginBySendoIdFragment", BaseStartActivity::class.java, Bundle())
        val screen = open(app)
        // first() is used because the host can hold other fragments as well.
        val login = screen.supportFragmentManager.fragments.filterIsInstance<LoginBySendoIdFragment>().first()
        login.requireView().findViewById<View>(ViewIds12.stvForgetPassword).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The recovery screen comes up in the same host screen.
        val recover = screen.supportFragmentManager.fragments.filterIsInstance<InputUsernameFragment>().first()
        val root = recover.requireView()
        val user = root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldUsername)
        val confirm = root.findViewById<View>(ViewIds12.sddsBtnWideConfirm)
        // "0912" is too short, so the error text shows and confirm stays disabled.
        user.findViewById<EditText>(R.id.edtInputVariant).setText("0912")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(StringResources.invalid_phone_enter_again),
            user.findViewById<TextView>(R.id.stvErrorMessage).text.toString())
        assertFalse(confirm.isEnabled)

        // A ten-digit number clears the error and enables confirm.
        user.findViewById<EditText>(R.id.edtInputVariant).setText("0912345678")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isEnabled)
        // The page's heading, its field and its button lie one under another.
        val heading = assertSeen("the recovery heading", root.findViewById<TextView>(ViewIds12.tvRecoverPassword))
        assertApart("heading and field", heading, user)
        assertApart("field and button", user, confirm)
        assertSeenControl(confirm, "the recovery's confirm button")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm opens the slider captcha, and finishing the drag lets the code request go out,
        // where it stays held on the TestScheduler.
        screen.supportFragmentManager.fragments.filterIsInstance<DialogCaptchaSlider>().single().run { startDrag(); endDrag(100) }

        // The request's reply (LoginViewModel.loginByUsername): the code was sent, with the recovery token.
        ViewModelProvider(recover).get(LoginViewModel::class.java).loginByUsernameResult.value =
            UserLoginV2(Result(data = Data(token = "rt-5")), Status(code = 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The OTP step comes up in the same host screen, with the token.
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().single()
        // The token reaches the OTP step under the argument key "recoverPasswordToken".
        assertEquals("rt-5", otp.requireArguments().getString("recoverPasswordToken"))
        // isResumed shows the OTP step is the active page, not just added.
        assertTrue(otp.isResumed)
    }

    /** Sign-in by OTP: "Nhận mã OTP" lies below the phone field, seen and uncovered, and its tap asks for the captcha. */
    @Test
    fun theReceiveOtpButtonLiesBelowThePhoneFieldAndAsksForTheCaptcha() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the code's request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The is_sign_in flag puts the page into OTP sign-in mode, with its own heading and button
        // text.
        DeepLinkRouter.showFragmentActivity(app, "InputUsernameFragment", BaseStartActivity::class.java,
            Bundle().apply { putBoolean("is_sign_in", true) })
        val screen = open(app)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<InputUsernameFragment>().first()
        val root = page.requireView()
        val phone = root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldUsername)
        phone.findViewById<EditText>(R.id.edtInputVariant).setText("0912345678")
        shadowOf(Looper.getMainLooper()).idle()

        val heading = root.findViewById<TextView>(ViewIds12.tvRecoverPassword)
        assertEquals(app.getString(StringResources.enter_phone_to_receive_otp), assertSeen("the heading", heading).text.toString())
        assertSeen("the phone field", phone)
        assertApart("heading and phone field", heading, phone)
        val receive = root.findViewById<TextView>(ViewIds12.sddsBtnWideConfirm)
        assertEquals("Nhận mã OTP", receive.text.toString())
        assertSeenControl(receive, "Nhận mã OTP")
        assertApart("phone field and Nhận mã OTP", phone, receive)
        // Window positions give top-left corners. For example, a field top of 400 and height of
        // 120 require the button's top to be at 520 or lower.
        val fieldAt = IntArray(2).also { phone.getLocationInWindow(it) }
        val buttonAt = IntArray(2).also { receive.getLocationInWindow(it) }
        assertTrue("Nhận mã OTP at ${buttonAt[1]} is not below the field's foot at ${fieldAt[1] + phone.height}",
            buttonAt[1] >= fieldAt[1] + phone.height)
        assertTrue(receive.isEnabled)

        receive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded confirms the captcha dialog is attached to the host.
        assertTrue(screen.supportFragmentManager.fragments.filterIsInstance<DialogCaptchaSlider>().single().isAdded)
    }

    /** A phone with no account: the offer's sign-up button opens the sign-up page with that phone. */
    @Test
    fun signUpInTheOfferForAPhoneWithoutAnAccountOpensTheSignUpPage() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the code's request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.showFragmentActivity(app, "InputUsernameFragment", BaseStartActivity::class.java,
            Bundle().apply { putBoolean("is_sign_in", true) })
        val screen = open(app)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<InputUsernameFragment>().first()
        page.requireView().findViewById<SddsTextfield>(ViewIds12.sddsTextFieldUsername)
            .findViewById<EditText>(R.id.edtInputVariant).setText("0912345678")
        shadowOf(Looper.getMainLooper()).idle()
        page.requireView().findViewById<View>(ViewIds12.sddsBtnWideConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<DialogCaptchaSlider>().single().run { startDrag(); endDrag(100) }

        // The OTP request's reply (LoginViewModel.loginWithCode): the phone has no account.
        ViewModelProvider(page).get(LoginViewModel::class.java).loginWithCodeResult.value =
            UserLoginV2(Result(), Status(code = 1001005))
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<SddsDialogConfirmation02>().single()
            .requireView().findViewById<View>(com.garlano.R.id.rightButton).performClick()

        // Sign-up opens in a new activity, whose FRAGMENT_CLASS_NAME_START extra names the
        // fragment to show.
        val next = shadowOf(app).nextStartedActivity
        assertEquals("SignupFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        val signup = Robolectric.buildActivity(UserActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = signup.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().single()
        // The phone typed on the first page fills the sign-up form's phone field.
        assertEquals("0912345678", form.requireView().findViewById<SddsTextfield>(com.garlano.authen.R.id.sddsTextFieldPhone).getText())
    }
}
