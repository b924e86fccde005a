/*
 * Binds a list of insurance services into data-binding rows. Each row shows its service through
 * the layout's service variable, plus an icon loaded by ImageLoader. Entries that are null or have
 * an empty title still count as items but are hidden with View.GONE, so positions keep matching
 * the source list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.product.InsuranceService

class InsuranceServiceAdapter(
        private val mContext: Context,
        private val mInsuranceServices: List<InsuranceService>?
) : BaseAdapter2<InsuranceServiceAdapter.BindingViewHolder>() {
    /**
     * A null list gives an empty adapter.
     */
    override fun getItemCount() = mInsuranceServices?.size ?: 0

    private var binding: ProductDetailFisItemBinding? = null

    inner class BindingViewHolder(val binding: ProductDetailFisItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var view: View = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        binding = DataBindingUtil.inflate<ProductDetailFisItemBinding>(LayoutInflater.from(mContext), R.layout.product_detail_fis_item, parent, false)
        return BindingViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val insService = mInsuranceServices?.get(position)
        // Visibility is set in both branches because a recycled row may have been hidden for an
        // earlier entry.
        if(insService != null && insService.title.isNullOrEmpty().not()){
            holder.binding.root.visibility = View.VISIBLE
            holder.binding.service = insService
            // The icon is centered inside its view and shows the same placeholder while loading
            // and on error.
            ImageLoader.loadUrl(holder.binding.root.context,holder.binding.ivIcon , insService.iconUrl ?: "https://",
                RequestOptionsBuilder().centerInside()
                    .placeholderResource(R.drawable.img_place_holder_1)
                    .errorResource(R.drawable.img_place_holder_1)
            )
        }else{
            holder.binding.root.visibility = View.GONE
        }

    }
}
