/*
 * Checks the wallet home screen against a local HTTP server after a real PIN sign-in. Setup starts
 * a server that answers every path with HTTP 200 and a per-path JSON reply, falling back to an
 * error body with status 0. The server also notes the Authorization header each path last
 * received. Setup then points EvreVexCore at the server, registers a host implementation that
 * records opened feature ids, signs in through AuthApi.verifyPin and waits until the account is
 * cached. Tests set the balance reply, build MainActivity and poll until its views fill. Teardown
 * stops the server and clears both the cache and the stored session.
 */
package vn.evrevex.view.main

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AuthApi
import unnamed.CacheManager
import unnamed.EvreVexImplementation
import unnamed.FeatureItem
import unnamed.PinLoginRequest
import unnamed.ResultCallback
import unnamed.WalletAccount
import vn.evrevex.EvreVexCore
import vn.evrevex.ui.activity.WebViewActivity
import vn.evrevex.view.loginsenpay.LoginEvrevexActivity
import vn.evrevex.view.promotion.PromotionActivity
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: HttpServer
    private val replies = mutableMapOf<String, String>()
    private val opened = mutableListOf<String>()
    /**
     * Holds the last Authorization value per path, or null when the header was absent. It is
     * written on the server thread, so access is synchronized.
     */
    private val authorization = mutableMapOf<String, String?>()

    @Before
    fun signInToTheWallet() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            synchronized(authorization) { authorization[exchange.requestURI.path] = exchange.requestHeaders.getFirst("Authorization") }
            val body = (replies[exchange.requestURI.path] ?: """{"error":{"status":0,"message":"unknown"}}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        EvreVexCore.initialize(ApplicationProvider.getApplicationContext<Application>(), "http://127.0.0.1:${server.address.port}/")
        EvreVexCore.getInstance().register(object : EvreVexImplementation {
            override fun openFeature(activity: Activity, item: FeatureItem) {
                // Records only ids, in click order, so a test can compare the exact list of
                // features handed to the host.
                opened.add(item.id)
            }
        })
        replies["/auth/login/pin"] = """{"data":{"fullName":"An","phoneNumber":"0901234567","token":"t1","hasPin":true}}"""
        // The callback ignores the result; setup instead waits for the cached account, which also
        // means the session token from this reply is kept.
        AuthApi.verifyPin(PinLoginRequest("0901234567", "123456"), object : ResultCallback<WalletAccount> {
            override fun onResult(status: Boolean, result: WalletAccount?, message: String?) {}
        })
        waitUntil { CacheManager.getInstance().walletAccount != null }
        // One group with two features. Only the first is expected to reach the host's openFeature.
        replies["/payment/category"] = """{"data":[{"id":"pay","name":"Thanh toán","features":[{"id":"bill","name":"Hóa đơn"},{"id":"air-ticket","name":"Vé máy bay"}]}]}"""
    }

    @After
    fun stopWalletServer() {
        server.stop(0)
        CacheManager.getInstance().clear()
        EvreVexCore.getInstance().data.clearSession()
    }

    /**
     * Polls up to 30 seconds while idling the main looper so that replies posted to the main
     * thread run. A timeout is left to the following assertions, and the last idle flushes work
     * posted as the condition became true.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeShowsTheBalancesTopsUpAndOpensAFeatureOfItsServiceGroups() {
        replies["/api/users/account_balance"] = """{"data":{"mainBalance":1000000,"cashback":250000,"total":1250000,"subWallet":{"balance":250000}}}"""
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val groups = home.findViewById<LinearLayout>(R.id.category_group_parent)!!
        val total = home.findViewById<TextView>(R.id.main_money_total)!!
        // Groups and balance come from separate requests that may finish in either order, so the
        // wait covers both.
        waitUntil { groups.childCount > 0 && total.text.isNotEmpty() }

        assertEquals("An", home.findViewById<TextView>(R.id.user_name_new)!!.text.toString())
        // The total 1250000 is shown with dots as thousands separators and a trailing đ:
        // 1.250.000đ.
        assertEquals("1.250.000đ", total.text.toString())
        assertEquals("250.000đ", home.findViewById<TextView>(R.id.sub_money)!!.text.toString())
        val features = groups.getChildAt(0).findViewById<ViewGroup>(R.id.group_category_features)!!
        assertEquals("Thanh toán", groups.getChildAt(0).findViewById<TextView>(R.id.tv_category_name)!!.text.toString())

        features.getChildAt(0).performClick()
        assertEquals(listOf("bill"), opened)
        // The second feature only shows a toast. The host list still holds the single id from the
        // first click.
        features.getChildAt(1).performClick()
        assertEquals("Tính năng đang được xây dựng.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("bill"), opened)

        home.findViewById<ViewGroup>(R.id.group_wallet_options)!!.findViewById<View>(R.id.topup_wallet_item)!!.performClick()
        // Polled rather than read at once, so a deposit screen started from posted work is still
        // caught.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val deposit = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, deposit.component!!.className)
        // The deposit page URL is the base URL given to EvreVexCore followed by payment/deposit.
        assertEquals("http://127.0.0.1:${server.address.port}/payment/deposit", deposit.getStringExtra("url"))

        // Setting the selected item fires the navigation listener, which starts the promotion
        // screen at once.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.evrevex_action_promotion
        assertEquals(PromotionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomeAsksForTheBalancesWithTheSessionTheSignInKept() {
        replies["/api/users/account_balance"] = """{"data":{"mainBalance":5000,"cashback":0,"total":5000,"subWallet":{"balance":0}}}"""
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val total = home.findViewById<TextView>(R.id.main_money_total)!!
        waitUntil { total.text.isNotEmpty() }

        assertEquals("5.000đ", total.text.toString())
        // The token from the sign-in reply is sent as the raw Authorization value, with no prefix.
        assertEquals("t1", synchronized(authorization) { authorization["/api/users/account_balance"] })
    }

    @Test
    fun theBalancesShowWhenNoAccountIsLoaded() {
        // Drops the cached account that setup waited for, so the home must still request and show
        // balances without it.
        CacheManager.getInstance().clear()
        replies["/api/users/account_balance"] = """{"data":{"mainBalance":5000,"cashback":2000,"total":7000,"subWallet":{"balance":2000}}}"""
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sub = home.findViewById<TextView>(R.id.sub_money)!!
        waitUntil { sub.text.isNotEmpty() }

        assertEquals(View.VISIBLE, sub.visibility)
        assertEquals("2.000đ", sub.text.toString())
    }

    @Test
    fun anExpiredSessionAsksToSignInAgainAndReturnsToTheLogin() {
        // A session error on the balance request must lead to the sign-in prompt. Logout is given
        // a status 1 reply so that the step after it can go on.
        replies["/api/users/account_balance"] = """{"error":{"status":0,"message":"Invalid session"}}"""
        replies["/auth/logout"] = """{"error":{"status":1}}"""
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A loading dialog may show first: wait for the one that carries a message.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { !shadowOf(it).message.isNullOrEmpty() } == true }

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(home.getString(R.string.evrevex_menu_item_please_login), shadowOf(dialog).message.toString())
        // Confirming the prompt must end the home screen and open the login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { home.isFinishing }

        assertTrue(home.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        // The home returns RESULT_OK with a true finish extra. The login screen is started from
        // the application context, so its Intent is read from the application's shadow.
        assertTrue(shadowOf(home).resultIntent.getBooleanExtra("finish", false))
        val login = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(LoginEvrevexActivity::class.java.name, login.component!!.className)
    }
}
