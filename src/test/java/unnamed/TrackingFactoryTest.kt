/*
 * Checks TrackingFactory's builders. Funnel builders take the caller's filter map and write the
 * event name, the client id and a new event time into that same map. They start the request only
 * when filters were set. The piggy builders write the event name onto the payload object passed to
 * setTracking.
 */
package unnamed

import com.garlano.core.models.ProductTrackingViewCartRes
import com.garlano.core.models.SearchTrackingEx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingFactoryTest {
    /**
     * Observer that only notes whether its onStart was called, which the tests read as a sign that
     * a request was started.
     */
    private class StartWatcher : Subscriber<String>() {
        var started = false
        override fun onStart() {
            started = true
        }
    }

    @Before
    fun setUp() {
        // The app sets up its preferences at start; the service addresses are read from them.
        SharedPrefsManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun addToCartFunnelPutsItsEventIntoTheCallersFiltersAndStartsTheRequest() {
        val filters = hashMapOf<String, Any>("sku_id" to "SKU1", "event_time" to 1L)
        val observer = StartWatcher()

        TrackingFactory.FunnelAddToCart().setFilter(filters).send(observer)

        assertTrue(observer.started)
        assertEquals("funnel_add2cart", filters["event_name"])
        assertEquals("YOUR_CLIENT_ID", filters["client_id"])
        // The builder replaces the caller's event_time rather than keeping it, while sku_id passes
        // through unchanged.
        assertNotEquals(1L, filters["event_time"])
        assertEquals("SKU1", filters["sku_id"])
    }

    @Test
    fun funnelWithoutFiltersSendsNothing() {
        val observer = StartWatcher()

        TrackingFactory.FunnelSaleComplete().send(observer)

        // Without a setFilter call there is no map to send, so send must return without starting
        // the observer.
        assertFalse(observer.started)
    }

    @Test
    fun piggyBuildersNameTheEventOnTheCallersPayload() {
        val cart = ProductTrackingViewCartRes()
        val search = SearchTrackingEx()

        TrackingFactory.ViewCartTracking().setTracking(cart)
        TrackingFactory.SearchProductTracking().setTracking(search)

        assertEquals("piggy_viewcart", cart.eventName)
        assertEquals("piggy_searchproduct", search.eventName)
    }
}
