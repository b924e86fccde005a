/*
 * Checks that CategoryPagerAdapter keeps tabs in the order they were added and drops a null
 * fragment together with its title, so later tabs shift down by one. Robolectric supplies a
 * started activity only for its support fragment manager.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryPagerAdapterTest {

    @Test
    fun categoryTabsShowTheirTitlesInOrderAndSkipMissingFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = CategoryPagerAdapter(activity.supportFragmentManager)
        val fashion = Fragment()
        val phones = Fragment()

        adapter.addFragment(fashion, "Thời trang")
        // The null fragment and its title are skipped. Position 1 then holds phones with its own
        // title, and the count is 2, not 3.
        adapter.addFragment(null, "Trống")
        adapter.addFragment(phones, "Điện thoại")

        assertEquals(2, adapter.count)
        assertSame(phones, adapter.getItem(1))
        assertEquals("Điện thoại", adapter.getPageTitle(1))
    }
}
