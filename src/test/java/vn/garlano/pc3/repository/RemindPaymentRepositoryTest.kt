package vn.garlano.pc3.repository

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.UserMainV3Adapter
import unnamed.UserMainV3ViewModel
import unnamed.UserSessionCache
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The digital goods as the running app shows them: a signed-in user's account tab holds the bill and top-up
 * reminders, which it asks the digital-goods server for (the test environment's server is plain http, reached here
 * through this machine's server as the proxy) with the user's token, and shows each reminder's bill.
 */
@RunWith(RobolectricTestRunner::class)
class RemindPaymentRepositoryTest {

    private val server = MockWebServer()
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }
    private val asked = CopyOnWriteArrayList<RecordedRequest>()

    /** As on a fresh install: the app-review prompt (from the third start) does not come up over the tabs. */
    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @After
    fun restore() {
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        UserSessionCache.clear()
        server.shutdown()
    }

    @Test
    fun theAccountTabShowsTheBillRemindersOfTheDigitalGoodsServer() {
        val reminders = """{"data":[{"title":"Tiền điện","category":"electric-bill","customerId":"PE0101","customerName":"Nguyen Van A","total":250000,"btnLabel":"Thanh toán"}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Through the proxy the request line holds the whole address.
                val url = request.requestLine.split(" ")[1].toHttpUrl()
                if (url.host != "dg.test.store.example" || url.encodedPath != "/product/v2/quick-payment") return MockResponse().setResponseCode(404)
                asked.add(request)
                return MockResponse().setBody(reminders)
            }
        }
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)

        // the app as the launcher starts it, on its account tab
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        activity.findViewById<BottomBar>(R.id.bottomBar)!!.getTabWithId(R.id.tab_user)!!.performClick()
        main.idle()
        val rows = activity.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvUserMainV3)!!
        val live = ViewModelProvider(rows.context as FragmentActivity).get(UserMainV3ViewModel::class.java).itemsLiveData

        // the reminders' row, laid out (which asks for them), until it shows the server's reminder
        val end = System.currentTimeMillis() + 30_000
        var bills: RecyclerView? = null
        while ((bills?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20); main.idle()
            val at = live.value.orEmpty().indexOfFirst { it.type == UserMainV3Adapter.viewTypeSdkClick }
            if (at < 0) continue
            rows.scrollToPosition(at); main.idle()
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            bills = rows.findViewHolderForAdapterPosition(at)?.itemView?.findViewById(R.id.rvRemindQuickPayment)
        }
        bills!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        bills.layout(0, 0, 1080, 600)
        val bill = bills.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Tiền điện", bill.findViewById<TextView>(R.id.tvTitleBilling).text.toString())
        assertEquals("Nguyen Van A", bill.findViewById<TextView>(R.id.tvCustomerName).text.toString())

        // asked with the user's token, for the profile's bills and top-ups
        val request = asked.first()
        assertEquals("test-access-token", request.getHeader("sendo-authorization"))
        val url = request.requestLine.split(" ")[1].toHttpUrl()
        assertEquals("profile", url.queryParameter("ref"))
        assertEquals("bill,telco", url.queryParameter("products"))
    }
}
