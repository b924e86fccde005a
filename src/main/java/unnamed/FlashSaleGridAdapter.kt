package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.dc2widgetsdk.model.ProductItem
import com.garlano.ui.customview.SendoImageView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale

/**
 * An adapter for a fixed grid of nine flash sale cells; each cell shows the item
 * picked for its position by [mapPosition].
 *
 * @param mContext The context for the adapter.
 * @param items The products to display.
 * @param onItemClickCallback Called with the clicked product and its index in [items].
 */
class FlashSaleGridAdapter(
    private val mContext: Context,
    private var items: List<ProductItem> = Collections.emptyList(),
    private val onItemClickCallback: ((ProductItem, Int) -> Unit)?
) : RecyclerView.Adapter<FlashSaleGridAdapter.GridViewHolder>() {

    /**
     * The ViewHolder for one grid cell.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Creates and returns a new ViewHolder for each item in the grid.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.flash_sale_v2_grid_item, parent, false)
        return GridViewHolder(view)
    }

    /**
     * Binds a grid item data to the corresponding ViewHolder.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item within the adapter's data set.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val context = holder.itemView.context
        // Set fixed size for grid item
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Width and height both come from calculateItemSize, which keeps every cell square.
        params.width = calculateItemSize()
        params.height = calculateItemSize()

        // When the list has no item for this cell, the cell keeps its size but its contents are not bound.
        if (mapPosition(position) < items.size) {
            // The mapped index goes up to 5, so with fewer than six items some cells stay unbound.
            val item = items[mapPosition(position)]
            val format: NumberFormat = DecimalFormat("#,###${mContext.getString(R.string.vnd)}", DecimalFormatSymbols(Locale("vi", "vn")))
            SendoImageView.setImageUrl(holder.itemView.findViewById<SendoImageView>(R.id.fsv2Image), item.image)
            when {
                // A remain of 0 means sold out: a label and a darker background replace the price.
                item.remain != 0 -> {
                    holder.itemView.findViewById<TextView>(R.id.fsv2Price).text =
                            format.format(item.finalPrice)
                    holder.itemView.findViewById<CardView>(R.id.fsv2PriceWrapper).setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_grey_10))
                }
                else -> {
                    holder.itemView.findViewById<TextView>(R.id.fsv2Price).text =
                            mContext.getString(R.string.het_hang)
                    holder.itemView.findViewById<CardView>(R.id.fsv2PriceWrapper).setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_grey_100))
                }
            }
            holder.itemView.findViewById<CardView>(R.id.fsv2PriceWrapper).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.fsv2Discount).visibility =
                    if (item.promotionPercent == 0 || item.remain == 0) View.GONE else View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.fsv2Discount).text =
                    "-${item.promotionPercent}%"
            holder.itemView.setOnClickListener {
                // Reports the mapped item index, not the grid cell position.
                onItemClickCallback?.invoke(item, mapPosition(position))
            }
        }
    }

    fun updateItems(data: List<ProductItem>) {
        items = data
        // Replaces the whole list and redraws every cell, because the count is fixed at nine.
        notifyDataSetChanged()
    }

    /**
     * Always nine cells whatever the list size; several cells share index 0.
     */
    override fun getItemCount() = 9

    // Maps a grid cell to the index of the item it shows
    fun mapPosition(index: Int): Int {
        // Cells 0, 1, 3 and 4 all show item 0, so the first item fills four cells.
        return when (index) {
            2 -> 3
            5 -> 4
            6 -> 1
            7 -> 2
            8 -> 5
            else -> 0
        }
    }

    /**
     * Calculates the size for each grid item: the screen width minus four 8dp gaps,
     * split over three columns.
     */
    private fun calculateItemSize(): Int {
        val columns = 3
        val spacing = DimensionUtils.dpToPx(8f, mContext)
        // Example: a 1080px screen with 8dp at 24px gives (1080 - 96) / 3 = 328px.
        return ((DimensionUtils.screenWidth(mContext) - (spacing * 4)) / columns)
    }
}
