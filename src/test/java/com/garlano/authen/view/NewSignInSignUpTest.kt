package com.garlano.authen.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.model.PostResponse
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.core.models.Data
import com.garlano.core.models.Result
import com.garlano.ui.base.BaseStartActivity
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
import unnamed.OtpViewModel1
import unnamed.ViewIds12

@RunWith(RobolectricTestRunner::class)
class NewSignInSignUpTest {

    @After
    fun unparkIo() {
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun theOtpSentForAForgottenPasswordOpensTheOtpScreen() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the OTP request is held, no host is called
        val app = ApplicationProvider.getApplicationContext<Application>()
        val start = Intent(app, NewSignInSignUp::class.java)
            .putExtra("from_page", "input_password_page").putExtra("username", "0912345678")
        val screen = Robolectric.buildActivity(NewSignInSignUp::class.java, start).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        screen.findViewById<View>(ViewIds12.sddsBtnForgotPass)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.getCaptchaDialog().run { startDrag(); endDrag(100) }
        // The reply that the held request posts (OtpViewModel1.requestOtp's onNext).
        val sent = RequestOtpResponse(PostResponse(code = 0), Result(data = Data(sendTo = "091****678")))
        (ViewModelProvider(screen).get(OtpViewModel1::class.java).requestOtpResult() as MutableLiveData<Any?>).value = sent
        shadowOf(Looper.getMainLooper()).idle()

        val next = generateSequence<Intent> { shadowOf(app).nextStartedActivity }.last()
        assertEquals("OtpAccountFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        val otp = Robolectric.buildActivity(BaseStartActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(otp.supportFragmentManager.fragments.any { it is OtpAccountFragment })
    }
}
