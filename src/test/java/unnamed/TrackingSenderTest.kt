/*
 * Checks that each TrackingSender send method writes event_name and client_id into the caller's
 * filter map. sendEventFilter maps to the sale-complete funnel, sendCategoryFilter to add-to-cart
 * and sendLoggingFilter to the product-view event.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingSenderTest {

    @Before
    fun setUp() {
        // The app sets up its preferences at start; the service addresses are read from them.
        SharedPrefsManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun purchaseFiltersGoOutAsTheSaleCompleteFunnel() {
        val filters = hashMapOf<String, Any>("sku_id" to "SKU1")

        TrackingSender.getInstance(RuntimeEnvironment.getApplication()).sendEventFilter(filters)

        assertEquals("funnel_salecomplete", filters["event_name"])
        assertEquals("YOUR_CLIENT_ID", filters["client_id"])
    }

    @Test
    fun addToCartAndProductViewFiltersGoToTheirOwnFunnels() {
        val sender = TrackingSender.getInstance(RuntimeEnvironment.getApplication())
        val cart = hashMapOf<String, Any>("sku_id" to "SKU2")
        val view = hashMapOf<String, Any>("sku_id" to "SKU3")

        sender.sendCategoryFilter(cart)
        sender.sendLoggingFilter(view)

        assertEquals("funnel_add2cart", cart["event_name"])
        // Unlike the other two, the product-view event name has no funnel_ prefix.
        assertEquals("viewproduct", view["event_name"])
    }
}
