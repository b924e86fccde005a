package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garlano.model.CommentObject
import com.garlano.model.ProductDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product page's tab titles (detail, questions, ratings): the questions tab shows the count only when there are some. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailPagerAdapterTest {

    @Test
    fun questionsTabShowsItsCountOnlyWhenPositive() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val product = ProductDetail().apply { comments = CommentObject(totalCount = 3) }
        val adapter = ProductDetailPagerAdapter(activity, activity.supportFragmentManager, product, listOf(Fragment(), Fragment(), Fragment()))

        assertEquals(3, adapter.count)
        assertEquals("Chi tiết", adapter.getPageTitle(0))
        assertEquals("Hỏi đáp (3)", adapter.getPageTitle(1))
        assertEquals("Đánh giá", adapter.getPageTitle(2))

        product.comments = CommentObject(totalCount = 0)
        assertEquals("Hỏi đáp", adapter.getPageTitle(1))
    }
}
