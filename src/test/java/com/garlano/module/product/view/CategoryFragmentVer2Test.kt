/*
 * Follows a sitemap deep link through the category tree to a product list under Robolectric.
 * DeepLinkHandler starts BaseStartActivity, which draws its tree from the mock server's category
 * reply. A tapped child then starts ProductActivity with a SendoFilter for that child. The test
 * builds ProductActivity from that intent and checks that the filter and the category name reach
 * its ProductListFragmentV2. The screen qualifier applies to the whole class, and the base URL is
 * restored after the test.
 */
package com.garlano.module.product.view

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.SendoFilter
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.mix.DeepLinkHandler
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class CategoryFragmentVer2Test {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Any path starting with the category list path gets the tree, whatever its query.
            // Every other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/mob/category/all"))
                    // One root category, 8, with a single child, 9. The url_path of the child is
                    // what the product list filter must carry.
                    MockResponse().setBody("""{"version":"2","data":[{"id":8,"title":"Thời trang nữ","url_path":"thoi-trang-nu",
                        "child":[{"id":9,"title":"Áo sơ mi nữ","url_path":"thoi-trang-nu/ao-so-mi-nu"}]}]}""")
                else MockResponse().setResponseCode(404)
        }
    }

    @After
    fun stopServer() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun aSitemapLinkShowsTheCategoryTreeAndAChildOpensItsProductList() {
        AppConfig2.baseUrl = server.url("/").toString()
        val link = Intent(app, DeepLinkHandler::class.java).setData(Uri.parse("https://www.shop.example/sitemap/"))
        Robolectric.buildActivity(DeepLinkHandler::class.java, link).setup()
        // Advances the main looper clock by 3 seconds, so work the handler posts, delayed or not,
        // runs before its started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val deadline = System.currentTimeMillis() + 30_000
        // Waits until the tree has its root row and the group of children under it.
        while ((screen.findViewById<ViewGroup>(ViewIds.vgListCate)?.childCount ?: 0) < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

        val tree = screen.findViewById<ViewGroup>(ViewIds.vgListCate)!!
        val root = tree.getChildAt(0) as TextView
        val children = tree.getChildAt(1) as ViewGroup
        assertEquals("Thời trang nữ", root.text.toString())
        // Children stay hidden until their parent is tapped, and the tap shows them without a
        // looper idle.
        assertEquals(View.GONE, children.visibility)
        root.performClick()
        assertEquals(View.VISIBLE, children.visibility)
        val child = children.getChildAt(0) as TextView
        assertEquals("Áo sơ mi nữ", child.text.toString())
        child.performClick()

        val list = shadowOf(screen).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, list.component?.className)
        // The filter's category_path is the child's url_path from the reply.
        assertEquals("thoi-trang-nu/ao-so-mi-nu", list.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam("category_path"))
        // The product list screen opens with its list, which gets the filter the screen was opened with.
        val products = Robolectric.buildActivity(ProductActivity::class.java, list).setup().visible().get()
        // Lets the activity finish adding its list fragment before the fragment manager is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val page = products.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()
        assertEquals("thoi-trang-nu/ao-so-mi-nu", page.arguments?.getParcelable<SendoFilter>("SendoFilter")?.getParam("category_path"))
        assertEquals("Áo sơ mi nữ", page.arguments?.getString("category_name"))
    }
}
