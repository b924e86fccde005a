/*
 * Shows product cards. setItems replaces the whole list and redraws, and onBindViewHolder fills
 * each card and wires its two taps to the constructor's callbacks. A card tap carries no product;
 * a button tap passes the product and the holder's current position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.dc2widgetsdk.model.ProductItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The flash-sale widget's new-buyer block: one card per product (image, name, price) with a "buy
 * now" button. A tap on the card opens the new-buyer page (clickEvent); the button reports the
 * product and its position (buyNowEvent).
 */
class NewBuyerAdapter(
    private val clickEvent: () -> Unit,
    private val buyNowEvent: (ProductItem, Int) -> Unit
) : RecyclerView.Adapter<NewBuyerAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the last list given to setItems; the caller's list object is not
     * kept.
     */
    private val items = ArrayList<ProductItem>()

    /**
     * A null list empties the adapter.
     */
    fun setItems(data: List<ProductItem>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_buyer_product_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        val context = holder.itemView.context
        // Built on each bind. Grouping uses Vietnamese symbols, there are no fraction digits, and
        // the vnd string is a suffix, so 1500000 shows as 1.500.000 followed by that string.
        val formatter = DecimalFormat("#,###" + context.getString(R.string.vnd), DecimalFormatSymbols(Locale("vi", "vn")))
        // A null image url is passed as an empty string.
        holder.image.loadImage(product.image ?: "")
        holder.name.text = product.name
        holder.price.text = formatter.format(product.finalPrice)
        holder.itemView.setOnClickListener { clickEvent() }
        // The position is read at tap time, not bind time, so it stays right after rows move.
        holder.buyNow.setOnClickListener { buyNowEvent(product, holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivNewBuyerProduct)
        val name: TextView = view.findViewById(R.id.tvNewBuyerName)
        val price: TextView = view.findViewById(R.id.tvNewBuyerPrice)
        val buyNow: TextView = view.findViewById(R.id.tvNewBuyerBuyNow)
    }
}
