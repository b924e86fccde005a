package com.garlano.module.product.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.category.CategoryFragmentV2
import com.garlano.ui.base.BaseStartActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.DeepLinkRouter

/**
 * A category tapped on the all-categories screen opens its product list; when the category's
 * children arrive they show as tabs and the pager makes a page for the selected one.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryChildTabsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun idleUntil(done: () -> Boolean) { val deadline = System.currentTimeMillis() + 10_000; while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Through the proxy the request line holds the whole address.
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestLine.split(" ")[1].substringBefore('?')
                return when {
                    path.endsWith("/categories") -> MockResponse().setBody("""{"data":[{"id":8,"name":"Thời trang nữ","url_path":"thoi-trang-nu"}]}""")
                    path.endsWith("/app/category/8/child") -> MockResponse().setBody(
                        """{"data":[{"id":0,"name":"Tất cả","url_path":"thoi-trang-nu"},{"id":81,"name":"Áo sơ mi nữ","parent_id":8,"url_path":"thoi-trang-nu/ao-so-mi-nu"}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    @After
    fun restore() {
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        server.shutdown()
    }

    @Test
    fun aCategoryOpensWithItsChildrenAsTabs() {
        // The categories and their children come from the app's fixed test server, reached through the mock server as the http proxy.
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val context = ApplicationProvider.getApplicationContext<Context>()
        DeepLinkRouter.openCategory(context, "sitemap/")
        val categories = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity).setup().visible().get()
        idleUntil { categories.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) != null }
        val screen = categories.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().single()
        // The list opens in the same screen, over the categories.
        screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        idle()
        val list = categories.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()

        idleUntil { (list.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.tabCount ?: 0) >= 2 && list.childFragmentManager.findFragmentByTag("f0")?.view != null }

        val tabs = list.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Tất cả", "Áo sơ mi nữ"), (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        assertEquals(8, list.currentCateId)
        val page = list.childFragmentManager.findFragmentByTag("f0")!!
        assertNotNull(page.view)
        assertEquals("8", page.arguments?.getParcelable<com.garlano.core.models.SendoFilter>("SendoFilter")?.getParam("cate_id"))
    }
}
