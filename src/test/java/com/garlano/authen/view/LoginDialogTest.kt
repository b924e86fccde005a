package com.garlano.authen.view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseStartActivity
import com.garlano.sdds_component.sddsComponent.SddsMessage1
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HttpsHosts
import unnamed.UserSessionCache
import unnamed.ViewIds12
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    private val asked = mutableListOf<String>()
    private var replies = emptyMap<String, String>()
    private var server: MockWebServer? = null

    @Before
    fun aDeviceHasAnAndroidId() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun restore() {
        UserSessionCache.clear()
    }

    /** Runs [block] with the shop's https hosts (fixed in the code) answered from [replies] by this machine's server (see [HttpsHosts]). */
    private fun serveShopHosts(replies: Map<String, String>, block: () -> Unit): Unit =
        HttpsHosts.serving(listOf("*.market.example"), replies) { server = it; this.replies = replies; block() }

    /** The requests answered from the replies so far (host, path and body), in order; the proxy's CONNECTs and the 404s are left out. */
    private fun asked(): List<String> {
        generateSequence { server!!.takeRequest(0, TimeUnit.SECONDS) }
            .filter { r -> r.method != "CONNECT" && replies.keys.any { r.path!!.startsWith(it) } }
            .forEach { asked.add(it.getHeader("Host") + it.path + " " + it.body.readUtf8()) }
        return asked
    }

    private fun awaitOnMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    /** From the launch intent, a guest taps the voucher tab, which asks for a login: the sign-in page, laid out. */
    private fun signInPage(): Pair<LoginDialog, ViewGroup> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.selectTab(R.id.tab_voucher)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LoginDialog::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginDialog::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return login to login.findViewById<ViewGroup>(R.id.fragment_container)!!.getChildAt(0) as ViewGroup
    }

    /** Types the phone, taps Next and slides the captcha: the screen the server's answer opens. */
    private fun sendPhone(login: LoginDialog, page: ViewGroup): android.content.Intent {
        page.allViews.filterIsInstance<SddsTextfield>().single().findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText("0987123456")
        page.findViewById<View>(R.id.sddsBtnWideNext)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.supportFragmentManager.fragments.filterIsInstance<DialogCaptchaSlider>().single().run { startDrag(); endDrag(100) }
        var next: android.content.Intent? = null
        awaitOnMain { next = next ?: shadowOf(login).nextStartedActivity; next != null }
        val asked = asked()
        assertTrue(asked.toString(), asked.single().startsWith("www.market.example/bapi/customer/verify-phone-number") && asked.single().contains("0987123456"))
        return next!!
    }

    /**
     * A guest on the home screen taps the voucher tab: the sign-in page asks for the phone (an empty one is refused),
     * the server's answer to the phone sends the guest to the password page, and the password signs the guest in.
     */
    @Test
    fun aGuestSignsInFromTheVoucherTabsSignInPage() = serveShopHosts(mapOf(
            "/bapi/customer/verify-phone-number" to """{"status":{"code":0},"result":{"data":{"is_send_otp":0}}}""",
            "/login/sendoid-v2" to """{"status":{"code":0},"result":{"data":{"customer_id":"77","phone_verified":true},"metaData":{"token":"access-3"}}}""")) {
        val (login, page) = signInPage()
        val texts = page.allViews.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        assertTrue(texts.toString(), texts.containsAll(listOf(login.getString(R.string.welcome_to_sendo), login.getString(R.string.next))))

        // Next with no phone: refused with the check's message, nothing asked or opened.
        page.findViewById<View>(R.id.sddsBtnWideNext)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val message = page.allViews.filterIsInstance<SddsMessage1>().single()
        assertTrue(message.allViews.filterIsInstance<TextView>().any { it.isShown && it.text.toString() == login.getString(R.string.error_blank_phone_number) })
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(login.supportFragmentManager.fragments.none { it is DialogCaptchaSlider })

        // A phone: the server's answer opens the password page, whose password signs in.
        val passwordPage = sendPhone(login, page)
        assertEquals(NewSignInSignUp::class.java.name, passwordPage.component!!.className)
        val password = Robolectric.buildActivity(NewSignInSignUp::class.java, passwordPage).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        password.findViewById<SddsTextfield>(R.id.passwordTextfield).findViewById<EditText>(com.garlano.sdds_component.R.id.edtInputVariant).setText("secret1")
        password.findViewById<View>(ViewIds12.sddsBtnLogin)!!.performClick()
        awaitOnMain { password.isFinishing }
        val signIn = asked().last()
        assertTrue(signIn, signIn.startsWith("oauth.market.example/login/sendoid-v2") && signIn.contains("0987123456"))
        assertEquals("access-3", UserSessionCache.getUserInfo()?.accessToken)
        assertTrue(login.isFinishing) // the sign-in page closes once the sign-in is done
    }

    /** The server sent an OTP for the phone: the OTP step opens with its login token, and the code signs the guest in. */
    @Test
    fun anOtpSentForThePhoneOpensTheOtpStepWhoseCodeSignsIn() = serveShopHosts(mapOf(
            "/bapi/customer/verify-phone-number" to """{"status":{"code":0},"result":{"data":{"is_send_otp":1,"login_token":"lt-7"}}}""",
            "/login/otp" to """{"status":{"code":0},"result":{"data":{"customer_id":"77"},"metaData":{"token":"access-4"}}}""")) {
        val (login, page) = signInPage()
        val next = sendPhone(login, page)
        assertEquals("OtpAccountFragment", next.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().single()
        listOf(R.id.sddsOtpNumberInput1, R.id.sddsOtpNumberInput2, R.id.sddsOtpNumberInput3,
            R.id.sddsOtpNumberInput4, R.id.sddsOtpNumberInput5, R.id.sddsOtpNumberInput6)
            .forEachIndexed { i, id -> otp.requireView().findViewById<SddsOtpAccountNumberInput>(id).setText("${i + 1}") }
        awaitOnMain { screen.isFinishing }
        val otpSent = asked().last()
        assertTrue(otpSent, otpSent.startsWith("oauth.market.example/login/otp") && otpSent.contains("lt-7") && otpSent.contains("123456"))
        assertEquals("access-4", UserSessionCache.getUserInfo()?.accessToken)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isFinishing)
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.action == "com.garlano.login.success" })
    }
}
