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
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseStartActivity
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
        val login = screen.supportFragmentManager.fragments.filterIsInstance<LoginBySendoIdFragment>().first()
        login.requireView().findViewById<View>(ViewIds12.stvForgetPassword).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The recovery screen comes up in the same host screen.
        val recover = screen.supportFragmentManager.fragments.filterIsInstance<InputUsernameFragment>().first()
        val root = recover.requireView()
        val user = root.findViewById<SddsTextfield>(ViewIds12.sddsTextFieldUsername)
        val confirm = root.findViewById<View>(ViewIds12.sddsBtnWideConfirm)
        user.findViewById<EditText>(R.id.edtInputVariant).setText("0912")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(StringResources.invalid_phone_enter_again),
            user.findViewById<TextView>(R.id.stvErrorMessage).text.toString())
        assertFalse(confirm.isEnabled)

        user.findViewById<EditText>(R.id.edtInputVariant).setText("0912345678")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<DialogCaptchaSlider>().single().run { startDrag(); endDrag(100) }

        // The request's reply (LoginViewModel.loginByUsername): the code was sent, with the recovery token.
        ViewModelProvider(recover).get(LoginViewModel::class.java).loginByUsernameResult.value =
            UserLoginV2(Result(data = Data(token = "rt-5")), Status(code = 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The OTP step comes up in the same host screen, with the token.
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().single()
        assertEquals("rt-5", otp.requireArguments().getString("recoverPasswordToken"))
        assertTrue(otp.isResumed)
    }
}
