/*
 * Checks the promotion list screen against a local server that serves only the promotion path.
 * Each test may change the server's status code and body before opening the screen. The server
 * records the Accept-Language header of each request. One test lays out the RecyclerView to read
 * its first row; the other turns the reply into a 500 error and checks the empty message and that
 * the model holds no list.
 */
package vn.evrevex.view.promotion

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.evrevex.EvreVexCore
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {
    private lateinit var server: HttpServer
    /**
     * The handler reads these when a request arrives, so a test must change them before openList.
     */
    private var status = 200
    /**
     * The first item carries an extra field and the second lacks one present on the first; both
     * must still appear as rows.
     */
    private var reply = """[{"title":"Giảm 20.000đ","subTitle":"Cho đơn từ 100.000đ","extra":1},
        {"title":"Hoàn tiền 5%","subTitle":"Thanh toán bằng ví"}]"""
    private val asked = mutableListOf<String>()

    @Before
    fun startWalletServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/payment/khuyen-mai") { exchange ->
            synchronized(asked) { asked.add(exchange.requestHeaders.getFirst("Accept-Language")) }
            val body = reply.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        EvreVexCore.initialize(ApplicationProvider.getApplicationContext<Application>(), "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopWalletServer() {
        server.stop(0)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openList(): PromotionListFragment {
        val activity = Robolectric.buildActivity(PromotionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test at once if the activity opens on any other fragment.
        return activity.currentFragment as PromotionListFragment
    }

    @Test
    fun promotionScreenListsTheWalletsPromotions() {
        val list = openList()
        // Also waiting for the refresh to end ensures the rows and the spinner state are both
        // settled.
        waitUntil { list.adapter.itemCount == 2 && !list.refreshLayout.isRefreshing }

        // The RecyclerView creates row views only on layout. Measuring and laying it out at 1080
        // by 1920 is needed before getChildAt(0) returns the first row.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.recyclerView.layout(0, 0, 1080, 1920)
        val firstRow = list.recyclerView.getChildAt(0)
        assertEquals("Giảm 20.000đ", firstRow.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Cho đơn từ 100.000đ", firstRow.findViewById<TextView>(R.id.sub_title).text.toString())
        assertEquals(View.GONE, list.emptyView.view.visibility)
        // The request must carry Vietnamese as its Accept-Language.
        assertEquals("vi", synchronized(asked) { asked.first() })
    }

    @Test
    fun aFailedRequestShowsTheEmptyMessage() {
        status = 500
        reply = """{"error":"down"}"""
        val list = openList()
        waitUntil { list.emptyView.view.visibility == View.VISIBLE }

        assertEquals(0, list.adapter.itemCount)
        assertEquals(View.VISIBLE, list.emptyView.view.visibility)
        assertEquals("Hiện chưa có khuyến mãi nào", (list.emptyView.view as TextView).text.toString())
        // After a failed request the model's list stays null, not empty, while the adapter shows
        // zero items.
        assertNull(list.model.promotions)
    }
}
