/*
 * Runs the real home activity and hands its home fragment a feed with a blank row and an online
 * grocery row. Before the feed goes in, the test puts a grocery block in the activity's cache and
 * sets its farmData, so both are in place when the grocery widget binds. A depth-first search of
 * the fragment's portal view then finds the rendered widgets. The test checks each tile's title in
 * order and that tapping a tile starts an activity with that tile's link.
 */
package com.garlano.module.home.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.SendoFarmModelData
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.v2.model.HomeOnlineGroceryBlockV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's online grocery widget: its tiles, laid out through their bindings, and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
class HomeOnlineGroceryWidgetTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks the view tree depth first, the root before its children and children in index order,
     * and returns the first view of the given type, or null if there is none.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        // The first match found in a subtree returns at once, so later siblings are never visited.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun groceryTilesShowTheBlockAndATileOpensItsLink() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The package's launch intent is the one the test uses to start HomeActivityV2, after
        // which the current fragment is read as HomeFragment.
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        idle()
        val home = activity.getCurrentFragment() as HomeFragment
        // The block loaded before, as the home screen keeps it for its grocery widget.
        activity.cacheOgBlock(LoganSquare.parse("""{"data":{"title":"Đi chợ online","items":[
            {"type":"promotion","title":"Rau tươi","deep_link":"https://www.market.example/grocery/rau"},
            {"type":"title","title":"Trái cây","deep_link":"https://www.market.example/grocery/trai-cay"}]}}""",
            HomeOnlineGroceryBlockV2::class.java))
        // A fresh SendoFarmModelData is set before the feed is loaded, so the grocery widget's
        // bind can use it.
        activity.farmData = SendoFarmModelData()

        // The "blank" row and the "OGWidget" row become separate views; the data of the OGWidget
        // row is empty, and its tiles come from the cached block.
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"blank"},{"type":"OGWidget","is_cate_tab_display":true,"data":{}}]""", Widget::class.java))
        idle()

        // A row of a type the list lays out as blank stands as its spacer.
        assertNotNull(find(home.portalView!!, WidgetBlank::class.java))
        val widget = find(home.portalView!!, WidgetOnlineGrocery::class.java)
        assertNotNull(widget)
        val tiles = widget!!.findViewById<RecyclerView>(R.id.rcvOnlineGrocery)!!
        // Tiles are laid out in the block's item order: index 0 is the "promotion" item and index
        // 1 is the "title" item.
        assertEquals("Rau tươi", tiles.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        val fruit = tiles.getChildAt(1)
        assertEquals("Trái cây", fruit.findViewById<TextView>(R.id.tvTitle).text.toString())

        // The click reaches the tile's own handler, and the idle lets any posted navigation run
        // before the started intent is read.
        fruit.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        // Only the second item's deep link has "trai-cay", so the match ties the open to the
        // tapped tile.
        assertTrue(opened.toUri(0).contains("trai-cay"))
    }
}
