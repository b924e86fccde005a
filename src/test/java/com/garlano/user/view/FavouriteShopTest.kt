/*
 * Exercises the favourite-shops screen in two ways. One test pushes a shop straight into the view
 * model's LiveData and follows its row to the shop page. The other lets every page request fail
 * and checks that the load-more row is removed and then comes back. Both store a signed-in user in
 * UserSessionCache and clear it afterwards. The view model is read from the activity's private
 * viewModel field by reflection, so the lists on screen are the ones the test posts or the
 * failures produce.
 */
package com.garlano.user.view

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.UserInfo
import com.garlano.module.shop.view.ShopActivity
import com.garlano.user.viewmodel.FavouriteShopViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import unnamed.FavouriteShopAdapter2
import unnamed.FavouriteShopItem
import unnamed.ItemFavouriteShopV2Binding
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class FavouriteShopTest {

    @After
    fun logOut() {
        UserSessionCache.clear()
    }

    /** A shop of the followed shops (the account page's "favourite shops") shows its name and opens that shop's page. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aFollowedShopOpensItsShopPage() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val screen = Robolectric.buildActivity(FavouriteShopActivity::class.java).setup().visible().get()
        // Drains the start-up posts before the list is replaced below.
        shadowOf(Looper.getMainLooper()).idle()
        // The shops as the server's favourite-shop list gives them to the screen's view model.
        val model = FavouriteShopActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(screen) as FavouriteShopViewModel
        (model.getShopsLiveData() as MutableLiveData<MutableList<FavouriteShopItem>>).value =
            mutableListOf(FavouriteShopItem().apply { shopId = 77; shopName = "Shop Áo Thun" })
        // Delivers the posted list to the screen's observers on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = screen.findViewById<RecyclerView>(R.id.rvFavouriteShop)
        // A RecyclerView creates no child rows until it is measured and laid out. The exact
        // 480×800 size leaves room for the first row, so getChildAt(0) exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        // getBinding returns the data binding attached to the row's root view, and the !! fails
        // the test if the row was not bound that way.
        val row = DataBindingUtil.getBinding<ItemFavouriteShopV2Binding>(rows.getChildAt(0))!!
        // the row's binding shows the shop on the next frame
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("Shop Áo Thun", row.nameText.text.toString())
        // Clicks the row's root layout, which is expected to start ShopActivity for this item's
        // shop.
        row.lnlItemFavouriteShop.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, intent.component!!.className)
        // 77 is the shopId set on the item above. The default of 0 would mean the extra was
        // missing.
        assertEquals(77, intent.getIntExtra("mShopID", 0))
    }

    /** A next page that fails to load takes its loading row away, and the next scroll to the end asks for it again. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aFailedNextPageCanBeLoadedAgain() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        // The shop's servers answer no path, so each page's request fails.
        servingShopServers(emptyMap()) {
            val screen = Robolectric.buildActivity(FavouriteShopActivity::class.java).setup().visible().get()
            val model = FavouriteShopActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(screen) as FavouriteShopViewModel
            val shops = model.getShopsLiveData() as MutableLiveData<MutableList<FavouriteShopItem>>
            fun awaitToasts(n: Int) {
                // The 30-second bound stops the loop from hanging when no toast appears. Each pass
                // sleeps 20 ms for background work, then runs the main looper so a failure's toast
                // can show.
                val deadline = System.currentTimeMillis() + 30_000
                while (ShadowToast.shownToastCount() < n && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            }
            // The first toast is taken as the failure of the first page, which the screen requests
            // as it starts.
            awaitToasts(1)
            model.loadMore()
            // Advances the main looper by one second so that delayed tasks posted by loadMore run.
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
            awaitToasts(2)
            // After the second failure, no item of type TYPE_LOAD_MORE is left in the list.
            assertTrue(shops.value!!.none { it.type == FavouriteShopAdapter2.TYPE_LOAD_MORE })
            model.loadMore()
            // The second loadMore is expected to append the placeholder again at once, before any
            // answer, so a failed page does not end paging.
            assertEquals(FavouriteShopAdapter2.TYPE_LOAD_MORE, shops.value!!.last().type)
        }
    }
}
