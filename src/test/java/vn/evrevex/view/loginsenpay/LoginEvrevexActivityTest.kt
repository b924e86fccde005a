/*
 * Runs the wallet login screens end to end against a local HTTP server. Each test sets JSON
 * replies per path, then drives the phone, PIN, OTP, create-PIN or shop-account screens through
 * their inputs and waits for the activity to switch fragments. The server answers every path with
 * HTTP 200, using a canned error body with status 0 for paths that have no reply. It records each
 * request as the path, a space and the body, and tests search these records to check what was
 * sent. EvreVexCore is pointed at the server before each test, and the cached account is cleared
 * after each.
 */
package vn.evrevex.view.loginsenpay

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CacheManager
import unnamed.WalletAccount
import vn.evrevex.EvreVexCore
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginEvrevexActivityTest {
    private lateinit var server: HttpServer
    /**
     * Keyed by exact request path and filled by each test before it drives a screen, since the
     * handler reads it when the request arrives.
     */
    private val replies = mutableMapOf<String, String>()
    /**
     * Written from the server's handler thread and read from the test thread, so every access goes
     * through synchronized on the list.
     */
    private val asked = mutableListOf<String>()

    @Before
    fun startWalletServer() {
        // Port 0 lets the system choose a free port. The base URL given to EvreVexCore reads the
        // real port back from the started server.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = (replies[path] ?: """{"error":{"status":0,"message":"unknown"}}""").toByteArray()
            synchronized(asked) { asked.add(path + " " + exchange.requestBody.readBytes().decodeToString()) }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        EvreVexCore.initialize(ApplicationProvider.getApplicationContext<Application>(), "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopWalletServer() {
        server.stop(0)
        CacheManager.getInstance().clear()
    }

    /**
     * Polls for up to 30 seconds, idling the main looper each pass so that replies handed to the
     * main thread can run. It never fails by itself; a timeout surfaces in the assertions that
     * follow. The last idle runs work posted just as the condition turned true.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the phone login (no splash), types the phone and taps continue. */
    private fun submitPhone(phone: String): LoginEvrevexActivity {
        // With the splash extra false the activity shows the phone screen at once, which the cast
        // to LoginEvrevexFragment below relies on.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginEvrevexActivity::class.java).putExtra("splash", false)
        val activity = Robolectric.buildActivity(LoginEvrevexActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val phoneScreen = activity.currentFragment as LoginEvrevexFragment
        phoneScreen.phoneInput.editText.setText(phone)
        phoneScreen.continueButton.performClick()
        return activity
    }

    @Test
    fun aPhoneWithPinLogsInByPinAndCountsWrongAttempts() {
        replies["/account/check-phone"] = """{"data":{"phoneExisted":true,"authMethod":2,"fullName":"An"}}"""
        // The PIN screen shows attempts used, computed as max minus remaining: 5 - 3 = 2, giving
        // 2/5.
        replies["/auth/login/pin"] = """{"error":{"status":0,"message":"Wrong PIN"},"data":{"remainingAttempts":3,"maxAttempts":5}}"""
        val activity = submitPhone("0901234567")
        waitUntil { activity.currentFragment is LoginConfirmPinCodeFragment }

        val pinScreen = activity.currentFragment as LoginConfirmPinCodeFragment
        assertEquals("Xin chào An (0901234567)", pinScreen.titleText.text.toString())
        // Typing a full six-digit PIN submits it with no button tap, so the test only waits for
        // the input's error to appear.
        pinScreen.pinInput.editText.setText("123456")
        waitUntil { pinScreen.pinInput.error != null }

        assertEquals("Mã PIN không đúng (2/5 lần)", pinScreen.pinInput.error.toString())
        // After a wrong PIN the input is emptied, so the user types the next attempt from scratch.
        assertEquals("", pinScreen.pinInput.pin)
        assertTrue(synchronized(asked) { asked.any { it.startsWith("/auth/login/pin") && it.contains("\"pin\":\"123456\"") } })
    }

    @Test
    fun theSplashStartTakesTheRememberedPhoneToItsPinScreen() {
        CacheManager.getInstance().setWalletAccount(WalletAccount().apply { fullName = "An"; phoneNumber = "0901234567" })
        replies["/account/check-phone"] = """{"data":{"phoneExisted":true,"authMethod":2,"fullName":"An"}}"""
        // No extras, so the splash start runs and must find the phone from the cached account
        // instead of typed input.
        val activity = Robolectric.buildActivity(LoginEvrevexActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (activity.currentFragment !is LoginConfirmPinCodeFragment && System.currentTimeMillis() < end) {
            // idleFor advances the paused looper's clock by 100 ms on each pass so delayed posts
            // come due. A plain idle() runs only tasks that are due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        CacheManager.getInstance().clear()

        val pinScreen = activity.currentFragment as LoginConfirmPinCodeFragment
        assertEquals("Xin chào An (0901234567)", pinScreen.titleText.text.toString())
        // Proves the splash start sent the cached phone to check-phone without any typing.
        assertTrue(synchronized(asked) { asked.any { it.startsWith("/account/check-phone") && it.contains("0901234567") } })
    }

    @Test
    fun aPhoneWithoutPinConfirmsTheOtpThenCreatesAPin() {
        replies["/account/check-phone"] = """{"data":{"phoneExisted":true,"authMethod":1,"fullName":"Bình"}}"""
        // A reply whose error status is 1 lets the flow go on to the OTP screen. Status 0 is what
        // the server uses for failures.
        replies["/auth/login/otp/send"] = """{"error":{"status":1}}"""
        replies["/auth/login/otp/verify"] = """{"data":{"fullName":"Bình","phoneNumber":"0907654321","token":"t1","hasPin":false}}"""
        val activity = submitPhone("0907654321")
        waitUntil { activity.currentFragment is LoginConfirmOTPFragment }

        val otpScreen = activity.currentFragment as LoginConfirmOTPFragment
        val resend = otpScreen.view!!.findViewById<TextView>(R.id.btn_resend_otp)
        // Right after the OTP is sent, the resend link shows a countdown and is disabled. The wait
        // covers the first countdown tick reaching the view.
        waitUntil { resend.text.startsWith("Gửi lại mã sau") }
        assertEquals("Mã xác thực (OTP) đã được gửi đến số 0907654321", otpScreen.informationText.text.toString())
        assertTrue(resend.text.startsWith("Gửi lại mã sau") && !resend.isEnabled)
        // Six digits submit the code at once. The verify reply has hasPin false, which must lead
        // to the create-PIN screen.
        otpScreen.view!!.findViewById<EditText>(R.id.otp_edit).setText("246810")
        waitUntil { activity.currentFragment is CreatePinCodeFragment }

        val createPin = activity.currentFragment as CreatePinCodeFragment
        createPin.pinInput.editText.setText("111111")
        createPin.rePinInput.editText.setText("222222")
        // The mismatch error is set synchronously as the second PIN is typed, so no wait or server
        // reply is involved.
        assertEquals("Hai mã PIN không trùng nhau", createPin.rePinInput.error.toString())

        // Matching PINs are saved for the account the OTP signed in, with its session token.
        replies["/auth/pin"] = """{"data":{"fullName":"Bình","phoneNumber":"0907654321","token":"t1","hasPin":true}}"""
        // The reply is set before the matching PIN is typed, because a matching entry sends the
        // request straight away.
        createPin.rePinInput.editText.setText("111111")
        // The trailing space in the prefix matches the exact path, since the server stores a space
        // between path and body.
        waitUntil { synchronized(asked) { asked.any { it.startsWith("/auth/pin ") } } }
        val saved = synchronized(asked) { asked.first { it.startsWith("/auth/pin ") } }
        // The recorded request is passed as the failure message, so a failing run shows exactly
        // what was sent.
        assertTrue(saved, saved.contains("\"pin\":\"111111\"") && saved.contains("\"token\":\"t1\""))
    }

    @Test
    fun thePhoneLoginOffersTheShopAccountLogin() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginEvrevexActivity::class.java).putExtra("splash", false)
        val activity = Robolectric.buildActivity(LoginEvrevexActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, (activity.currentFragment as LoginEvrevexFragment).sendoSwitchButton.visibility)
    }

    @Test
    fun theShopAccountLoginTakesItsWalletToThePinScreen() {
        // With walletCreated and hasPin both true, the shop login must lead to PIN entry rather
        // than to wallet or PIN creation.
        replies["/account/login"] = """{"data":{"fullName":"An","phoneNumber":"0901234567","token":"t2","walletCreated":true,"hasPin":true}}"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginEvrevexActivity::class.java).putExtra("splash", false)
        val activity = Robolectric.buildActivity(LoginEvrevexActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.currentFragment as LoginEvrevexFragment).sendoSwitchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shopLogin = activity.currentFragment as LoginSendoFragment
        shopLogin.usernameInput.editText.setText("an@shop.vn")
        shopLogin.passwordInput.editText.setText("secret")
        shopLogin.continueButton.performClick()
        waitUntil { activity.currentFragment is LoginConfirmPinCodeFragment }

        val pinScreen = activity.currentFragment as LoginConfirmPinCodeFragment
        assertEquals("Xin chào An (0901234567)", pinScreen.titleText.text.toString())
        // The information view is visible on the PIN screen when it is reached through the shop
        // login.
        assertEquals(View.VISIBLE, pinScreen.informationView.visibility)
        val sent = synchronized(asked) { asked.first { it.startsWith("/account/login ") } }
        assertTrue(sent, sent.contains("\"username\":\"an@shop.vn\"") && sent.contains("\"password\":\"secret\""))
    }
}
