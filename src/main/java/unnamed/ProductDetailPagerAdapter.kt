/*
 * Supplies a product-detail ViewPager with the given fragments and a title for each of the first
 * three tabs.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlano.R
import com.garlano.model.ProductDetail

class ProductDetailPagerAdapter(
    private val context: Context?,
    fm: FragmentManager,
    var productDetail: ProductDetail?,
    private val fragmentList: List<Fragment>?
) : FragmentPagerAdapter(fm) {

    /**
     * A null fragment list yields zero pages.
     */
    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // A blank Fragment is returned only when the whole list is null.
        return fragmentList?.get(position) ?: Fragment()
    }

    /**
     * Positions 0 and 2 map to fixed titles. Position 1 formats a positive comment count, e.g. 5,
     * into product_detail_qa, and otherwise uses the plain title. A null context or any other
     * position gives an empty string.
     */
    override fun getPageTitle(position: Int): CharSequence {
        when (position) {
            0 -> return context?.resources?.getString(R.string.product_detail_title) ?: ""
            1 -> {
                val number = productDetail?.comments?.totalCount ?: 0
                return if (number > 0) {
                    String.format(
                        context?.resources?.getString(R.string.product_detail_qa) ?: "",
                        productDetail?.comments?.totalCount.toString()
                    )
                } else {
                    context?.resources?.getString(R.string.product_detail_qa_title_normal) ?: ""
                }
            }
            2 -> return context?.resources?.getString(R.string.product_detail_rating_title)
                ?: ""
        }
        return ""
    }

}
