/*
 * Pager adapter that shows one web-view fragment per item, passing the item's `content` under the
 * key "data".
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlano.model.FisItem
import com.garlano.module.productV3.view.FisInfoItemWebviewFragment

class FisPagerAdapter(fragment: Fragment, private var dataList: List<FisItem>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // The item at this page index must exist in `dataList`, or the lookup throws.
        bundle.putString("data", dataList[position].content)
        return FisInfoItemWebviewFragment.newInstance(bundle)
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }
}
