/*
 * Checks OrderStatusMapper's two maps against each other: for every OrderStatus2 value, the colour
 * map's string must parse to the same colour as the resource in the id map.
 */
package unnamed

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Colours of the order statuses in the chat's order list. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusMapperTest {
    @Test
    fun everyStatusPaintsWithTheColourItsStageShows() {
        val context = RuntimeEnvironment.getApplication()
        val ids = OrderStatusMapper.getStatusIdMap()
        val colours = OrderStatusMapper.getStatusColorMap()

        // The id map has exactly one entry per status, no more and no fewer.
        assertEquals(OrderStatus2.values().size, ids.size)
        for (status in OrderStatus2.values()) {
            // The status value is passed as the assertion message, so a mismatch names its status.
            assertEquals(status.value, Color.parseColor(colours[status.value]), context.getColor(ids[status.value]!!))
        }
        // Picking up and delivering share one colour resource, and an unlisted key has none.
        assertEquals(ids["ecom_picking_up"], ids["ecom_delivering"])
        assertNull(ids["ecom_unknown"])
    }
}
