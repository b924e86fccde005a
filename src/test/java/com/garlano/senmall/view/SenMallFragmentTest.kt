package com.garlano.senmall.view

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.garlano.R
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
import unnamed.DeepLinkRouter
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The mall as a "mall" link opens it (DeepLinkRouter: BaseStartActivity naming SenMallFragment):
 * its tabs are the categories the mall server answers, and the first category's page lays out its
 * rows.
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
            val body = if (exchange.requestURI.path == "/mob/mall/category/")
                """{"data":[{"id":"1","title":"Thời trang"},{"id":"2","title":"Điện tử"}]}"""
            else "{}"
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // A device always has an ANDROID_ID; Robolectric's has none unless set. The mall's category
        // pages derive the device id from it (DeviceIdProvider3) when none is stored, as after an
        // earlier test of the same run.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver, Settings.Secure.ANDROID_ID, "5c3a9e0b7d21f4a6")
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
        val intent = Intent(context, BaseStartActivity::class.java)
            .putExtra(DeepLinkRouter.fragmentClassNameKey, "SenMallFragment")
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val end = System.currentTimeMillis() + 10_000
        var tabs: TabLayout? = null
        while ((tabs?.tabCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            tabs = activity.findViewById(R.id.tbTabSenMallCate)
            Thread.sleep(20)
        }

        assertTrue(activity.supportFragmentManager.fragments.any { it is SenMallFragment })
        assertTrue(paths.contains("/mob/mall/category/"))
        assertEquals(listOf("Thời trang", "Điện tử"), (0 until tabs!!.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the category's page is laid out with its rows (the banner row first)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SenMallListFragment>().first()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(rows.adapter!!.itemCount > 0)

        // a tab opens that category's page
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.vpPagerSenMall).currentItem)
    }
}
