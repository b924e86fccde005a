package com.garlano.module.category

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Category
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter

/** The all-categories screen, opened as a category link opens it: the server's categories as a grid, a tap opening one. */
@RunWith(RobolectricTestRunner::class)
class CategoryFragmentV2Test {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun categoryLinkShowsTheCategoriesAndATapOpensOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivityV2::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup().get()
        idle()
        DeepLinkRouter.openCategory(home, "sitemap/")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, intent).setup().get()
        idle()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().single()

        screen.onItem(LoganSquare.parseList("""[
            {"id":8,"name":"Thời trang nữ","redirect_link":"https://www.shop.example/su-kien/thoi-trang-nu/"},
            {"id":9,"name":"Sự kiện","url_key":"event_banner"},
            {"id":10,"name":"Điện thoại","url_path":"dien-thoai"}]""", Category::class.java))
        idle()

        val grid = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, grid.adapter!!.itemCount)
        val first = grid.getChildAt(0)
        assertEquals("Thời trang nữ", first.findViewById<TextView>(R.id.tvCateName).text.toString())
        while (shadowOf(activity).nextStartedActivity != null) Unit
        first.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        assertTrue(opened.toUri(0).contains("thoi-trang-nu"))
    }
}
