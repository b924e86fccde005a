/*
 * Checks that a category's product list shows the category's children as tabs. The mock server
 * serves as the http proxy: APP_ENVIRONMENT switches the app to its test environment, and the
 * system proxy properties route each request to dispatch with the full address in its request
 * line. One test opens the categories screen through DeepLinkRouter and taps a category. Two tests
 * start the home activity, open its category tab on the second category, and tap either that
 * category or a nested sub category. The proxy properties and the preference are process-wide, so
 * restore resets them and shuts the server after each test.
 */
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
    /**
     * Sleeps before each idle so background replies can post their work. It stops without error
     * after 30 seconds and leaves the failure to the assertions that follow.
     */
    private fun idleUntil(done: () -> Boolean) { val deadline = System.currentTimeMillis() + 30_000; while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Through the proxy the request line holds the whole address.
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A proxied request line has the method, the absolute address and the protocol
                // separated by spaces. Its second word is therefore the full address; the query is
                // dropped and paths are matched by their ending.
                val path = request.requestLine.split(" ")[1].substringBefore('?')
                return when {
                    // The home screen's category tab.
                    path.endsWith("/mob/category/all") -> MockResponse().setBody(
                        """{"data":[{"id":8,"name":"Thời trang nữ","url_path":"thoi-trang-nu"},{"id":20,"name":"Điện thoại","url_path":"dien-thoai",""" +
                        """"child":[{"id":21,"name":"Điện thoại Android","url_path":"dien-thoai/android","child":[{"id":22,"name":"Samsung","url_path":"dien-thoai/samsung"}]}]}],"version":"2"}""")
                    // Each child reply starts with an entry of id 0 that has its parent's
                    // url_path, which the tab checks below expect as the first tab.
                    path.endsWith("/app/category/22/child") -> MockResponse().setBody(
                        """{"data":[{"id":0,"name":"Tất cả","url_path":"dien-thoai/samsung"},{"id":23,"name":"Galaxy","parent_id":22,"url_path":"dien-thoai/samsung/galaxy"}]}""")
                    path.endsWith("/app/category/20/child") -> MockResponse().setBody(
                        """{"data":[{"id":0,"name":"Tất cả","url_path":"dien-thoai"},{"id":21,"name":"Điện thoại Android","parent_id":20,"url_path":"dien-thoai/android"}]}""")
                    path.endsWith("/categories") -> MockResponse().setBody("""{"data":[{"id":8,"name":"Thời trang nữ","url_path":"thoi-trang-nu"}]}""")
                    path.endsWith("/app/category/8/child") -> MockResponse().setBody(
                        """{"data":[{"id":0,"name":"Tất cả","url_path":"thoi-trang-nu"},{"id":81,"name":"Áo sơ mi nữ","parent_id":8,"url_path":"thoi-trang-nu/ao-so-mi-nu"}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    /**
     * A null value means the property was unset, and restore then clears it instead of setting it.
     */
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    @After
    fun restore() {
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        // Removes the environment override so it does not carry over into later tests.
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        server.shutdown()
    }

    @Test
    fun aCategoryOpensWithItsChildrenAsTabs() {
        // The categories and their children come from the app's fixed test server, reached through the mock server as the http proxy.
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        // All three settings must be in place before any activity sends a request.
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val context = ApplicationProvider.getApplicationContext<Context>()
        DeepLinkRouter.openCategory(context, "sitemap/")
        // openCategory starts its activity from the application context. The test builds the
        // activity from the intent recorded on the application's shadow.
        val categories = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity).setup().visible().get()
        // Waits until the first row of the CategoryFragmentV2 list exists, because that row is the
        // one tapped below.
        idleUntil { categories.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) != null }
        val screen = categories.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().single()
        // The list opens in the same screen, over the categories.
        screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        idle()
        // single() fails if the tap added no list fragment or added more than one.
        val list = categories.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()

        // Waits for at least two tabs and for the view of the page tagged "f0". ViewPager2's
        // FragmentStateAdapter gives that tag to the page for item id 0.
        idleUntil { (list.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.tabCount ?: 0) >= 2 && list.childFragmentManager.findFragmentByTag("f0")?.view != null }

        val tabs = list.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        // Each tab has a custom view, and its first text is taken as the tab's title.
        assertEquals(listOf("Tất cả", "Áo sơ mi nữ"), (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        // The tapped row is category 8, the first entry of the category reply, and its child reply
        // supplies the two tabs.
        assertEquals(8, list.currentCateId)
        // The list's bar shows the category's name.
        assertEquals("Thời trang nữ", categories.navigationToolbar!!.getToolbarTitle())
        val page = list.childFragmentManager.findFragmentByTag("f0")!!
        assertNotNull(page.view)
        // The first page's SendoFilter carries the category id as a string parameter.
        assertEquals("8", page.arguments?.getParcelable<com.garlano.core.models.SendoFilter>("SendoFilter")?.getParam("cate_id"))
    }

    /** Starts home and opens its category tab on its second category ("Điện thoại"). */
    private fun homesSecondCategory(): com.garlano.module.home.v2.HomeActivityV2 {
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Starts home with the launch intent of the app's own package.
        val home = Robolectric.buildActivity(com.garlano.module.home.v2.HomeActivityV2::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().visible().get()
        home.selectTab(R.id.tab_category)
        // A lambda, so each poll reads the current fragment's view again; that view may not exist
        // on the first polls.
        val menu = { home.getCurrentFragment()!!.view?.findViewById<ViewGroup>(unnamed.ViewIds.llRoot) }
        // The menu is built on the main thread once the reply is in.
        val deadline = System.currentTimeMillis() + 30_000
        // Loops until the menu has at least two entries. idleFor moves the main looper clock by
        // 100 ms, so posts delayed by up to that much also run.
        while ((menu()?.childCount ?: 0) < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // The second category of the menu.
        menu()!!.getChildAt(1).findViewById<View>(unnamed.ViewIds.rlRoot).performClick()
        return home
    }

    /** The tabs of the product list the home screen opened. */
    private fun openedListsTabs(home: android.app.Activity): Pair<ProductListFragmentV2, List<String>> {
        // The tap may start the list from the activity or from the application context, so both
        // shadows are checked.
        val opened = shadowOf(home).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity
        // Loads the class named by the intent as a FragmentActivity, so whichever screen the tap
        // started can be built and searched for the list fragment.
        val screen = Robolectric.buildActivity(Class.forName(opened.component!!.className).asSubclass(androidx.fragment.app.FragmentActivity::class.java), opened).setup().visible().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()
        idleUntil { (list.view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.tabCount ?: 0) >= 2 }
        val tabs = list.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        return list to (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() }
    }

    @Test
    fun aCategoryPickedOnTheHomesCategoryTabOpensWithItsChildrenAsTabs() {
        val home = homesSecondCategory()
        home.getCurrentFragment()!!.requireView().findViewById<View>(R.id.tvCate).performClick()

        val (list, tabs) = openedListsTabs(home)
        assertEquals(listOf("Tất cả", "Điện thoại Android"), tabs)
        // Category 20 is the second category of the home menu, and its child reply gives the tabs
        // "Tất cả" and "Điện thoại Android".
        assertEquals(20, list.currentCateId)
    }

    @Test
    fun aSubCategoryPickedOnTheHomesCategoryTabOpensWithItsChildrenAsTabs() {
        val home = homesSecondCategory()
        // The category's panel: its sub category "Điện thoại Android" and, under it, "Samsung".
        val panel = home.getCurrentFragment()!!.requireView().findViewById<android.widget.ExpandableListView>(R.id.lvCate)
        // Takes the first group's first child row straight from the adapter. Every child of that
        // row is cast to TextView, and the one reading "Samsung" takes the tap.
        val row = panel.expandableListAdapter.getChildView(0, 0, true, null, panel) as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) as TextView }.single { it.text.toString() == "Samsung" }.performClick()

        // Samsung is category 22, and its child reply gives the tabs "Tất cả" and "Galaxy".
        assertEquals(listOf("Tất cả", "Galaxy"), openedListsTabs(home).second)
    }
}
