package com.garlano.senmall.view

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.ui.base.BaseStartActivity
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.SenMallHomeAdapter
import unnamed.DeepLinkRouter
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The mall as a "mall" link opens it (DeepLinkRouter: BaseStartActivity naming SenMallFragment):
 * its tabs are the categories the mall server answers, and the first category's page shows its
 * banner, the mall's shops and its products, then its next page.
 */
@RunWith(RobolectricTestRunner::class)
class SenMallFragmentTest {
    private lateinit var server: HttpServer
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private var oldBaseUrl = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val body = when (exchange.requestURI.path) {
                "/mob/mall/category/" -> """{"data":[{"id":"1","title":"Thời trang","banners":[{"title":"Sale","url":"https://x/sale","image":""}]},{"id":"2","title":"Điện tử"}]}"""
                "/mob/mall/top-shop/" -> """{"data":[{"shop_id":11,"shop_name":"Shop Hoa Mai","shop_logo":""}]}"""
                "/mob/mall/products/" -> when (Regex("(^|&)p=(\\d+)").find(exchange.requestURI.query)!!.groupValues[2]) {
                    "1" -> """{"data":[{"product_id":7,"name":"Giay the thao","image":"https://x/p.jpg","final_price":150000}]}"""
                    "2" -> """{"data":[{"product_id":8,"name":"Ao khoac"}]}"""
                    else -> """{"data":[]}"""
                }
                else -> "{}"
            }
            val bytes = body.toByteArray()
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
    fun theMallLinkOpensTheMallWithTheServersCategoriesAsTabs() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // a device always has an ANDROID_ID; the page's device id is derived from it
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val intent = Intent(context, BaseStartActivity::class.java)
            .putExtra(DeepLinkRouter.fragmentClassNameKey, "SenMallFragment")
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val end = System.currentTimeMillis() + 30_000
        var tabs: TabLayout? = null
        while ((tabs?.tabCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            tabs = activity.findViewById(R.id.tbTabSenMallCate)
            Thread.sleep(20)
        }

        assertTrue(activity.supportFragmentManager.fragments.any { it is SenMallFragment })
        assertTrue(paths.contains("/mob/mall/category/"))
        assertEquals(listOf("Thời trang", "Điện tử"), (0 until tabs!!.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the category's page: its banner in the banner row, the mall's shops in the shop row, then its products
        val mallFragment = activity.supportFragmentManager.fragments.filterIsInstance<SenMallFragment>().first()
        val page = mallFragment.childFragmentManager.fragments.filterIsInstance<SenMallListFragment>().first()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val loaded = System.currentTimeMillis() + 30_000
        while (((rows.adapter as SenMallHomeAdapter).items.none { it.productId == 7 } || (rows.adapter as SenMallHomeAdapter).items[3].shopInfos.isNullOrEmpty()) && System.currentTimeMillis() < loaded) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 20000); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        val shops = rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        shops.measure(0, 0); shops.layout(0, 0, 1080, 600)
        assertEquals("Shop Hoa Mai", shops.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // the category's products follow the five fixed rows
        assertEquals(7, (rows.adapter as SenMallHomeAdapter).items[5].productId)

        // a tap on the first product card opens that product's page
        val mall = rows.adapter as SenMallHomeAdapter
        val first = mall.items.indexOfFirst { it.productId == 7 }
        val card = mall.createViewHolder(rows, mall.getItemViewType(first)).also { mall.bindViewHolder(it, first) }
        // the frame after a row is attached binds it; this card is never attached
        (card as SenMallHomeAdapter.ProductViewHolder).binding.executePendingBindings()
        // the card shows the product's name and price
        assertEquals("Giay the thao", card.binding.proName.text.toString())
        assertEquals("150.000đ", card.binding.tvProFinalPrice.text.toString())
        card.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(7, opened.getIntExtra("PRODUCT_ID", 0))
        assertTrue(opened.getStringExtra("KEY_IMAGE_URL")!!.startsWith("https://x/p"))

        // the next page, which the list asks for at its end, comes after the first one, each once
        while (mall.items.none { it.productId == 8 } && System.currentTimeMillis() < loaded + 10_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf(7, 8), mall.items.drop(5).map { it.productId })

        // a tab opens that category's page
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.vpPagerSenMall).currentItem)
    }
}
