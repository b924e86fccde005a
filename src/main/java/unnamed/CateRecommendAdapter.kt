/*
 * Shows recommended categories as single-line text rows. setData replaces the list, turning null
 * into empty, and notifies the list view. getView reuses a recycled TextView or inflates the
 * platform's simple_list_item_1. It then sets the category name and bolds only the row whose
 * position equals selectedPosition.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.garlano.model.RecommendProduct
import com.garlano.module.home.view.HomeRecommendFragment

/** The list of recommended categories in PopupCateRecommend; the chosen one is bold. */
class CateRecommendAdapter(
    private val fragment: HomeRecommendFragment?,
    private val selectedPosition: Int
) : BaseAdapter() {
    private var data: List<RecommendProduct> = emptyList()

    fun setData(products: List<RecommendProduct>?) {
        // Null input clears the list rather than keeping the previous one.
        data = products.orEmpty()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): RecommendProduct = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        view.text = data[position].getCateName()
        // NORMAL is set explicitly so that a recycled row that was bold does not stay bold.
        view.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
