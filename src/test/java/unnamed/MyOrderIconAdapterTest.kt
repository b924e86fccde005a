/*
 * Builds order-status icon rows through the adapter's own create and bind calls, then checks what
 * each row shows, what a tap publishes and how updateItems treats the list it was given.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyOrderIconAdapterTest {

    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())

    /**
     * Creates a fresh holder for view type 0 and binds it at position, the same two calls
     * RecyclerView makes, so each check sees exactly one bound row.
     */
    private fun boundRow(adapter: MyOrderIconAdapter, position: Int): View {
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun orderStatusIconShowsItsCountAndOpensItsTab() {
        val adapter = MyOrderIconAdapter(
            mutableListOf(
                ItemIconOrder(title = "Chờ lấy hàng", tabID = "to_ship", numberNoti = 3, step = 1),
                ItemIconOrder(title = "Đánh giá", tabID = "to_rate", numberNoti = 0, step = 3)
            )
        )

        val toShip = boundRow(adapter, 0)
        assertEquals("Chờ lấy hàng", toShip.findViewById<TextView>(R.id.tvTitle).text.toString())
        // A count of 3 is shown as text with the badge visible; the count-0 icon further down
        // hides it.
        assertEquals("3", toShip.findViewById<TextView>(R.id.tvNumberNoti).text.toString())
        assertEquals(View.VISIBLE, toShip.findViewById<View>(R.id.tvNumberNoti).visibility)
        assertEquals("Chờ lấy hàng", toShip.contentDescription)

        toShip.performClick()
        // Runs queued main-looper work so a value the tap posts has landed before moveToOrder is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals("to_ship", adapter.moveToOrder.value)

        val toRate = boundRow(adapter, 1)
        assertEquals(View.GONE, toRate.findViewById<View>(R.id.tvNumberNoti).visibility)
        // For the step-3 icon the expected description is "Chờ đánh giá", not its title "Đánh
        // giá".
        assertEquals("Chờ đánh giá", toRate.contentDescription)
    }

    @Test
    fun updatingTheIconsReplacesTheCallersList() {
        val icons = mutableListOf(ItemIconOrder(title = "Chờ xác nhận", step = 0))
        val adapter = MyOrderIconAdapter(icons)

        adapter.updateItems(listOf(ItemIconOrder(title = "Đang giao", step = 2), ItemIconOrder(title = "Đổi trả", step = 4)))

        assertEquals(2, adapter.itemCount)
        // The caller's own list now holds the new titles, so the adapter is expected to write into
        // the list it was handed rather than into a copy.
        assertEquals(listOf("Đang giao", "Đổi trả"), icons.map { it.title })
    }
}
