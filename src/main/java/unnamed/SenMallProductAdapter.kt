package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.senmall.model.ShopInfo
import com.garlano.senmall.view.SenMallListFragment

/**
 * The mall home's shop section: one cell a shop, its logo and name; a tap opens the shop's deep
 * link.
 */
class SenMallProductAdapter(private val baseFragment: SenMallListFragment) : BaseAdapter2<RecyclerView.ViewHolder>() {
    private val shops: MutableList<ShopInfo> = mutableListOf()

    /**
     * Copies into the adapter's own list, like SenMallBrandAdapter.setBrands.
     */
    fun setShops(shops: List<ShopInfo>) {
        this.shops.clear()
        this.shops.addAll(shops)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shops.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_senmall_shop_brand_item, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shop = shops[position]
        val view = holder.itemView
        SddsImageView.loadImage(view.findViewById(R.id.ivShopBrand), shop.shopLogo.orEmpty())
        view.findViewById<SddsSendoTextView>(R.id.tvTitle).text = shop.shopName.orEmpty()
        view.setOnClickListener {
            // Does nothing when the fragment has no activity.
            baseFragment.baseActivity?.navigator?.openDeepLink(baseFragment.context, shop.deepLink.orEmpty())
        }
    }
}
