package com.garlano.module.home.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.sdds_component.sddsComponent.SddsProductCardGridV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

/** The home tab's recommended-products feed: a reply's products stand on product cards below the widgets. */
@RunWith(RobolectricTestRunner::class)
class HomeRecommendFeedTest {

    /** As on a fresh install: the app-review prompt (from the third start) does not come up over the home. */
    @Before
    fun firstStart() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aRecommendedProductsReplyShowsTheProductOnACard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().visible().get()
        idle()
        val home = activity.getCurrentFragment() as HomeFragment
        // The home list ends with the recommendation widget, whose products come as feed rows.
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"blank"},{"type":"ProductRecommendWidget","data":{}}]""", Widget::class.java))
        idle()

        // The recommendation reply's rows, as the presenter hands them to the home tab.
        val rows = LoganSquare.parseList("""[{"type":"SKU","position":0,
            "item":{"product_id":11,"name":"Áo thun cotton","final_price":99000}}]""", HomeRecommendDataV2::class.java)
        home.onWidgetDataChanged(rows, "ProductRecommendWidget")
        // The list lays its new rows out, and their bindings bind, on the next frames.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val card = find(home.portalView!!, SddsProductCardGridV4::class.java)
        assertNotNull(card)
        val name = card!!.findViewById<TextView>(R.id.proName)
        assertEquals(View.VISIBLE, name.visibility)
        assertEquals("Áo thun cotton", name.text.toString())
    }
}
