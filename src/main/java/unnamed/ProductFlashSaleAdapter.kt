/*
 * Turns a list of ProductItem into RecyclerView cells that all use one flash-sale layout, and
 * shows placeholder cells until data arrives. While the list is empty, getItemCount reports six
 * rows and onBindViewHolder puts each one into a loading state. After setItems swaps in a list and
 * notifies, each cell's ProductViewHolder shows the image, a sold-quantity bar, the formatted
 * price, a discount badge and an event banner. A click passes the item and its position to the
 * optional callback. Since getItemViewType returns the position, every row is its own view type,
 * so a holder is only reused at the position it was made for.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.garlano.dc2widgetsdk.model.ProductItem
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt

class ProductFlashSaleAdapter constructor(
    private val context: Context,
    private var type: Int = ITEM_HX3x3,
    private var items : MutableList<ProductItem> = Collections.emptyList(),
    private val onItemClickCallback: ((item: ProductItem, parentPosition: Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {
        // While empty, six placeholder rows are shown; otherwise the count is exactly items.size.
        return if(items.isEmpty()) 6 else items.size
    }

    fun setItems(data: List<ProductItem>) {
        items.clear()
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter; notifyDataSetChanged then redraws every row, including the switch from six
        // placeholders to real items.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This only happens while the list is empty and the six placeholders are shown. The cast
        // holds because onCreateViewHolder only ever creates ProductViewHolder.
        if(position >= items.size) {
            holder.itemView.findViewById<SddsSendoTextView>(R.id.tvPrice).text = ""
            holder.itemView.findViewById<RoundedImageView>(R.id.ivProduct).setImageResource(R.drawable.image_product_loading)

            (holder as ProductViewHolder).showLoadingState()

        }else {
            val item = items[position]
            (holder as ProductViewHolder).bindItem(item)
            // The listener captures the item and position from this bind; a later setItems without
            // a rebind would leave the old pair in place.
            holder.itemView.setOnClickListener {
                onItemClickCallback?.invoke(item, position)
            }
        }
    }



    companion object {
        const val ITEM_HX3x3 = 1
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The badge and sold bar use INVISIBLE so they keep their space, while the price is
         * removed with GONE and the loading view takes its place.
         */
        fun showLoadingState() {
            itemView.findViewById<SddsSendoTextView>(R.id.tvPromotionFs).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.loadingPrice).visibility = View.VISIBLE
            itemView.findViewById<SddsSendoTextView>(R.id.tvPrice).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.llProgressSoldItem).visibility = View.INVISIBLE
        }

        /**
         * This undoes every visibility change that showLoadingState makes, because a holder can go
         * from placeholder to real data.
         */
        fun bindItem(item: ProductItem) {
            itemView.findViewById<ConstraintLayout>(R.id.llProgressSoldItem).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.loadingPrice).visibility = View.GONE
            var urlImage = item.getImage()
            itemView.findViewById<SddsSendoTextView>(R.id.tvPrice).visibility = View.VISIBLE
            itemView.findViewById<RoundedImageView>(R.id.ivProduct).loadImage(urlImage)
            //Progressbar
            val maxProgress = item.getQuantity()*100
            val progressSoldItem = (item.getQuantity() - item.getRemain())*100
            itemView?.findViewById<ProgressBar>(R.id.pgbSoldItem)?.max = maxProgress
            // This sets a floor of 10% of the bar, so a sale that has barely started still shows
            // some fill.
            if(progressSoldItem < maxProgress * 0.1) {
                itemView?.findViewById<ProgressBar>(R.id.pgbSoldItem)?.progress = (maxProgress*0.1).roundToInt()
            } else {
                itemView?.findViewById<ProgressBar>(R.id.pgbSoldItem)?.progress = progressSoldItem
            }
//            Price
            val pattern = "#,###" + itemView.context.getString(R.string.vnd)
            // The format groups digits by thousands using Vietnamese-locale symbols and shows no
            // decimals, and the vnd string resource is appended as a suffix.
            val numberFormat: NumberFormat = DecimalFormat(
                pattern,
                DecimalFormatSymbols(Locale("vi", "vn"))
            )
            itemView.findViewById<SddsSendoTextView>(R.id.tvPrice).text = numberFormat.format(item.getFinalPrice())
            // A zero percent hides the badge; 15, for example, shows "-15%".
            if(item.getPromotionPercent() == 0) {
                itemView.findViewById<SddsSendoTextView>(R.id.tvPromotionFs).visibility = View.INVISIBLE
            }else {
                itemView.findViewById<SddsSendoTextView>(R.id.tvPromotionFs).visibility = View.VISIBLE
                itemView.findViewById<SddsSendoTextView>(R.id.tvPromotionFs).text = "-" + item.getPromotionPercent().toString() + "%"

            }
            // Only the first banner's image is loaded. With no banners, ivEventBanner keeps
            // whatever it showed before.
            if(item.getEventBanners().isNullOrEmpty() == false) {
                itemView.findViewById<RoundedImageView>(R.id.ivEventBanner).loadImage(item.getEventBanners()?.get(0)?.getImage().orEmpty())
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type inflates the same layout, so the per-position types only stop holders
        // being shared across positions.
        val layout: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_flash_sale_home_v4, parent, false)
        return ProductViewHolder(layout)
    }

    override fun getItemId(position: Int): Long {
        // The position is used as the id, so an id follows the slot and not the product.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
