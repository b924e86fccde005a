/*
 * Robolectric tests of the viewed-products list. Each test stores a JSON array under
 * CACHE_PRODUCT_LIST_VIEWED and opens FavoriteProductV3Activity with an empty type extra. It then
 * lays out the list, taps the first row and checks which activity the tap started and its
 * PRODUCT_ID extra. firstViewedRow does this shared setup, and forget clears the stored list after
 * every test.
 */
package com.garlano.user.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SharedPrefsManager

@RunWith(RobolectricTestRunner::class)
class ViewedProductsTest {

    /**
     * Blanks the stored viewed list so a later test in the same process does not start with this
     * test's products.
     */
    @After
    fun forget() {
        SharedPrefsManager.getInstance().putString("CACHE_PRODUCT_LIST_VIEWED", "")
    }

    /** The account page's "viewed" row lists the products kept as viewed, and a tapped one opens its product page. */
    @Test
    fun aViewedProductShowsAndOpensItsPage() {
        val (screen, row) = firstViewedRow("""[{"productId":555,"name":"Áo thun cotton"}]""")
        assertEquals("Áo thun cotton", row.findViewById<TextView>(R.id.tvTitleProduct).text.toString())
        row.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivityV3::class.java.name, opened.component!!.className)
        assertEquals(555, opened.getIntExtra("PRODUCT_ID", 0))
    }

    /** A viewed product kept with its page path opens, through the link router, the product page that path names. */
    @Test
    fun aViewedProductWithAPagePathOpensThatProductsPage() {
        // Worked case: productId is 555 but the path ends in 777. The expected 777 and
        // ProductDetailActivity show that the path, not productId, decides which page opens.
        val (screen, row) = firstViewedRow("""[{"productId":555,"name":"Áo thun cotton","urlPath":"ao-thun-cotton-777.html"}]""")
        row.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(777, opened.getIntExtra("PRODUCT_ID", 0))
    }

    private fun firstViewedRow(viewed: String): Pair<FavoriteProductV3Activity, View> {
        // Stored before the activity is built, so the list is in place when the screen first loads
        // its rows.
        SharedPrefsManager.getInstance().putString("CACHE_PRODUCT_LIST_VIEWED", viewed)
        // As the account row opens it: an empty type is the viewed list.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FavoriteProductV3Activity::class.java).putExtra("type", "")
        val screen = Robolectric.buildActivity(FavoriteProductV3Activity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        // RecyclerView creates its rows only in a layout pass, so the list is measured at exactly
        // 480 by 800 pixels and laid out; without this, getChildAt(0) can be null.
        val rows = screen.findViewById<RecyclerView>(R.id.rvFavoriteProduct)
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        return screen to rows.getChildAt(0)
    }
}
