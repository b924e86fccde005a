/*
 * Tests filter views of two generations. The FilterView2 check pins view types 6, 7 and 8 to their
 * layouts and type 1 to the blank layout. The colour test inflates a ColorFilter and gives it one
 * option whose picture is served by a JDK HttpServer that answers only after the test releases a
 * latch. It checks that setFilters returns before the server answers, then polls until the swatch
 * is visible. The last test requires the ViewIds and ViewIds11 constants to equal the layouts'
 * R.id values.
 */
package com.garlano.module.product.view.filter

import android.graphics.Bitmap
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Filter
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
import unnamed.ViewIds
import unnamed.ViewIds11
import com.garlano.module.product.view.filter2.FilterView as FilterView2

@RunWith(RobolectricTestRunner::class)
class FilterViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun theSecondFilterListFallsBackToTheBlankLayout() {
        val view = FilterView2(context)
        assertEquals(R.layout.filter2_default, view.getLayoutForViewType(6))
        assertEquals(R.layout.filter2_range_term, view.getLayoutForViewType(7))
        assertEquals(R.layout.filter2_range_rating, view.getLayoutForViewType(8))
        assertEquals(R.layout.filter_blank, view.getLayoutForViewType(1))
    }

    /** A colour given as a picture: the filter is drawn without waiting for the picture, and its swatch comes once the picture has loaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureColourIsDrawnWithoutWaitingForThePicture() {
        // An 8 by 8 bitmap compressed to PNG gives the server a small, valid image body.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Released only after setFilters returns. If setFilters waited for the picture, the
        // handler would block here up to 5 s, then answer and set answered, and the assertFalse
        // below would fail.
        val drawn = CountDownLatch(1)
        val answered = AtomicBoolean(false)
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/swatch.png") { exchange ->
            drawn.await(5, TimeUnit.SECONDS)
            answered.set(true)
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val colors = LayoutInflater.from(context).inflate(R.layout.filter_color, null) as ColorFilter
            colors.setFilters(listOf(LoganSquare.parse("""{"name":"Màu sắc","type":"color","value":[
                {"option_id":"7","background":"http://127.0.0.1:${server.address.port}/swatch.png"}]}""", Filter::class.java)))
            // Still false here means setFilters returned while the server was holding back its
            // answer.
            assertFalse("the filter waited for its picture", answered.get())
            drawn.countDown()

            val swatches = colors.findViewById<FlowLayout>(ViewIds.vgColorFilterWrapper)
            val until = System.currentTimeMillis() + 10_000
            // Polls the main looper every 20 ms for up to 10 s until the first swatch is visible;
            // the asserts after it report a timeout.
            while (swatches.getChildAt(0)?.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(1, swatches.childCount)
            assertEquals(View.VISIBLE, swatches.getChildAt(0).visibility)
        } finally {
            // In finally, so the port is released even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun theFilterLayoutsKeepTheIdNumbersTheFiltersLookUp() {
        // The filter views find their parts through these constants, so each must equal the id the
        // layout actually gets.
        assertEquals(ViewIds11.llMainRangeWrapper, R.id.llMainRangeWrapper)
        assertEquals(ViewIds11.vgRangeTermWrapper, R.id.vgRangeTermWrapper)
        assertEquals(ViewIds11.parentRangetFilterWrapper, R.id.parentRangetFilterWrapper)
        assertEquals(ViewIds11.layoutMoreRangeFilter, R.id.layoutMoreRangeFilter)
        assertEquals(ViewIds11.tvMin3Zero, R.id.tvMin3Zero)
        assertEquals(ViewIds11.tvMax3Zero, R.id.tvMax3Zero)
        assertEquals(ViewIds.vgBrandFilterWrapper, R.id.vgBrandFilterWrapper)
        assertEquals(ViewIds.vgColorFilterWrapper, R.id.vgColorFilterWrapper)
        assertEquals(ViewIds.layoutMoreDefaultFilter, R.id.layoutMoreDefaultFilter)
        assertEquals(ViewIds.llSwitchWrapper, R.id.llSwitchWrapper)
    }
}
