package com.garlano.module.user.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garlano.R
import com.garlano.core.models.UserLoginV2
import com.garlano.ui.base.BaseStartActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ProfileEditPresenter

/**
 * The phone check before checkout (SuperBaseActivity.verifyPhoneThenCheckout shows DialogUpdatePhone): once the OTP for
 * the typed number is sent, the code typed in the OTP dialog goes to the update-phone request on the app's web host.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneCheckBeforeCheckoutTest {

    // The test's https proxy: it refuses every tunnel, so a request to the app's hosts fails at once and its line names the host.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(503)
        }
    }
    private val proxyKeys = listOf("https.proxyHost", "https.proxyPort")
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    @After
    fun restore() {
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        RxJavaPlugins.setIoSchedulerHandler(null)
        server.shutdown()
    }

    @Test
    fun theCodeTypedInTheOtpDialogIsSentToUpdateThePhone() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the OTP request for the number is held
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java).setup().visible().get()
        val phoneDialog = DialogUpdatePhone.newInstance().apply { setOpenFrom(2) }
        phoneDialog.show(screen.supportFragmentManager, DialogUpdatePhone::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        val form = phoneDialog.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("0912345678")
        form.getChildAt(2).performClick()
        // The held request's reply (ProfileEditPresenter.requestOtp posts it to loginResult): the code was sent.
        val presenter = DialogUpdatePhone::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(phoneDialog) as ProfileEditPresenter
        presenter.loginResult.value = UserLoginV2()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<DialogOTP>().single()

        server.start()
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the code's request is sent at the tap
        otp.requireView().findViewById<EditText>(R.id.etSetOtpNumber).setText("123456")
        otp.requireView().findViewById<View>(R.id.tvOtpVerifyCode).performClick()
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }

        assertEquals("CONNECT www.market.example:443 HTTP/1.1", server.takeRequest(30, TimeUnit.SECONDS)?.requestLine)
        // The refused request comes back as the OTP dialog's error.
        val wrong = otp.requireView().findViewById<TextView>(R.id.tvOptValidateWrong)
        val deadline = System.currentTimeMillis() + 30_000
        while (wrong.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(View.VISIBLE, wrong.visibility)
    }
}
