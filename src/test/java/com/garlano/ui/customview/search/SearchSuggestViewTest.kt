/*
 * Points the app's base URL at a MockWebServer, opens the home screen's search and types "áo
 * thun". It then checks the suggestions, the shop row's layout, the result screen a suggestion
 * starts, and the history that keeps the keyword. typeInSearch polls until the suggestions show,
 * and tapSuggestion builds on it, so every test starts with the same request and reply. After each
 * test the saved base URL is restored and the server is shut down.
 */
package com.garlano.ui.customview.search

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.SendoFilter
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.product.view.ProductActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class SearchSuggestViewTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/mob/product/search/suggest-keyword?q=%C3%A1o%20thun"))
                    // Two groups: "cloud" holds two keywords, and "shop" holds one shop with its
                    // merchant_id.
                    MockResponse().setBody("""[{"type":"cloud","title":"","list":[{"q":"áo thun nam"},{"q":"áo thun nữ"}]},""" +
                        """{"type":"shop","title":"","list":[{"q":"Shop Áo Thun Xinh","merchant_id":123}]}]""")
                else MockResponse().setResponseCode(404)
        }
    }

    /**
     * Read when the test instance is created, before typeInSearch replaces it.
     */
    private val savedBaseUrl = unnamed.AppConfig2.baseUrl

    @After
    fun stopServer() {
        // Restores the address so later tests in this process do not call a stopped server.
        unnamed.AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, so texts inside GONE or INVISIBLE panels
     * are never returned.
     */
    private fun shownTexts(view: View): List<TextView> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else emptyList()

    /** Opens the home screen's search and types "áo thun" until its suggestions show. */
    private fun typeInSearch(): Pair<HomeActivityV2, SearchSuggestView> {
        // Set before the home screen starts, so its requests go to the mock server.
        unnamed.AppConfig2.baseUrl = server.url("/").toString()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Starts the home screen with the same intent the launcher uses.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.openSearch()
        val search = home.searchSuggestView!!
        val box = search.findViewById<EditText>(R.id.etSearch)!!
        box.requestFocus()
        box.setText("áo thun")
        // The box waits for typing to pause before it asks the server.
        val deadline = System.currentTimeMillis() + 30_000
        // Sleeping 100 ms lets the typing delay and the network call run, and idling the main
        // looper then delivers the result. The loop ends once "áo thun nữ" shows or after 30
        // seconds. It returns either way, so a missing suggestion fails later at single.
        while (shownTexts(search).none { it.text.toString() == "áo thun nữ" } && System.currentTimeMillis() < deadline) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        return home to search
    }

    /** Opens the home screen's search, types "áo thun" and taps the suggestion "áo thun nữ". */
    private fun tapSuggestion(): Pair<HomeActivityV2, SearchSuggestView> {
        val (home, search) = typeInSearch()
        val suggestion = shownTexts(search).single { it.text.toString() == "áo thun nữ" }
        var row: View = suggestion
        // Climbs from the text to the list item itself, the RecyclerView's direct child, and
        // clicks that item.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home to search
    }

    @Test
    fun typedWordsBringSuggestionsAndATappedOneIsSearched() {
        val (home, search) = tapSuggestion()

        // Tapping a suggestion hides the search view.
        assertEquals(View.GONE, search.visibility)
        val results = shadowOf(home).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, results.component?.className)
        // A suggestion tap marks the result screen as a search, and the filter's q carries the
        // tapped text.
        assertTrue(results.getBooleanExtra("isSearch", false))
        assertEquals("áo thun nữ", results.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam("q"))
    }

    @Test
    fun aSuggestedShopShowsItsNameBesideItsAvatar() {
        val (_, search) = typeInSearch()

        // assertSeen's return value is used as the name view it was given.
        val name = assertSeen("shop name", shownTexts(search).single { it.id == R.id.tvShopName && it.text.toString() == "Shop Áo Thun Xinh" })
        var row: View = name
        // Climbs from the name up to its row, rlShop.
        while (row.id != R.id.rlShop) row = row.parent as View
        assertSeenControl(row, "shop row")
        // The shop has no picture: its initials stand in the avatar's place.
        val avatar = assertSeen("shop avatar", row.findViewById<View>(R.id.ivAvartarName))
        assertApart("shop name beside its avatar", name, avatar)
        assertApart("shop name beside its avatar's picture", name, assertSeen("shop picture", row.findViewById<View>(R.id.ivAvartarImage)))
    }

    @Test
    fun aSearchedKeywordShowsInTheHistoryUntilItIsCleared() {
        val (home, search) = tapSuggestion()

        home.openSearch()
        shadowOf(Looper.getMainLooper()).idle()
        val history = search.findViewById<RecyclerView>(R.id.search_suggestion_list)
        // trim() ignores any space around the history text.
        val kept = shownTexts(history).single { it.text.toString().trim() == "áo thun nữ" }

        // A tapped history row searches its keyword again.
        shadowOf(home).clearNextStartedActivities()
        var row: View = kept
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(home).nextStartedActivity
        // The history row starts ProductListFragment through FRAGMENT_CLASS_NAME_START, with the
        // keyword again in the filter's q.
        assertEquals("ProductListFragment", again.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        assertEquals("áo thun nữ", again.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam("q"))

        // Reopens the search so the history list shows again before it is cleared.
        home.openSearch()
        shadowOf(Looper.getMainLooper()).idle()
        val clear = history.findViewById<View>(R.id.tvRemoveHistorySearch)
        assertSeenControl(clear)
        clear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTexts(history).none { it.text.toString().trim() == "áo thun nữ" })
    }
}
