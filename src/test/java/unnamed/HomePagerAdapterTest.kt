/*
 * Checks that HomePagerAdapter.updateCategories reaches pages already made: a page created for
 * category 5 must report the new title and category 9 after the list changes.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.garlano.model.product.ListCateHomeModelItems
import com.garlano.module.home.v2.HomeFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePagerAdapterTest {

    @Test
    fun aPageMadeBeforeTheCategoriesChangeShowsTheNewCategory() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = ListCateHomeModelItems(id = 0, name = "Trang chủ")
        val adapter = HomePagerAdapter(activity.supportFragmentManager, listOf(home, ListCateHomeModelItems(id = 5, name = "Thời trang")))
        // Creates the page at position 1 while it still stands for category 5.
        adapter.getItem(1)

        adapter.updateCategories(listOf(home, ListCateHomeModelItems(id = 9, name = "Điện thoại")))

        assertEquals("Điện thoại", adapter.getPageTitle(1))
        // The page at position 1 reports cateId 9 after the update.
        assertEquals(9, (adapter.getFragmentAt(1) as HomeFragmentV2).cateId)
    }
}
