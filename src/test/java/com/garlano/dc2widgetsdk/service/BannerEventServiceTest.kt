/*
 * The test checks the request BannerEventService sends and the event it hands back. startServer
 * first initialises SharedPrefsManager with the application. It then starts a loopback server that
 * answers every path with one event JSON and points AppConfig2 at it. For theme-settings paths
 * only, the handler also records the request URI together with its authdata header. The test calls
 * loadBanners with a Subscriber that keeps the onNext value, and polls the main looper for up to
 * 10 seconds until that value arrives.
 */
package com.garlano.dc2widgetsdk.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garlano.dc2widgetsdk.model.BannerEventResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.SharedPrefsManager
import unnamed.Subscriber

/**
 * The home tab's event banner: BannerEventService asks the theme server for the current widgets
 * event, with the device id as its auth data, and hands the event to its caller.
 */
@RunWith(RobolectricTestRunner::class)
class BannerEventServiceTest {
    private lateinit var server: HttpServer
    /**
     * The server thread writes this list while the test thread reads it, hence the synchronized
     * wrapper.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            // Only the banner requests count: the app's own start also asks this server for its settings.
            if (exchange.requestURI.path.startsWith("/theme-settings"))
                // Each entry is the URI, a space, then the authdata header, which is the format
                // the final assertion parses.
                requests += exchange.requestURI.toString() + " " + exchange.requestHeaders.getFirst("authdata")
            // The same event reply goes to every path, including the app's own start-up requests.
            val bytes = """{"error":0,"message":"ok","data":{"id":"e1","title":"Tet sale","status":1}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
    }

    @Test
    fun theCurrentEventComesFromTheThemeServer() {
        var received: BannerEventResponse? = null
        // Only onNext is overridden, so a failed request leaves received null and the title
        // assertion fails after the wait.
        BannerEventService().loadBanners(object : Subscriber<BannerEventResponse>() {
            override fun onNext(result: BannerEventResponse) {
                received = result
            }
        })

        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        // Ends as soon as onNext has run, or after 10 seconds.
        while (received == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals("Tet sale", received?.data?.title)
        // Exactly one theme-settings request, so loadBanners asks once.
        assertEquals(1, requests.size)
        // The entry is passed as the failure message. It must show the widgets/current path with
        // platform=0, and an authdata header that starts as a JSON object with device_id.
        assertTrue(requests[0], requests[0].startsWith("/theme-settings/widgets/current?platform=0 {\"device_id\":"))
    }
}
