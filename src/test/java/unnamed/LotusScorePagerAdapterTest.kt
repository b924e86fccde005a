/*
 * Adds three pages to LotusScorePagerAdapter, one of them null, and checks that only real pages
 * count and each keeps its own title.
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
class LotusScorePagerAdapterTest {

    @Test
    fun loyaltyTabsKeepEachTitleWithItsPageAndSkipMissingPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = LotusScorePagerAdapter(activity.supportFragmentManager)
        val earned = Fragment()
        val used = Fragment()

        adapter.addFragment(earned, "Đã nhận")
        // A null page is dropped together with its title.
        adapter.addFragment(null, "Hết hạn")
        adapter.addFragment(used, "Đã dùng")

        assertEquals(2, adapter.count)
        // used moves to position 1, and its title moves with it.
        assertSame(used, adapter.getItem(1))
        assertEquals("Đã dùng", adapter.getPageTitle(1))
    }
}
