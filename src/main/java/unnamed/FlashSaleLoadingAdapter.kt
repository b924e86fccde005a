/*
 * Shows a fixed list of 16 placeholder product cards, all inflated from one layout, and gives the
 * final cards a wider right margin.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FlashSaleLoadingAdapter : RecyclerView.Adapter<FlashSaleLoadingAdapter.LoadingViewHolder>() {


    override fun getItemCount(): Int {
         return 16
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.flash_sale_loading_prod_item,parent,false)
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {

        val density: Float = holder.itemView.context.resources.displayMetrics.density
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        val isLast = position == (itemCount - 1)
        // With 16 items, positions 14 and 15 get a 16 dp right margin and all others 8 dp, scaled
        // to pixels by screen density; the second-to-last rule applies only when there are more
        // than 7 items.
        val isLastMinus1 = (itemCount > 7) && (position == (itemCount - 2))
        // The margin is set on every bind because recycled views would otherwise keep an earlier
        // 16 dp margin.
        layoutParams.rightMargin = ((if (isLast || isLastMinus1) 16 else 8) * density).toInt()

    }


    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
