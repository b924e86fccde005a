/*
 * Shows shop brands as square image tiles with titles. setBrands replaces the data, and binding
 * reports each shown brand to the listener. A tap is forwarded only when the brand has a deep
 * link.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class ShopBrandAdapter(private val context: Context, private val listener: ShopBrandClickListener) : ProductListAdapter3<RecyclerView.ViewHolder>() {

    private val brands = mutableListOf<ShopBrand>()

    /**
     * Copies the given items into the adapter's own list, then redraws every row.
     */
    fun setBrands(brands: List<ShopBrand>) {
        this.brands.run {
            clear()
            addAll(brands)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        SddsImageView.loadImage(holder.itemView.findViewById(R.id.ivShopBrand), ImageUrls.normalizeImageUrl(brands[position].imgUrl))
        // The tile edge is a fraction of the screen width: at 1080 px, 1080 / 2.9 = 372.41, which
        // truncates to 372 px. The same value is used for width and height.
        val size = (DisplayUtils2.getScreenWidth(context).div(2.9f)).toInt()
        holder.itemView.findViewById<SddsImageView>(R.id.ivShopBrand).layoutParams.width = size
        holder.itemView.findViewById<SddsImageView>(R.id.ivShopBrand).layoutParams.height = size

        holder.itemView.findViewById<SddsSendoTextView>(R.id.tvTitle).text = brands[position].title
        // The lambda captures the position at bind time, which is the index it passes to
        // onBrandClick.
        holder.itemView.findViewById<CardView>(R.id.llShopBrandItem).setOnClickListener { onBrandClick(position, it) }
        // This runs on every bind, including rebinds while scrolling, so one brand can be reported
        // many times.
        listener.onBrandBound(brands[position])
    }

    private fun onBrandClick(position: Int, v: View) {
        // Taps on brands with a null deepLink are ignored.
        if (brands[position].deepLink != null) {
            listener.onBrandClicked(brands[position])
        }
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_senmall_shop_brand_item, parent, false)
        return ItemViewHolder(view)
    }
}
