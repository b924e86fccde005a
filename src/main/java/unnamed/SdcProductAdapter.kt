package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlano.sendoclicksdk.R
import com.garlano.sendoclicksdk.model.lg.ProductItem

/**
 * The SendoClick sponsored list: one card per verified product (image, name, price); a tap reports
 * the position and item and opens the product. type is the page the list sits on; isSdds picks the design-system card.
 */
class SdcProductAdapter(
    private val context: Context,
    private val type: String,
    private val isSdds: Boolean,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<SdcProductAdapter.ViewHolder>() {

    private val items = ArrayList<ProductItem>()

    fun setItems(list: List<ProductItem?>?) {
        items.clear()
        list?.filterNotNull()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(
            if (isSdds) R.layout.sdc_sds_product_item else R.layout.sdc_product_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.price.text = item.priceText2
        Glide.with(context).load(item.imgUrlMob).into(holder.image)
        holder.itemView.setOnClickListener {
            listener?.onItemClick(holder.bindingAdapterPosition, item)
            // The product opens by its link, as the SDK's search list (ProductListAdapter2) opens its items.
            Navigator.openLink(context, item.deepLink)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.sdcProductImage)
        val name: TextView = view.findViewById(R.id.sdcProductName)
        val price: TextView = view.findViewById(R.id.sdcProductPrice)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ProductItem)
    }
}
