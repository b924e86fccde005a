/*
 * Robolectric tests of the all-categories screen, reached by routing the "sitemap/" category link
 * from the home screen. A MockWebServer can act as the app's http proxy: it records every
 * requested address in asked, keeps each POST body to the favourites address in saved, and serves
 * favourites and the category list, splicing firstCategoryFields into the first category. A test
 * that needs the server must call serveThroughProxy before openCategoryPage. restore puts back the
 * proxy properties and the environment preference, then shuts the server down. The dispatcher runs
 * on the server's thread, so saved and asked are shared between it and the test thread.
 */
package com.garlano.module.category

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Category
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.product.view.ProductListFragmentV2
import com.garlano.ui.base.BaseStartActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.DeepLinkRouter

/**
 * The all-categories screen, opened as a category link opens it: the server's categories as a grid, a tap opening one;
 * a user without favourite categories is asked to pick some.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFragmentV2Test {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls every 50 ms and sleeps the test thread between polls so the server thread can answer,
     * then runs the main looper. After 30 s it stops without failing, so callers assert the
     * condition again afterwards.
     */
    private fun idleUntil(done: () -> Boolean) { val deadline = System.currentTimeMillis() + 30_000; while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() } }

    /**
     * Builds the home activity from the launch intent and routes the link. It checks that the
     * started activity is BaseStartActivity, then builds that one through create, start and
     * resume.
     */
    private fun openCategoryPage(): BaseStartActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup().get()
        idle()
        DeepLinkRouter.openCategory(home, "sitemap/")
        // Taking the intent removes it from the shadow's queue of started activities.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BaseStartActivity::class.java, intent).setup().get()
    }

    /**
     * Copy-on-write lists, because the server thread adds to them while the test thread reads
     * them.
     */
    private val saved = CopyOnWriteArrayList<String>()
    private val asked = CopyOnWriteArrayList<String>()
    /**
     * JSON text placed right after "level":1 of the first category, so it must begin with a comma;
     * the empty default leaves that entry unchanged.
     */
    private var firstCategoryFields = ""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Through the proxy the request line holds the whole address.
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestLine.split(" ")[1].substringBefore('?')
                asked += path
                return when {
                    // This case must come before the plain "/categories" case, which would also
                    // match a POST.
                    path.endsWith("/categories") && request.method == "POST" -> MockResponse().setBody("{\"code\":200}").also { saved += request.body.readUtf8() }
                    // The favourites: the chosen category first once the user has chosen.
                    path.endsWith("/categories") -> MockResponse().setBody(
                        if (saved.isEmpty()) """{"data":[{"id":8,"name":"Thời trang nữ"},{"id":20,"name":"Điện thoại"}],"meta_data":{"have_favorite_categories":false}}"""
                        else """{"data":[{"id":20,"name":"Điện thoại"},{"id":8,"name":"Thời trang nữ"}],"meta_data":{"have_favorite_categories":true}}""")
                    path.endsWith("/mob/category/all") -> MockResponse().setBody(
                        """{"version":"2","data":[{"id":8,"title":"Thời trang nữ","level":1$firstCategoryFields},{"id":20,"title":"Điện thoại","level":1}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    /**
     * Read once per test instance, before any test sets the properties; a null value means the
     * property was unset.
     */
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    @After
    fun restore() {
        // A property that was unset before the test is cleared rather than set to a value.
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        server.shutdown()
    }

    @Test
    fun categoryLinkShowsTheCategoriesAndATapOpensOne() {
        val activity = openCategoryPage()
        idle()
        // single() fails if the screen holds no CategoryFragmentV2 or more than one.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().single()
        assertEquals("Danh mục", activity.navigationToolbar!!.sddsnavToolbarLayout!!.toolBarText)

        // Three categories are handed to the screen, but the asserts below expect only two in the
        // grid: the first one (which has a redirect_link) and the third one (which has only a
        // url_path).
        screen.onItem(LoganSquare.parseList("""[
            {"id":8,"name":"Thời trang nữ","redirect_link":"https://www.shop.example/su-kien/thoi-trang-nu/"},
            {"id":9,"name":"Sự kiện","url_key":"event_banner"},
            {"id":10,"name":"Điện thoại","url_path":"dien-thoai"}]""", Category::class.java))
        idle()

        val grid = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, grid.adapter!!.itemCount)
        val first = grid.getChildAt(0)
        assertEquals("Thời trang nữ", first.findViewById<TextView>(R.id.tvCateName).text.toString())
        // Empties the queue of started activities so the check after the tap sees only what the
        // tap started.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        first.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        assertTrue(opened.toUri(0).contains("thoi-trang-nu"))

        // A category without a link opens its product list on the same screen, whose bar shows the category's name.
        grid.getChildAt(1).performClick()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().size)
        assertEquals("Điện thoại", activity.navigationToolbar!!.sddsnavToolbarLayout!!.findViewById<TextView>(R.id.tvCategory).text.toString())
    }

    /** The favourites and the categories come from the app's fixed test server, reached through the local server as the http proxy. */
    private fun serveThroughProxy() {
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        // The TEST environment makes the app call its fixed test address, which the proxy settings
        // above send to the local server.
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
    }

    @Test
    fun aSuggestedCategoryWithoutAMobileImageShowsItsImage() {
        // The first category gets an empty mobile image and a plain image address. The test passes
        // once that address is requested through the proxy.
        firstCategoryFields = ""","image_mob":"","image":"http://img.example/thoi-trang-nu.png""""
        serveThroughProxy()
        val page = openCategoryPage()
        // Because saved is still empty, the favourites reply says the user has none, and the page
        // starts the suggestion screen.
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        idleUntil { "http://img.example/thoi-trang-nu.png" in asked }
        assertTrue("http://img.example/thoi-trang-nu.png" in asked)
    }

    @Test
    fun aUserWithoutFavouritesPicksThemAndTheCategoryPageLoadsThemAgain() {
        serveThroughProxy()
        val page = openCategoryPage()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val suggestionIntent = shadowOf(page).nextStartedActivity
        val suggestion = Robolectric.buildActivity(BaseStartActivity::class.java, suggestionIntent).setup().get()
        idle()
        assertEquals(1, suggestion.supportFragmentManager.fragments.filterIsInstance<CategorySuggestionFragment>().size)
        val grid = suggestion.findViewById<RecyclerView>(R.id.categoryRcv)
        // Waits until both favourite categories are bound as rows.
        idleUntil { grid.childCount == 2 }
        val first = grid.getChildAt(0)
        assertEquals("Thời trang nữ", first.findViewById<TextView>(R.id.tvCateName).text.toString())

        // Nothing chosen: the button shows, disabled.
        val button = suggestion.findViewById<View>(R.id.continueButton)
        assertTrue(button.isShown)
        assertFalse(button.isEnabled)
        first.performClick()
        assertTrue(button.isEnabled)
        assertEquals("Đã chọn 1 danh mục", suggestion.navigationToolbar!!.sddsnavToolbarLayout!!.toolBarText)
        button.performClick()
        idleUntil { suggestion.isFinishing }
        // Exactly one POST was made, carrying the tapped category's id 8 at level 1.
        assertEquals(listOf("""{"categories":[{"id":8,"level":1}]}"""), saved)

        // The category page loads its favourites again; now that the user has some, nothing opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val pageGrid = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Once saved is non-empty, the dispatcher returns id 20 first, so the reload shows "Điện
        // thoại" at the top.
        idleUntil { pageGrid.getChildAt(0)?.findViewById<TextView>(R.id.tvCateName)?.text?.toString() == "Điện thoại" }
        assertEquals("Điện thoại", pageGrid.getChildAt(0).findViewById<TextView>(R.id.tvCateName).text.toString())
        // The new reply sets have_favorite_categories to true, so no suggestion screen is started.
        assertNull(shadowOf(page).nextStartedActivity)

        // A second run of the screen, closed by the bar's "Hủy": nothing is saved, and the page neither loads nor opens anything again.
        val again = Robolectric.buildActivity(BaseStartActivity::class.java, suggestionIntent).setup()
        idleUntil { again.get().findViewById<RecyclerView>(R.id.categoryRcv)?.childCount == 2 }
        // Snapshot taken after this screen's grid has loaded, so later requests can be told apart.
        val requests = server.requestCount
        val cancel = again.get().navigationToolbar!!.sddsnavToolbarLayout!!.findViewById<TextView>(R.id.tvActionRight)
        assertEquals("Hủy", cancel.text.toString())
        cancel.performClick()
        assertTrue(again.get().isFinishing)
        // Runs the rest of the teardown lifecycle on the finished activity.
        again.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // A real sleep gives any late request time to reach the server thread before the counts
        // are compared.
        Thread.sleep(300)
        idle()
        assertEquals(1, saved.size)
        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals(requests, server.requestCount)
    }
}
