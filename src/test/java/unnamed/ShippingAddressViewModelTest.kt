/*
 * Runs ShippingAddressViewModel's save flow against a local loopback HTTP server. AppConfig2's
 * base URL points to this server during each test. The server records the method, path and body of
 * each shipping-address request, and always replies with address 11 and err_code 0. Each test
 * fills the form's LiveData fields and calls saveAddress. It then waits for the request and checks
 * the JSON sent and the message or error ID posted back.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.dataservice.proxy.UserService
import com.google.android.gms.maps.model.LatLng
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

/**
 * The address form's "save a new address" job: ShippingAddressViewModel checks the form, sends it
 * through UserService's request builders to the server, and reports the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressViewModelTest {
    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Bodies are kept in the same order as requests. Both lists are synchronised because the
     * server's threads write them.
     */
    private val bodies = Collections.synchronizedList(mutableListOf<String>())
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            // Only the address requests count: the app's own start also asks this server for its settings.
            if ("/shipping-address" in exchange.requestURI.path) {
                requests += exchange.requestMethod + " " + exchange.requestURI.path
                // The body is read in the handler as UTF-8 text before the reply is sent.
                bodies += exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            }
            // Every path gets the same reply, including the app's settings requests.
            val bytes = """{"address_id":11,"err_code":0,"message":"","is_default":0}""".toByteArray()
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

    /**
     * This is the same wait as in the delete tests: poll for up to 10 s and idle the main looper
     * on each pass. After count requests arrive, it pauses and idles once more so the reply is
     * handled.
     */
    private fun awaitRequests(count: Int) {
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (requests.size >= count) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
                return
            }
            Thread.sleep(20)
        }
    }

    /**
     * Builds a new form whose starting place is 10.7, 106.6, with the last argument left null.
     */
    private fun newForm() = ShippingAddressViewModel(UserService.instance, CommonService.instance, LatLng(10.7, 106.6), null)

    @Test
    fun savingANewAddressPostsItAndReportsSuccess() {
        val viewModel = newForm()
        viewModel.nameLive.value = "Nguyen An"
        viewModel.phoneLive.value = "0901234567"
        viewModel.streetLive.value = "12 Le Loi"

        viewModel.saveAddress()
        awaitRequests(1)

        // A new address goes to the add endpoint as a POST. Its JSON body carries full_name and
        // street taken from nameLive and streetLive.
        assertEquals(listOf("POST /mob/user/shipping-address/add"), requests.toList())
        assertTrue(bodies.single(), bodies.single().contains("\"full_name\":\"Nguyen An\""))
        assertTrue(bodies.single(), bodies.single().contains("\"street\":\"12 Le Loi\""))
        // Success is reported as a string resource ID, not as text.
        assertEquals(StringResourceIds.create_address_success, viewModel.messageIdLive.value)
    }

    @Test
    fun aNewAddressWithoutAPickedPlaceIsSavedAtTheStartingPlace() {
        val viewModel = newForm()
        viewModel.nameLive.value = "Nguyen An"
        viewModel.phoneLive.value = "0901234567"
        viewModel.streetLive.value = "12 Le Loi"
        // Clearing the picked place must not drop the coordinates.
        viewModel.setLatLng(null)

        viewModel.saveAddress()
        awaitRequests(1)

        // The latitude 10.7 is the starting place given in newForm.
        assertTrue(bodies.single(), bodies.single().contains("\"latitude\":10.7"))
        assertEquals(StringResourceIds.create_address_success, viewModel.messageIdLive.value)
    }

    @Test
    fun aFormWithoutNameSendsNothing() {
        val viewModel = newForm()
        viewModel.phoneLive.value = "0901234567"
        viewModel.streetLive.value = "12 Le Loi"

        viewModel.saveAddress()
        // A single idle runs what was posted to the main looper, and validation is expected to
        // stop before any request is sent.
        ShadowLooper.idleMainLooper()

        assertTrue(requests.isEmpty())
        // The missing name is reported as invalid_name in errorMessageIds.
        assertEquals(StringResourceIds.invalid_name, viewModel.errorMessageIds.value)
    }
}
