/*
 * Robolectric tests of the phone check before checkout: DialogUpdatePhone takes a number, its OTP
 * reply opens DialogOTP, and the code typed there is sent on. The tests steer when background work
 * runs by swapping RxJava's io scheduler. A TestScheduler holds io work, since these tests never
 * advance it, while trampoline runs the work at once on the calling thread. Replies come from a
 * lambda given to ChatHost.answer or, in the first test, from a MockWebServer used as the https
 * proxy. restore undoes each global the tests touch, in the order written.
 */
package com.garlano.module.user.view

import android.os.Looper
import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.authen.model.PostResponse
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.chat.view.ChatHost
import com.garlano.common.SendoApp
import com.garlano.core.models.UserInfo
import com.garlano.model.AppConfig
import com.garlano.model.Cart
import com.garlano.module.checkout.view.CartFragmentV2
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.sdds_component.sddsComponent.SddsBtnGroup1
import com.garlano.user.model.CheckoutInfo
import unnamed.DeepLinkRouter
import unnamed.UserSessionCache
import unnamed.ViewIds6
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
    /**
     * Captured per test before any test sets the properties. A null means the property was unset,
     * so restore clears it rather than passing null, which System.setProperty rejects.
     */
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    /**
     * App-wide state that the second test overwrites, saved for restore.
     */
    private val savedNewCart = SendoApp.instance.newCart
    private val savedAppConfig = SendoApp.instance.appConfig

    @After
    fun restore() {
        SendoApp.instance.newCart = savedNewCart
        SendoApp.instance.appConfig = savedAppConfig
        UserSessionCache.clear()
        ChatHost.stop()
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        // null removes the handler, so io work goes back to the default scheduler.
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
        // The form's third child is the submit control; the test relies on the number field being
        // first and that control third.
        form.getChildAt(2).performClick()
        // The held request's reply (ProfileEditPresenter.requestOtp posts it to loginResult): the code was sent.
        val presenter = DialogUpdatePhone::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(phoneDialog) as ProfileEditPresenter
        // Setting the value stands in for the held request's reply, since the TestScheduler never
        // ran that request.
        presenter.loginResult.value = UserLoginV2()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the reply opened no OTP dialog, or more than one.
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<DialogOTP>().single()

        // The server starts and becomes the proxy only after the OTP dialog is up, so the code's
        // request is the one it sees.
        server.start()
        System.setProperty("https.proxyHost", server.hostName)
        System.setProperty("https.proxyPort", server.port.toString())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the code's request is sent at the tap
        otp.requireView().findViewById<EditText>(R.id.etSetOtpNumber).setText("123456")
        otp.requireView().findViewById<View>(R.id.tvOtpVerifyCode).performClick()
        // Back to holding, so io work started after the tap stays queued during the checks below.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }

        // takeRequest returns null after 30 seconds without a request, which fails this check. The
        // CONNECT line is the tunnel request, the part of an https call a proxy reads in clear.
        assertEquals("CONNECT www.market.example:443 HTTP/1.1", server.takeRequest(30, TimeUnit.SECONDS)?.requestLine)
        // The refused request comes back as the OTP dialog's error.
        val wrong = otp.requireView().findViewById<TextView>(R.id.tvOptValidateWrong)
        val deadline = System.currentTimeMillis() + 30_000
        // Polls the error label with the same sleep-and-idle pattern, for up to 30 seconds.
        while (wrong.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(View.VISIBLE, wrong.visibility)
    }

    /**
     * A signed-in user whose profile has verified neither the phone nor a checkout orders a cart group: the phone is
     * asked for, its OTP sent, and after the right code the checkout opens with that group's shop and product hashes.
     */
    @Test
    fun afterTheRightCodeTheCheckoutOpensWithTheCartGroup() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Both verification flags are 0, the unverified state that the test's doc describes.
        val profile = """{"access_token":"test-access-token","user_id":"1001","full_name":"Lan","verify_my_phone":0,"verify_checkout":0}"""
        UserSessionCache.replaceUserInfo(LoganSquare.parse(profile, UserInfo::class.java))
        SendoApp.instance.appConfig = AppConfig().apply { newAttribute = true }
        SendoApp.instance.newCart = 0
        // The lambda matches on substrings of the request, and any request it does not name gets
        // null.
        ChatHost.answer { request ->
            when {
                "mob/user/info" in request -> LoganSquare.parse(profile, UserInfo::class.java)
                "verify-phone-number" in request -> UserLoginV2()
                "update-phone" in request -> RequestOtpResponse(PostResponse())
                else -> null
            }
        }
        // Held so the cart's own loads do not run; the cart is filled by hand below.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        DeepLinkRouter.openCart(app)
        val cartScreen = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cart = cartScreen.supportFragmentManager.fragments.filterIsInstance<CartFragmentV2>().single()
        // One shop, id 11, with one item whose hash is h101: the values the checkout intent must
        // carry.
        cart.postCartUpdate(LoganSquare.parse("""{"shop_items":[{"shop":{"id":11,"name":"Shop Hoa Mai"},"items":[{"type":3,"data":[
            {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":"9","stock_status":1}]}]}],"meta_data":{"next_skip":0}}""", Cart::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        // Each tap's request is answered at once.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // orderButton returns the first visible SddsBtnGroup1 found; the !! fails the test if the
        // cart shows none.
        orderButton(cart.requireView())!!.findViewById<View>(ViewIds6.tvBtnWide).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val phoneDialog = cartScreen.supportFragmentManager.fragments.filterIsInstance<DialogUpdatePhone>().single()
        val form = phoneDialog.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("0912345678")
        form.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = cartScreen.supportFragmentManager.fragments.filterIsInstance<DialogOTP>().single()
        otp.requireView().findViewById<EditText>(R.id.etSetOtpNumber).setText("123456")
        otp.requireView().findViewById<View>(R.id.tvOtpVerifyCode).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The checkout is started from the cart activity, so that activity's shadow holds the
        // intent.
        val checkout = shadowOf(cartScreen).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, checkout.component!!.className)
        val info = LoganSquare.parse(checkout.getStringExtra(SendoFlutterActivity.KEY_DATA), CheckoutInfo::class.java)
        // shopId is compared as the string "11", though the cart gave the shop id as the number
        // 11.
        assertEquals("11", info.shopId)
        assertEquals(listOf("h101"), info.productHashes)
    }

    /** Once the OTP dialog's countdown has run out, a tap on its "send the code again" text asks for a new code for the number. */
    @Test
    fun afterTheCountdownTheSendAgainTextAsksForANewCode() {
        // Only requests containing "verify-phone" get a reply, and trampoline sends each one at
        // the tap.
        ChatHost.answer { request -> if ("verify-phone" in request) UserLoginV2() else null }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java).setup().visible().get()
        val phoneDialog = DialogUpdatePhone.newInstance().apply { setOpenFrom(2) }
        phoneDialog.show(screen.supportFragmentManager, DialogUpdatePhone::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        val form = phoneDialog.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("0912345678")
        form.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<DialogOTP>().single()

        // Advances the main looper's clock by 61 seconds, running each task posted for that span,
        // so the countdown ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        // The trailing space keeps longer paths, such as verify-phone-number, out of the count.
        val codeRequests = { ChatHost.asked.count { "/verify-phone " in it } }
        // With 0 before the tap and 1 after, the tap alone accounts for exactly one counted
        // request.
        assertEquals(0, codeRequests())
        otp.requireView().findViewById<View>(R.id.stv_verify_code_again).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, codeRequests())
    }

    /**
     * Depth-first search that skips any view that is not VISIBLE along with its whole subtree, so
     * a hidden button group is never returned.
     */
    private fun orderButton(view: View): SddsBtnGroup1? = when {
        view.visibility != View.VISIBLE -> null
        view is SddsBtnGroup1 -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { orderButton(view.getChildAt(it)) }
        else -> null
    }
}
