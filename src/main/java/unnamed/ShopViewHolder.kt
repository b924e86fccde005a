/*
 * Holds one shop row whose inner list of products is built once, in init. That list uses a
 * horizontal grid with spanCount rows, spacing taken from margin_8, and its own
 * SenMallProductAdapter. bindHome only sets the binding variable and does not execute pending
 * bindings.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.senmall.model.SenMallHome
import com.garlano.senmall.view.SenMallListFragment

class ShopViewHolder(
    private val binding: ShopItemBinding,
    baseFragment: SenMallListFragment
) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: SenMallProductAdapter = SenMallProductAdapter(baseFragment)

    init {
        binding.recyclerView.run {
            addItemDecoration(
                GridSpacingItemDecoration(
                    AppConfig2.LayoutConfig.spanCount,
                    itemView.context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0,
                    true
                )
            )
            // With HORIZONTAL orientation, spanCount sets the number of rows, and items scroll
            // sideways.
            layoutManager = GridLayoutManager(
                itemView.context,
                AppConfig2.LayoutConfig.spanCount,
                RecyclerView.HORIZONTAL,
                false
            )
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this selects the holder's field.
            adapter = this@ShopViewHolder.adapter
        }
        binding.executePendingBindings()
    }

    fun bindHome(senMallHome: SenMallHome) {
        binding.setVariable(BR.senMallHome, senMallHome)
    }
}
