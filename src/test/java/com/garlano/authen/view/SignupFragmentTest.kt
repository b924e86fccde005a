/*
 * Drives the sign-up screen under Robolectric from start to finish. Each test opens the screen
 * through the router, reads the started intent back from the shadow application, builds the host
 * activity from it and finds the SignupFragment among its fragments. The first test types into the
 * form, checks its layout, submits a short phone number to see it rejected, then submits a valid
 * one and passes the captcha. It then pushes the register reply into the view model by hand to
 * reach the OTP step. The second test taps the Facebook button, answers the login it starts with a
 * cancel and reads the error toast. IO work is parked on a scheduler that is never advanced, and
 * the @After hook resets that.
 */
package com.garlano.authen.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.garlano.R
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.core.models.Status
import com.garlano.core.models.UserLoginV2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseStartActivity
import com.garlano.user.view.UserActivity
import android.app.Activity
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeepLinkRouter
import unnamed.SignupViewModel

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // the form, its button and the social bar lie one under another
class SignupFragmentTest {

    /**
     * Clears the IO scheduler hook that the first test sets, so later tests in the same run get
     * the normal IO scheduler back; the Facebook test sets none.
     */
    @After
    fun unparkIo() {
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun signUpRejectsABadPhoneThenAsksForTheCaptchaAndOpensTheOtpScreen() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the register request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Android starts the Facebook SDK's init provider (in the manifest) with the app; Robolectric starts no providers.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garlano.FacebookInitProvider")
        // The router only starts an activity, so the started intent has to be read back from the
        // shadow application before anything can be built from it.
        DeepLinkRouter.showFragmentActivity(app, "SignupFragment", BaseStartActivity::class.java, Bundle())
        // nextStartedActivity removes the intent it returns, so it is read exactly once here.
        val started = shadowOf(app).nextStartedActivity
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so views get measured and laid out, which the seen and apart checks below depend
        // on.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, started).setup().visible().get()
        // Runs the posted fragment transactions, so the SignupFragment has been added before it is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val signup = screen.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().first()
        val root = signup.requireView()
        fun field(id: Int) = root.findViewById<SddsTextfield>(id)
        // The SddsTextfield wraps an EditText, so the text goes into that inner field, found by
        // the component library's id, and not into the wrapper.
        fun type(id: Int, text: String) =
            field(id).findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText(text)

        type(R.id.sddsTextFieldName, "Lan")
        type(R.id.sddsTextFieldPhone, "12345")
        type(R.id.sddsTextFieldPassword, "secret12")
        // Lets the work the text changes posted run, so the register button's state reflects all
        // three fields.
        shadowOf(Looper.getMainLooper()).idle()
        val register = root.findViewById<android.view.View>(R.id.sddsBtnWideRegister)
        // The button is enabled even though "12345" is too short: the phone is only rejected when
        // the button is clicked.
        assertTrue(register.isEnabled)
        // The form's fields lie one under another, the button below them.
        val fields = listOf(R.id.sddsTextFieldName, R.id.sddsTextFieldPhone, R.id.sddsTextFieldEmail, R.id.sddsTextFieldPassword)
            .map { assertSeen(root.resources.getResourceEntryName(it), field(it)) }
        // Every pair is checked, not just neighbours: four fields give six pairs, so an overlap
        // between any two of them fails the test.
        fields.forEachIndexed { i, a -> fields.drop(i + 1).forEach { b -> assertApart("sign-up fields", a, b) } }
        fields.forEach { assertApart("sign-up field and button", it, register) }
        assertSeenControl(register, "Đăng ký")

        register.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The rejection shows up as the error line inside the phone field's own component.
        assertEquals(app.getString(R.string.invalid_phone_enter_again),
            field(R.id.sddsTextFieldPhone).findViewById<TextView>(com.garlano.sdds_component.R.id.stvErrorMessage).text.toString())
        // After the rejection the button is disabled and no captcha dialog has been added, so the
        // flow stops before the captcha step.
        assertFalse(register.isEnabled)
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogCaptchaSlider })

        // A ten-digit phone replaces the rejected one. After the idle, the same button is clicked
        // again, and this time the captcha dialog has to appear.
        type(R.id.sddsTextFieldPhone, "0912345678")
        shadowOf(Looper.getMainLooper()).idle()
        register.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val captcha = screen.supportFragmentManager.fragments.filterIsInstance<DialogCaptchaSlider>().first()
        // The slider is driven through its own drag calls rather than through touch events.
        captcha.run { startDrag(); endDrag(100) }
        // The register reply (SignupViewModel.register): accepted, no token yet, so the phone must confirm an OTP.
        ViewModelProvider(signup).get(SignupViewModel::class.java).data.value = UserLoginV2(status = Status(code = 0))
        // The idle delivers the LiveData value to the fragment's observer, which is what brings up
        // the OTP step.
        shadowOf(Looper.getMainLooper()).idle()
        // The OTP step comes up in the same host screen (AppNavigatorImpl.openOtpScreen).
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().first()
        // The OTP step receives the corrected phone, not the rejected "12345", as its "username"
        // argument.
        assertEquals("0912345678", otp.requireArguments().getString("username"))
    }

    /** The sign-up screen's Facebook button starts Facebook's login; a login the user cancels comes back to the screen as the Facebook error. */
    @Test
    fun theFacebookButtonStartsItsLoginAndACancelShowsTheFacebookError() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each test starts with a fresh application, so the provider has to be set up again here.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garlano.FacebookInitProvider")
        // The account screen (UserActivity) hands the sign-in services' results to its sign-up page.
        DeepLinkRouter.showFragmentActivity(app, "SignupFragment", UserActivity::class.java, Bundle())
        val screen = Robolectric.buildActivity(UserActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val signup = screen.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().first()

        // The button sits inside the bottom bar's included layout, so it is looked up within that
        // container.
        val facebook = signup.requireView().findViewById<android.view.View>(R.id.iclBottomSignupViewWithoutKeyboard)
            .findViewById<android.view.View>(R.id.btn_facebook_auth)
        assertSeenControl(facebook, "the Facebook button")
        assertApart("the Facebook button and Đăng ký", facebook, signup.requireView().findViewById(R.id.sddsBtnWideRegister))
        facebook.performClick()
        // The login is started for a result from the host activity, and the shadow records the
        // request so its intent can be checked and answered.
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", login.intent.component!!.className)
        // A cancelled result with no data is delivered to the host for the same intent; the host
        // passes it on to the sign-up page.
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The toast uses a custom view, so its text is read from that view's toastText TextView.
        assertEquals(app.getString(R.string.error_social_login_facebook),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString())
    }
}
