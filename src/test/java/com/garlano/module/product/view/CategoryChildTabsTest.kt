package com.garlano.module.product.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Category
import com.garlano.module.category.CategoryFragmentV2
import com.garlano.ui.base.BaseStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import unnamed.ProductListViewModel

/**
 * A category tapped on the all-categories screen opens its product list; when the category's
 * children arrive they show as tabs and the pager makes a page for the selected one.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryChildTabsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCategoryOpensWithItsChildrenAsTabs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DeepLinkRouter.openCategory(context, "sitemap/")
        val categories = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity).setup().visible().get()
        idle()
        val screen = categories.supportFragmentManager.fragments.filterIsInstance<CategoryFragmentV2>().single()
        screen.onItem(LoganSquare.parseList("""[{"id":8,"name":"Thời trang nữ","url_path":"thoi-trang-nu"}]""", Category::class.java))
        idle()
        // The list opens in the same screen, over the categories.
        screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        idle()
        val list = categories.supportFragmentManager.fragments.filterIsInstance<ProductListFragmentV2>().single()

        // The children come from a fixed server the test cannot reach; they are handed to the list as its request does.
        val model = ProductListFragmentV2::class.java.getDeclaredField("listViewModel").apply { isAccessible = true }.get(list) as ProductListViewModel
        @Suppress("UNCHECKED_CAST")
        val children = ProductListViewModel::class.java.getDeclaredField("oneDayCategory").apply { isAccessible = true }.get(model) as MutableLiveData<List<Category>>
        children.value = listOf(
            Category(categoryId = 0, name = "Tất cả", urlPath = "thoi-trang-nu"),
            Category(categoryId = 81, name = "Áo sơ mi nữ", parentId = 8, urlPath = "thoi-trang-nu/ao-so-mi-nu"))
        idle()

        val tabs = list.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Tất cả", "Áo sơ mi nữ"), (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        assertEquals(8, list.currentCateId)
        val page = list.childFragmentManager.findFragmentByTag("f0")!!
        assertNotNull(page.view)
        assertEquals("8", page.arguments?.getParcelable<com.garlano.core.models.SendoFilter>("SendoFilter")?.getParam("cate_id"))
    }
}
