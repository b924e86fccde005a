/*
 * Robolectric tests of the home screen's voucher tab for a signed-in user. Each test starts
 * HomeActivityV2 from the launcher intent, taps the bottom bar's voucher tab and checks the wallet
 * fragment it shows. One test checks the wallet's tabs and its listing fragment. One serves a
 * wallet holding a single expired voucher and checks the row's label. One starts offline and
 * checks that the retry stores the wallet's voucher total. Responses arrive off the main thread,
 * so the tests poll the main looper with a 30-second limit.
 */
package com.garlano.user.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.net.NetworkInfo
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.SharedPrefsManager
import unnamed.HttpsHosts
import unnamed.StringResourceIds4
import unnamed.UserSessionCache
import unnamed.ViewIds10

@RunWith(RobolectricTestRunner::class)
class VoucherTabTest {

    @Before
    fun firstStart() {
        // Runs before each test, setting the stored start count TIMES_START_APP to 0 before any
        // home activity is built.
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @After
    fun logOut() {
        // Clears the session each test signs in, so it does not carry over to the next test.
        UserSessionCache.clear()
    }

    @Test
    fun signedInUserTapsTheVoucherTabAndSeesTheWalletTabs() {
        val info = UserInfo().apply {
            accessToken = "test-access-token"
            userId = "1001"
        }
        // The session is stored before the activity is built, so the home screen starts signed in
        // as user 1001.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_voucher)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val wallet = activity.getCurrentFragment()
        assertTrue(wallet is WalletVoucherFragment)
        val tabs = wallet!!.requireView().findViewById<TabLayout>(ViewIds10.tabLayout)
        // Four wallet tabs are expected; only the first and fourth titles are checked, against
        // StringResourceIds4 strings.
        assertEquals(4, tabs.tabCount)
        assertEquals(context.getString(StringResourceIds4.voucher_sendo_title), tabs.getTabAt(0)!!.text.toString())
        assertEquals(context.getString(StringResourceIds4.voucher_util_title), tabs.getTabAt(3)!!.text.toString())
        // At least one WalletVoucherListingFragment among the wallet's child fragments must
        // already be added.
        assertTrue(wallet.childFragmentManager.fragments.any { it is WalletVoucherListingFragment && it.isAdded })
    }

    @Test
    fun anExpiredVoucherInTheWalletShowsAsExpired() {
        // One voucher whose voucher_end_at is below the current time in seconds, so it is already
        // past its end.
        val wallet = """{"return_code":0,"status":200,"data":{"vouchers":[{"voucher_code":"OLD10","voucher_id":"v9",
            "voucher_start_at":1500000000,"voucher_end_at":1600000000}]}}"""
        // The whole test runs inside HttpsHosts.serving, which is given the host list and a map
        // from the /wallet path to the JSON above.
        HttpsHosts.serving(listOf("voucher-api.market.example"), mapOf("/wallet" to wallet)) {
            val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
            UserSessionCache.replaceUserInfo(info)
            UserSessionCache.cacheUserInfo(info)
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_voucher)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val listing = activity.getCurrentFragment()!!.childFragmentManager.fragments
                .filterIsInstance<WalletVoucherListingFragment>().first { it.isAdded }
            val rows = listing.requireView().findViewById<RecyclerView>(R.id.rvListVoucher)
            // The wallet's page comes back off the main thread; until then the list shows its loading rows.
            val deadline = System.currentTimeMillis() + 30_000
            // Waits for row 0 to take the out-dated layout, polling every 50 ms. If 30 seconds
            // pass first, the checks below still run against whatever row is there.
            while (rows.adapter!!.getItemViewType(0) != R.layout.item_new_voucher_out_dated && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Lays the list out at 1080 by 1920 pixels so row 0 has a view holder to read.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
            // The expired row's tvNumOfUse must show the het_han string.
            assertEquals(context.getString(R.string.het_han), card.findViewById<TextView>(R.id.tvNumOfUse).text.toString())
        }
    }

    /** Opened offline, the wallet's retry loads it and keeps the wallet's voucher total, the count the home page's new-voucher badge starts from. */
    @Test
    fun theWalletsRetryKeepsItsVoucherTotal() {
        // Local server: any path starting with /mob/user/total-voucher/wallet gets a total_voucher
        // of 8, and every other request gets an empty JSON object.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    if (request.path!!.startsWith("/mob/user/total-voucher/wallet")) """{"total_voucher":8}""" else "{}")
            }
        }
        // baseUrl is global, so it is saved here and restored in the finally block, together with
        // the server shutdown, even when an assertion fails.
        val savedBaseUrl = AppConfig2.baseUrl
        try {
            AppConfig2.baseUrl = server.url("/").toString()
            val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
            UserSessionCache.replaceUserInfo(info)
            UserSessionCache.cacheUserInfo(info)
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
            // Builds a shadow NetworkInfo for one network type that is either fully connected or
            // fully disconnected.
            fun network(type: Int, connected: Boolean) = ShadowNetworkInfo.newInstance(
                if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected,
                if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
            // Wi-Fi and mobile are both marked disconnected and no active network is set, so the
            // voucher tab is expected to open with ll_nowifi shown.
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false))
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false))
            connectivity.setActiveNetworkInfo(null)
            activity.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_voucher)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val wallet = activity.getCurrentFragment()!!.requireView()
            assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.ll_nowifi).visibility)

            // Only the Wi-Fi entry is marked connected again before the retry button is tapped.
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true))
            wallet.findViewById<View>(R.id.btn_retry_wifi).performClick()
            val deadline = System.currentTimeMillis() + 30_000
            // The total is stored under total_voucher_ plus the user id, here total_voucher_1001.
            // The default -1 means the key is absent, so the loop waits for the retry's response
            // to be written, for at most 30 seconds.
            while (SharedPrefsManager.getInstance().getIntOrDefault("total_voucher_1001", -1) == -1 && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // 8 is the total_voucher the local server returns.
            assertEquals(8, SharedPrefsManager.getInstance().getIntOrDefault("total_voucher_1001", -1))
        } finally {
            AppConfig2.baseUrl = savedBaseUrl
            server.shutdown()
        }
    }
}
