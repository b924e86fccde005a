/*
 * Exercises a category's or a search's product list tab against a MockWebServer reached through
 * the JVM's HTTP proxy properties. serve() starts the server, sets http.proxyHost and
 * http.proxyPort, stores the TEST environment in AppPreferences and sets ANDROID_ID.
 * openCategoryTab and searchFromHome then drive the real screens to ProductListFragmentV2's first
 * child tab, tagged "f0". Each test works a sort, filter or quick filter control and waits until
 * the listing's single row name changes. The dispatcher picks that name from the p, sort_type and
 * filters query parameters, so each control's effect shows as a distinct product name. restore
 * undoes the proxy, the preference and the server after each test.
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
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.assertUncovered
import com.garlano.module.category.CategoryFragmentV2
import com.garlano.sdds_component.sddsComponent.SddsProductCardGridV4
import com.garlano.sdds_component.sddsComponent.SddsQuickFilterSelectionLabelAndIcon
import com.garlano.ui.base.BaseStartActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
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
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.DeepLinkRouter

/**
 * A category's child tab lists the category's products from the listing service, and its quick
 * filter chips ask for the list again with the chip's option (a chip of several options through
 * its sheet).
 */
@RunWith(RobolectricTestRunner::class)
class TabProductListFragmentV2Test {
    /**
     * Runs only the main-looper tasks already due at the current fake clock; it does not advance
     * time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first walk of the view tree; a view that matches is returned without searching its own
     * children, so a match nested inside another match is not listed.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Builds one SKU entry for the listing answer; only the name varies, and the product id is
     * always 11.
     */
    private fun row(name: String) = """{"type":"SKU","position":0,"item":{"product_id":11,"product_name":"$name","final_price":99000}}"""

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Through the proxy the request line holds the whole address.
            override fun dispatch(request: RecordedRequest): MockResponse {
                // toHttpUrl parses the absolute target of the request line, so the path and the
                // query parameters can be read by name.
                val url = request.requestLine.split(" ")[1].toHttpUrl()
                val path = url.encodedPath
                // A request without filters gives "", so every "in filters" test below is false
                // for it.
                val filters = url.queryParameter("filters").orEmpty()
                // The internal listing picks its one row's name in this order: a p other than 1 or
                // a filter with location=2 gives empty data. Next comes a filter with "q=áo thun",
                // which gives "Áo thun liên quan nhất" under sort_type relevance and "Áo thun cổ
                // tròn" otherwise. Then is_freeship=1 gives "Áo freeship", location=1 gives "Áo Hà
                // Nội", and sort_type price_asc gives "Áo rẻ nhất". Anything else gives "Áo sơ mi
                // trắng".
                return when {
                    // The sort sheet lists the sorts of the app config the app loads at start.
                    path.endsWith("/mob/app-config") -> MockResponse().setBody(
                        """{"filter_listing":{"listing":[{"title":"Phổ biến","sortType":"rank"},{"title":"Giá thấp","sortType":"price_asc"}],"search":[{"title":"Liên quan","sortType":"relevance"}]}}""")
                    // One root category, id 8 with url_path thoi-trang-nu; openCategoryTab taps it
                    // as the list's first row.
                    path.endsWith("/categories") -> MockResponse().setBody("""{"data":[{"id":8,"name":"Thời trang nữ","url_path":"thoi-trang-nu"}]}""")
                    // A typed search opens the list with no category: its tab is the root's.
                    path.endsWith("/app/category/0/child") -> MockResponse().setBody("""{"data":[{"id":0,"name":"Tất cả","url_path":""}]}""")
                    // The child tab keeps the parent's url_path, so the tab's filter requests go
                    // to the thoi-trang-nu filter route.
                    path.endsWith("/app/category/8/child") -> MockResponse().setBody("""{"data":[{"id":0,"name":"Tất cả","url_path":"thoi-trang-nu"}]}""")
                    // Two quick filters: Freeship has one option, and Nơi bán has two options (1
                    // and 2). The tests that wait for exactly two chips rely on this count.
                    path.contains("/mob/product/filter2/cat/thoi-trang-nu") -> MockResponse().setBody(
                        """{"data":[{"name":"Freeship","key":"is_freeship","type":"normal","value":[{"search_key":"is_freeship","option_id":"1","option_name":"Freeship"}]},""" +
                        """{"name":"Nơi bán","key":"location","type":"normal","value":[{"option_id":"1","option_name":"Hà Nội"},{"option_id":"2","option_name":"Đà Nẵng"}]}]}""")
                    // One page of products: the list asks for the next page at its end, which is empty.
                    path.endsWith("/mob/listing/recommend/internal") -> MockResponse().setBody(if (url.queryParameter("p") != "1" || "location=2" in filters) """{"data":[]}"""
                        else """{"data":[${row(if ("q=áo thun" in filters) (if (url.queryParameter("sort_type") == "relevance") "Áo thun liên quan nhất" else "Áo thun cổ tròn") else if ("is_freeship=1" in filters) "Áo freeship" else if ("location=1" in filters) "Áo Hà Nội" else if (url.queryParameter("sort_type") == "price_asc") "Áo rẻ nhất" else "Áo sơ mi trắng")}],"meta_data":{}}""")
                    // The external listing always answers empty, so the only row shown is the
                    // internal listing's.
                    path.endsWith("/mob/listing/recommend/external") -> MockResponse().setBody("""{"data":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort")
    /**
     * Read at construction: an unset property is stored as null, so restore clears it rather than
     * setting it.
     */
    private val savedProxy = proxyKeys.associateWith { System.getProperty(it) }

    @After
    fun restore() {
        // System.setProperty rejects a null value, which is why an unset key is cleared instead.
        savedProxy.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        AppPreferences.prefs().remove("APP_ENVIRONMENT")
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        // done is checked before each sleep, so it returns at once when already true; done's
        // throws are not caught, so callers use safe calls or views known to exist. Running out of
        // rounds fails nothing; the caller's assertion does.
        repeat(400) { if (done()) return; Thread.sleep(50); idle() } // up to 20 s: slower machines
    }

    private fun serve(): Context {
        // Started here rather than at construction, so the server listens only for tests that call
        // serve; the proxy properties below take its host and port.
        server.start()
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        // Stored before any screen is built, so the app reads the TEST environment when it makes
        // its requests; restore removes the key.
        AppPreferences.prefs().putInt("APP_ENVIRONMENT", AppConfig2.ServerEnv.TEST.env)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The external list asks with the device id, which DeviceIdProvider3 makes from ANDROID_ID.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        return context
    }

    /** Opens the category from the all-categories screen, as a user does, and gives its first tab's page. */
    private fun openCategoryTab(): TabProductListFragmentV2 {
        val context = serve()
        DeepLinkRouter.openCategory(context, "sitemap/")
        // shadowOf needs the Application type to hand over the intent DeepLinkRouter started.
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity).setup().visible().get()
        // Waits until the category screen has laid out at least one row, so child 0 exists to
        // click.
        waitFor { activity.supportFragmentManager.fragments.any { it is CategoryFragmentV2 && it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 } }
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().single()
        // Tapping the first category opens ProductListFragmentV2 in the same activity's fragment
        // manager, where the next line finds it.
        screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()
        // Waiting for "f0" to have a view means the first tab's page has been created and inflated
        // before it is returned.
        waitFor { list.childFragmentManager.findFragmentByTag("f0")?.view != null }
        return list.childFragmentManager.findFragmentByTag("f0") as TabProductListFragmentV2
    }

    /**
     * Reads names only from product cards currently in the page's view tree.
     */
    private fun productNames(page: TabProductListFragmentV2) =
        all(page.requireView(), SddsProductCardGridV4::class.java).map { it.findViewById<TextView>(R.id.proName).text.toString() }

    /**
     * What a user sees of a list at its top, once loaded: the header's sort, layout and filter controls, seen and
     * uncovered, and the first row's name seen below the header, not under it.
     */
    private fun assertHeaderAndFirstRowSeen(page: TabProductListFragmentV2) {
        val view = page.requireView()
        // The header takes its full height once its quick filter chips are in.
        waitFor { all(view, SddsQuickFilterSelectionLabelAndIcon::class.java).isNotEmpty() }
        // One more idle so layout done after the chips arrive settles before positions are
        // checked.
        idle()
        assertSeenControl(view.findViewById(R.id.sortLayout), "sort")
        assertSeenControl(view.findViewById(R.id.ivLayoutToggle), "layout toggle")
        assertSeenControl(view.findViewById(R.id.filterLayout), "filter")
        val header = assertSeen("list header", view.findViewById<View>(R.id.headerLayout))
        val firstName = assertSeen("first row's name", all(view, SddsProductCardGridV4::class.java).first().findViewById<TextView>(R.id.proName))
        assertApart("first row below the header", header, firstName)
    }

    @Test
    fun aCategoryTabListsItsProducts() {
        val page = openCategoryTab()
        waitFor { productNames(page).isNotEmpty() }
        // No filter and the default sort, so the dispatcher's last case supplies this name.
        assertEquals(listOf("Áo sơ mi trắng"), productNames(page))
    }

    /** A keyword typed in the home screen's search box and sent opens the results; gives their first tab's page. */
    private fun searchFromHome(): TabProductListFragmentV2 {
        val context = serve()
        // The launch intent starts home as the launcher would.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(com.garlano.module.home.v2.HomeActivityV2::class.java, launch).setup().visible().get()
        idle()
        home.openSearch()
        val box = home.searchSuggestView!!.findViewById<android.widget.EditText>(R.id.etSearch)!!
        box.setText("áo thun")
        // Sending the search action submits the keyword; the results activity's intent is then
        // recorded on home's shadow.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val list = results.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()
        waitFor { list.childFragmentManager.findFragmentByTag("f0")?.view != null }
        return list.childFragmentManager.findFragmentByTag("f0") as TabProductListFragmentV2
    }

    @Test
    fun aTypedKeywordsResultsListItsProducts() {
        val page = searchFromHome()
        waitFor { productNames(page).isNotEmpty() }
        // The typed keyword travels as "q=áo thun" in filters, which selects this name from the
        // dispatcher.
        assertEquals(listOf("Áo thun cổ tròn"), productNames(page))
        // Below the bar: the results' tab row, then the list's header and its first row.
        val bar = page.requireActivity().findViewById<View>(R.id.navigationToolbar)
        val tabs = assertUncovered("tab row", assertSeen("tab row", page.requireParentFragment().requireView().findViewById<View>(R.id.tabLayout)))
        assertApart("tab row below the bar", bar, tabs)
        // The tab row is checked as a TabLayout so its first tab's view can be taken.
        assertSeenControl((tabs as com.google.android.material.tabs.TabLayout).getTabAt(0)!!.view, "first tab")
        assertApart("header below the bar", bar, page.requireView().findViewById(R.id.headerLayout))
        assertHeaderAndFirstRowSeen(page)
    }

    @Test
    fun aSearchsSortFromTheSortSheetListsTheSortedResults() {
        val page = searchFromHome()
        // The sort sheet's options come from the app-config answer, so the wait also needs the
        // loaded config.
        waitFor { productNames(page).isNotEmpty() && com.garlano.common.SendoApp.getInstance().appConfig != null }
        assertHeaderAndFirstRowSeen(page)
        tap(page.requireView().findViewById(R.id.sortLayout))
        val sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.SortListingBottomSheet>().single()
        // "Liên quan" is the search sort with sortType relevance; together with the keyword it
        // selects "Áo thun liên quan nhất".
        tap(all(sheet.dialog!!.window!!.decorView, com.garlano.sdds_component.sddsComponent.SddsRadioItem::class.java).single { it.title == "Liên quan" })
        waitFor { productNames(page) == listOf("Áo thun liên quan nhất") }
        assertEquals(listOf("Áo thun liên quan nhất"), productNames(page))
    }

    @Test
    fun aQuickFilterChipListsTheFilteredProducts() {
        val page = openCategoryTab()
        waitFor { all(page.requireView(), SddsQuickFilterSelectionLabelAndIcon::class.java).isNotEmpty() && productNames(page).isNotEmpty() }
        // Freeship has a single option, so a click on its chip applies is_freeship=1 at once,
        // without a sheet.
        all(page.requireView(), SddsQuickFilterSelectionLabelAndIcon::class.java).single { it.originTitle == "Freeship" }.performClick()
        waitFor { productNames(page) == listOf("Áo freeship") }
        assertEquals(listOf("Áo freeship"), productNames(page))
    }

    @Test
    fun aQuickFilterWithOptionsOpensItsSheetAndTheCheckedOptionListsTheFilteredProducts() {
        val page = openCategoryTab()
        waitFor { all(page.requireView(), SddsQuickFilterSelectionLabelAndIcon::class.java).size == 2 && productNames(page).isNotEmpty() }
        // tap, not performClick: the chip's clickable part may be an ancestor of the found view.
        tap(all(page.requireView(), SddsQuickFilterSelectionLabelAndIcon::class.java).single { it.originTitle == "Nơi bán" })
        val sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.QuickFilterListingBottomSheet>().single()
        val root = sheet.dialog!!.window!!.decorView
        all(root, android.widget.CheckBox::class.java).single { it.text.toString() == "Hà Nội" }.performClick()
        // Hà Nội is option 1, so applying sends location=1 and the list shows "Áo Hà Nội".
        all(root, android.widget.Button::class.java).single { it.text.toString() == "Áp dụng" }.performClick()
        waitFor { productNames(page) == listOf("Áo Hà Nội") }
        assertEquals(listOf("Áo Hà Nội"), productNames(page))
    }

    @Test
    fun anEmptyResultLiesBelowTheSortAndFilter() {
        val page = openCategoryTab()
        waitFor { all(page.requireView(), SddsQuickFilterSelectionLabelAndIcon::class.java).size == 2 && productNames(page).isNotEmpty() }
        tap(all(page.requireView(), SddsQuickFilterSelectionLabelAndIcon::class.java).single { it.originTitle == "Nơi bán" })
        val root = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.QuickFilterListingBottomSheet>().single().dialog!!.window!!.decorView
        // Đà Nẵng is option 2; location=2 makes the listing answer empty data, which brings up the
        // empty state.
        all(root, android.widget.CheckBox::class.java).single { it.text.toString() == "Đà Nẵng" }.performClick()
        all(root, android.widget.Button::class.java).single { it.text.toString() == "Áp dụng" }.performClick()
        val view = page.requireView()
        // A lambda, so each call searches the tree afresh; isShown skips copies of the title that
        // are hidden.
        val title = { all(view, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == "Không tìm thấy sản phẩm" } }
        waitFor { title() != null }
        idle()
        assertSeen("empty title", title()!!)
        assertSeenControl(view.findViewById(R.id.sortLayout), "sort")
        assertSeenControl(view.findViewById(R.id.filterLayout), "Bộ lọc")
        assertApart("sort above the empty state", view.findViewById(R.id.sortLayout), view.findViewById(R.id.emptyStates))
        assertApart("Bộ lọc above the empty state", view.findViewById(R.id.filterLayout), view.findViewById(R.id.emptyStates))
    }

    /**
     * Climbs from the view to its nearest clickable ancestor and clicks it. It then runs 20 rounds
     * of a 20 ms sleep and 100 ms of main-looper time, 2 s of fake time in all, so sheets appear
     * and delayed work runs.
     */
    private fun tap(view: View) {
        var v: View? = view
        // When no ancestor is clickable, v ends null and the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
    }

    @Test
    fun theFilterSheetsOptionListsTheFilteredProducts() {
        val page = openCategoryTab()
        waitFor { productNames(page).isNotEmpty() }
        assertHeaderAndFirstRowSeen(page)
        tap(page.requireView().findViewById(R.id.filterLayout))
        // The filter button opens a ProductFilterDialogFragmentV3 in the activity's fragment
        // manager.
        val sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product.view.filter3.ProductFilterDialogFragmentV3>().single()
        val texts = { all(sheet.dialog!!.window!!.decorView, TextView::class.java) }
        // The sheet lists the category's filters: the filter's name, then its option.
        tap(texts().last { it.text.toString() == "Freeship" })
        // The apply button (its text counts the matching products).
        tap(all(sheet.dialog!!.findViewById<View>(unnamed.ViewIds11.btnApplyFilter), TextView::class.java).first())
        waitFor { productNames(page) == listOf("Áo freeship") }
        assertEquals(listOf("Áo freeship"), productNames(page))
    }

    @Test
    fun aSortFromTheSortSheetListsTheSortedProducts() {
        val page = openCategoryTab()
        waitFor { productNames(page).isNotEmpty() && com.garlano.common.SendoApp.getInstance().appConfig != null }
        assertHeaderAndFirstRowSeen(page)
        tap(page.requireView().findViewById(R.id.sortLayout))
        val sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<com.garlano.module.product2.view.SortListingBottomSheet>().single()
        // "Giá thấp" carries sortType price_asc, which selects "Áo rẻ nhất".
        tap(all(sheet.dialog!!.window!!.decorView, com.garlano.sdds_component.sddsComponent.SddsRadioItem::class.java).single { it.title == "Giá thấp" })
        waitFor { productNames(page) == listOf("Áo rẻ nhất") }
        assertEquals(listOf("Áo rẻ nhất"), productNames(page))
    }
}
