/*
 * Holds a banner pager whose adapter is built once per holder. bindHome only swaps the
 * data-binding variable.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.garlano.senmall.model.SenMallHome
import com.garlano.senmall.view.SenMallListFragment

class SenMallHomeViewHolder(
    private val binding: BannerItemBinding,
    senMallListFragment: SenMallListFragment
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter: SenMallBannerAdapter

    init {
        adapter = SenMallBannerAdapter(senMallListFragment)
        binding.viewPager.apply {
            // Height is screen width times 305/750 with integer division, so a 1080-pixel width
            // gives 439.
            layoutParams.height = DimensionUtils.screenWidth(senMallListFragment.context) * 305 / 750
            this.adapter = this@SenMallHomeViewHolder.adapter
            binding.pageIndicator.viewPager = this
        }
        binding.executePendingBindings()
    }

    fun bindHome(senMallHome: SenMallHome) {
        binding.setVariable(BR.senMallHome, senMallHome)
    }
}
