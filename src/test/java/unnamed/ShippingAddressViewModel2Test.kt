/*
 * Runs ShippingAddressViewModel2 against a local HTTP server on a free loopback port. AppConfig2's
 * base URL points at the server before each test and is restored after. The server logs each
 * shipping-address request as 'METHOD path', answers deletes with deleteReply and answers any
 * other path with a one-address list. Each test ticks addresses with setSelectedAddresses and
 * calls checkAddresses. It then waits in awaitRequests for the expected number of calls before
 * reading the view model's LiveData.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.ShippingAddress
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The address book's "delete the ticked addresses" job: ShippingAddressViewModel2 sends each ticked
 * address through UserService's request builders to the server, then reloads the list.
 */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressViewModel2Test {
    private lateinit var server: HttpServer
    /**
     * The list is synchronised because the server's handler threads add to it while the test
     * thread reads it.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * This is the body of every delete reply. JUnit makes a new test object per test, so each test
     * starts with 'true' unless it sets another value.
     */
    private var deleteReply = "true"
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
        // Port 0 lets the system pick a free port, which is read back below through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Only the address requests count: the app's own start also asks this server for its settings.
            if ("/shipping-address" in path) requests += exchange.requestMethod + " " + path
            // Deletes get the bare deleteReply. Every other path, such as the list reload, gets
            // one address with id 7 in Ha Noi.
            val reply = if (path.endsWith("/delete")) deleteReply
            else """[{"address_id":7,"address":"12 Tran Phu","city_name":"Ha Noi"}]"""
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The old base URL is kept so stopServer can restore it for the tests that follow.
        oldBaseUrl = AppConfig2.instance.baseUrl
        AppConfig2.instance.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        AppConfig2.instance.baseUrl = oldBaseUrl
        server.stop(0)
    }

    /**
     * Polls for up to 10 seconds, idling the main looper on each pass so work posted to it can
     * run. Once count requests have arrived, it waits 100 ms and idles once more so the last reply
     * can reach the view model. On timeout it simply returns, and the assertions then fail.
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

    private fun address(id: Int, checked: Boolean) = ShippingAddress().apply {
        addressId = id
        isCheck = checked
    }

    @Test
    fun deletingTheTickedAddressReloadsTheList() {
        val viewModel = ShippingAddressViewModel2(UserService.instance)
        // Only address 5 is ticked, so canContinue is true and only 5 may be deleted.
        viewModel.setSelectedAddresses(listOf(address(5, true), address(6, false)))
        assertEquals(true, viewModel.canContinue.value)

        viewModel.checkAddresses()
        awaitRequests(2)

        // The expected order is the delete of ticked address 5 first, then one list reload;
        // unticked address 6 is never sent.
        assertEquals(listOf("POST /mob/user/shipping-address/5/delete", "GET /mob/user/shipping-address"), requests.toList())
        val state = viewModel.shippingResult.value!!
        assertEquals(7, state.shippingAddresses.single().addressId)
        assertEquals("Ha Noi", state.shippingAddresses.single().cityName)
    }

    @Test
    fun deletingTwoTickedAddressesReloadsWithoutAFailure() {
        val viewModel = ShippingAddressViewModel2(UserService.instance)
        viewModel.setSelectedAddresses(listOf(address(5, true), address(6, true)))

        viewModel.checkAddresses()
        // Two deletes and one reload make three requests in all, and the reload must come last.
        awaitRequests(3)

        assertEquals("GET /mob/user/shipping-address", requests.last())
        // No status code is set when both deletes succeed.
        assertNull(viewModel.statusCode.value)
        assertEquals(7, viewModel.shippingResult.value!!.shippingAddresses.single().addressId)
    }

    @Test
    fun aRefusedDeleteDoesNotReload() {
        // A 'false' delete reply counts as a refusal.
        deleteReply = "false"
        val viewModel = ShippingAddressViewModel2(UserService.instance)
        viewModel.setSelectedAddresses(listOf(address(9, true)))

        viewModel.checkAddresses()
        awaitRequests(1)

        assertEquals(listOf("POST /mob/user/shipping-address/9/delete"), requests.toList())
        // The refusal sets statusCode to 0 and leaves shippingResult unset, because no reload is
        // requested.
        assertEquals(0, viewModel.statusCode.value)
        assertNull(viewModel.shippingResult.value)
    }

    @Test
    fun nothingTickedCannotContinue() {
        val viewModel = ShippingAddressViewModel2(UserService.instance)
        viewModel.setSelectedAddresses(listOf(address(1, false)))
        // With no ticked address canContinue is false, and no request is needed to decide it.
        assertEquals(false, viewModel.canContinue.value)
    }
}
