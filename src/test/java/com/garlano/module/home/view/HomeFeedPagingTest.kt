/*
 * Serves the home tab from a MockWebServer. The app is switched to the TEST environment, plain
 * http is routed through the mock server as a proxy, and the dispatcher answers the home layout
 * and each recommendation page. The test then polls, in both real time and looper time, until four
 * product names are laid out, and checks that exactly pages 1 and 2 were requested. restore() puts
 * back the proxy properties, the environment and the cached first page, and then stops the server.
 */
package com.garlano.module.home.view

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.home.v2.HomeActivityV2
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
import org.robolectric.annotation.Config
import unnamed.AppConfig2
import unnamed.AppPreferences
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The home tab's recommendation feed as the servers send it: its first page, then the next one as the list reaches its end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class HomeFeedPagingTest {

    private val server = MockWebServer()
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    /**
     * These values are captured when the test instance is built, before any test sets the proxy. A
     * null value means the property was unset, and restore() then clears it instead of writing it.
     */
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @After
    fun restore() {
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        // The first feed page is kept for the next start; later tests start without it.
        AppPreferences.prefs().remove("CACHE_HOME_PRODUCT")
        server.shutdown()
    }

    private fun card(id: Int) = """{"type":"SKU","item":{"product_id":$id,"name":"Sản phẩm $id","final_price":99000}}"""

    @Test
    fun theFeedLoadsItsSecondPageAtTheEndOfTheListAndStopsThere() {
        val pages = CopyOnWriteArrayList<String>()
        // The dispatcher runs on the server's threads, which is why pages is a
        // CopyOnWriteArrayList that the test thread reads later.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Through the proxy the request line holds the whole address.
                val url = request.requestLine.split(" ")[1].toHttpUrl()
                return when {
                    url.encodedPath == "/app/home" ->
                        MockResponse().setBody("""{"data":[{"type":"blank"},{"type":"ProductRecommendWidget","data":{}}]}""")
                    url.encodedPath.startsWith("/mob/home/recommend/") -> {
                        val page = url.queryParameter("p")!!
                        pages.add(page)
                        // Each page p answers two cards with ids p*10+1 and p*10+2. Page 1 gives
                        // 11 and 12, and page 2 gives 21 and 22, which is where the four expected
                        // names come from.
                        MockResponse().setBody("""{"data":[${card(page.toInt() * 10 + 1)},${card(page.toInt() * 10 + 2)}]}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // The app's test servers are plain http, reached here through this machine's server as the proxy.
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().visible().get()
        // Network replies arrive on background threads in real time while the main looper stays
        // paused. Each round therefore sleeps 100 ms and then advances the looper by 100 ms, for
        // at most 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        var names = listOf<String>()
        while (names.size < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val list = (activity.getCurrentFragment() as HomeFragment).portalView!!
            // Only rows currently attached to the list that contain a proName view are counted.
            names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.proName)?.text?.toString() }
        }
        // The pages are sorted because they may be recorded in either order. Exactly two entries
        // means no third page was requested after the second was shown.
        assertEquals(listOf("1", "2"), pages.sorted())
        assertEquals(listOf("Sản phẩm 11", "Sản phẩm 12", "Sản phẩm 21", "Sản phẩm 22"), names.sorted())
    }
}
