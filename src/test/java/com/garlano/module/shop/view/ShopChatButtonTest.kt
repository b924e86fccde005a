/*
 * Runs two Robolectric tests of ShopActivity, each opened through AppNavigatorImpl.openShop with
 * the "abc-shop" deep-link data. A MockWebServer answers the shop's detail and product paths. Each
 * test waits for the shop list's adapter before acting. The first checks that a guest's chat tap
 * starts LoginDialog. The second checks that a keyword typed in the shop's search box starts
 * ProductActivity with a filter holding that keyword and the shop's id.
 */
package com.garlano.module.shop.view

import android.app.Application
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.view.LoginDialog
import com.garlano.core.models.SendoFilter
import com.garlano.module.product.view.ProductActivity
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
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.AppNavigatorImpl
import unnamed.DeepLinkRouter
import unnamed.UserSessionCache

/** On a shop page with a chat id, a guest's tap on the toolbar's chat button asks for a login; its search box searches a typed keyword in the shop. */
@RunWith(RobolectricTestRunner::class)
class ShopChatButtonTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Restores the saved base URL after each test so other test classes see the value from before.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Removes the query so paging and filter parameters do not affect the match.
                val path = request.path!!.substringBefore('?')
                return when {
                    // merchant_id 77 is the value the search test later expects as shop_id.
                    path.endsWith("/mob/shop/abc-shop/detail") -> MockResponse().setBody(
                        """{"merchant_id":77,"fpt_id":4242,"shop_name":"Shop Áo Thun","shop_url":"shop/abc-shop","status":1}""")
                    path.endsWith("/mob/shop/abc-shop/product") -> MockResponse().setBody(
                        """{"total_count":1,"data":[{"product_id":7,"name":"Ao thun tron"}]}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun aGuestsChatTapAsksForALogin() {
        // Clears the cached session so the user is a guest.
        UserSessionCache.clear()
        AppConfig2.baseUrl = server.url("/").toString()
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        // openShop starts the page from the application context, so the intent is read off the
        // application's shadow.
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo)
        val end = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds for the shop list to get its adapter, which happens once the shop
        // has loaded.
        while (list.adapter == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        shop.navigationToolbar!!.mActionChat!!.performClick()
        // Expects LoginDialog to be the page's next started activity after the chat tap.
        assertEquals(LoginDialog::class.java.name, shadowOf(shop).nextStartedActivity?.component?.className)
    }

    @Test
    fun aKeywordTypedInTheShopsSearchBoxIsSearched() {
        AppConfig2.baseUrl = server.url("/").toString()
        AppNavigatorImpl().openShop(app, Bundle().apply { putString(DeepLinkRouter.deepLinkDataKey, "abc-shop") })
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(com.garlano.R.id.listShopInfo)
        val end = System.currentTimeMillis() + 20_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Clears the starts recorded during loading, so the next started activity is the one from
        // the search.
        shadowOf(shop).clearNextStartedActivities()

        shop.openSearch()
        val search = shop.getSearchSuggestView()!!
        assertEquals(true, search.isShopScreen)
        val box = search.findViewById<EditText>(com.garlano.R.id.etSearch)!!
        box.setText("ao thun")
        // Fires the keyboard's search action, the same path as pressing search on the IME.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Idles the main looper so any work posted by the search action runs before the check.
        ShadowLooper.idleMainLooper()

        val results = shadowOf(shop).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, results.component?.className)
        // The typed keyword travels as the SendoFilter's "q" parameter.
        assertEquals("ao thun", results.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam("q"))
        // The search stays in the shop: the results' filter carries the loaded shop's id.
        assertEquals("77", results.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam("shop_id"))
    }
}
