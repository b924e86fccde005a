/*
 * Shows brand logos in a RecyclerView and reports taps on a logo to an optional listener.
 * setBrands replaces the list and redraws every row. onBindViewHolder loads each logo from the
 * brand's URL, with a placeholder and error image. It also attaches a click handler that passes
 * the brand at that position to OnBrandClickListener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.BrandItem
import com.garlano.sdds_component.sddsComponent.SddsImageView

class BrandAdapter(private val mContext: Context?):  ProductListAdapter3<BrandAdapter.BrandViewHolder>(){
    private var brands: List<BrandItem>? = null

    var listener :OnBrandClickListener ?= null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandAdapter.BrandViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.brand_detail_item, parent, false)
        return BrandViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: BrandAdapter.BrandViewHolder, position: Int) {
        this.mContext
            ?.let { ctx ->
                holder.logo?.let {
                    // A plain let, not ?.let, runs even when the brand or its URL is null, so the
                    // loader is still called with a null URL.
                    brands?.get(position)?.urlLogo.let { url ->
                        ImageLoader.loadImage(ctx, it, url, RequestOptionsBuilder().errorResource(R.drawable.img_place_holder_1).placeholderResource(R.drawable.img_place_holder_1))
                    }
                }
            }

        holder.logo?.setOnClickListener {
            // The position is captured when the row is bound, so a tap reports the row's index as
            // of its last bind.
            notifyItemClick(position, it)
        }
    }

    class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var logo: SddsImageView? = itemView.findViewById(ViewIds.ivBrandLogo)
    }

    override fun getItemCount(): Int {
        return  brands?.size?:0
    }

    fun setBrands(brands: List<BrandItem>?) {
        this.brands = brands
        notifyDataSetChanged()
    }

    private fun notifyItemClick(position: Int, view: View) {
        // A null list yields a default BrandItem, so the listener never receives null.
        listener?.onBrandClick(brands?.get(position)?: BrandItem())
    }


    interface OnBrandClickListener {
        fun onBrandClick(item: BrandItem)

    }
}
