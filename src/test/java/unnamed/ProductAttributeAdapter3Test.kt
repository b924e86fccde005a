/*
 * Tests ProductAttributeAdapter3's quantity rules and its colour rendering. A blank stock counts
 * as no limit, the plus button stops at the stock, and a colour given as a picture URL is laid out
 * before its download finishes. The last test serves the picture from a local HTTP server that
 * holds its reply until the test releases it, which reveals whether rendering waited.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.SubAttribute
import com.garlano.ui.customview.FlowLayout
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ProductAttributeAdapter3Test {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun aBlankStockQuantityMeansNoLimit() {
        val adapter = ProductAttributeAdapter3(ProductDetail().apply { stockQuantity = " " }, context)

        assertEquals(0, adapter.maxQuantity)
    }

    @Test
    fun plusStopsAtTheStockLimit() {
        // Stock 3 with 2 chosen: the first plus gives 3, and the second must be refused, leaving
        // 3.
        val product = ProductDetail().apply { stockQuantity = "3"; quantitySelect = 2 }
        val adapter = ProductAttributeAdapter3(product, context)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // View type 2 gives the QuantityViewHolder; the stepper calls are null-safe, so a missing
        // stepper would leave the count at 2 and fail the assert.
        val holder = adapter.onCreateViewHolder(list, 2) as ProductAttributeAdapter3.QuantityViewHolder
        adapter.onBindViewHolder(holder, 0)

        holder.stepper?.ivPlus?.performClick()
        holder.stepper?.ivPlus?.performClick()

        assertEquals(3, product.quantitySelect)
        assertEquals("3", holder.stepper?.textQuatity)
    }

    /** A colour given as a picture: the options are drawn without waiting for the picture, and its swatch comes once the picture has loaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureColourIsDrawnWithoutWaitingForThePicture() {
        // Encodes an 8x8 transparent bitmap as PNG; native graphics mode runs the real bitmap
        // code, so the served bytes decode as an image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val drawn = CountDownLatch(1)
        val answered = AtomicBoolean(false)
        // Port 0 lets the system pick a free port, which is read back below through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler blocks until drawn is counted down, for at most 5 seconds, before it sets
        // answered and sends the PNG.
        server.createContext("/red.png") { exchange ->
            drawn.await(5, TimeUnit.SECONDS)
            answered.set(true)
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val colour = SubAttribute().apply { optionId = "7"; image = "http://127.0.0.1:${server.address.port}/red.png" }
            val swatches = FlowLayout(context)
            ProductAttributeAdapter3(ProductDetail(), context).renderAttribute(Attributes(search_key = "mau_sac", subAttributeList = mutableListOf(colour)), swatches)
            // Had renderAttribute blocked on the download, the handler would have answered after
            // its 5-second wait, and answered would read true here.
            assertFalse("the options waited for their picture", answered.get())
            drawn.countDown()

            val until = System.currentTimeMillis() + 10_000
            // Idles the main looper every 20 ms, for up to 10 seconds, until the first swatch
            // turns visible once its picture has arrived.
            while (swatches.getChildAt(0)?.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(1, swatches.childCount)
            assertEquals(View.VISIBLE, swatches.getChildAt(0).visibility)
        } finally {
            // stop(0) closes the server at once, and the finally block runs it even when an assert
            // failed.
            server.stop(0)
        }
    }
}
