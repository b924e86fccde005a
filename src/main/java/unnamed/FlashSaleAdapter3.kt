/*
 * Shows flash-sale products in a RecyclerView in one of two layouts, chosen by the adapter-wide
 * viewType. The value 1 uses the home layout with FlashSaleViewHolder, and any other value uses
 * the grid layout with NormalItemViewHolder. getItemCount can report more slots than there are
 * items, and onBindViewHolder draws a loading state for positions past the end of items, so rows
 * appear before setItems delivers data. Each holder sizes itself from the screen width when it is
 * created. bindItem then formats prices with vi-VN grouping, red discount spans, sold-out markers
 * and the first event banner, and taps go to onItemClickCallback.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.garlano.dc2widgetsdk.model.ProductItem
import com.garlano.dc2widgetsdk.widgets.AutoSizeTextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Locale

class FlashSaleAdapter3(
    private val context: Context,
    private var viewType: Int = 1,
    private var items: List<ProductItem> = Collections.emptyList(),
    private val onItemClickCallback: ((ProductItem, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With viewType 1 the count is always 3: five items show only the first three, and one item
     * shows one product plus two loading slots. Otherwise 4 placeholders show while items is
     * empty, then exactly items.size rows.
     */
    override fun getItemCount() = if (viewType == 1) 3 else if (items.isEmpty()) 4 else items.size

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every row is rebound and
     * placeholders turn into products.
     */
    fun setItems(data: List<ProductItem>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of items are placeholders. The click listener is cleared so a
        // recycled view does not keep a handler for an earlier item.
        if (position >= items.size) {
            holder.itemView.setOnClickListener(null)
            // For the grid layout the loading look is set inline: the price background, empty
            // price text and the loading product image. The home layout uses showLoading instead.
            if (viewType != 1) {
                (holder.itemView.findViewById(R.id.layoutPrice) as ConstraintLayout).setBackgroundResource(
                    R.drawable.bg_fs_v3_item_price_loading
                )
                (holder.itemView.findViewById(R.id.tvPrice) as AppCompatTextView).text = ""
                (holder.itemView.findViewById(R.id.ivProduct) as RoundedImageView).setImageResource(
                    R.drawable.image_product_loading
                )
            } else {
                (holder as FlashSaleViewHolder).showLoading()
            }
        } else {
            val item = items[position]
            // These casts rely on onCreateViewHolder choosing the holder class from the same
            // this.viewType field.
            if (viewType == 1) {
                (holder as FlashSaleViewHolder).bindItem(item)
            } else {
                (holder as NormalItemViewHolder).bindItem(item)
            }
            // item and position are captured at bind time, so the callback reports the values from
            // this bind.
            holder.itemView.setOnClickListener {
                onItemClickCallback?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on the adapter field this.viewType. The viewType parameter, which
        // getItemViewType sets to the position, is not read here.
        return when (this.viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_flash_sale_home_v3, parent, false)
                FlashSaleViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_flash_sale_v3, parent, false)
                NormalItemViewHolder(view, this.viewType)
            }
        }
    }

    /**
     * Ids are the position itself, so they identify slots rather than products.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every position its own view type, so a view is only reused for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Grid cell holder. Its viewType decides how many 8dp gaps are taken from the width and
     * whether the cell is made square.
     */
    class NormalItemViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {

        init {
            val width = calculateItemWidth(viewType)
            itemView.layoutParams.width = width
            // The adapter creates this holder only with a viewType other than 1, so the height is
            // set equal to the width and the cell is square.
            if (viewType != 1) {
                itemView.layoutParams.height = width
            }
        }

        /**
         * Example: if dpToPx(16f) returns 48 and dpToPx(8f) returns 24 on a 1080px screen,
         * viewType 2 gives (1080 - 96 - 48) / 3 = 312px. A viewType outside 1 to 3 takes away no
         * spacing.
         */
        private fun calculateItemWidth(viewType: Int): Int {
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            val padding: Int = DimensionUtils.dpToPx(16f, itemView.context) * 2
            val spacing: Int = DimensionUtils.dpToPx(8f, itemView.context) * when (viewType) {
                1 -> 4
                2 -> 2
                3 -> 5
                else -> 0
            }
            return (screenWidth - padding - spacing) / 3
        }

        fun bindItem(item: ProductItem) {
            itemView.findViewById<RoundedImageView>(R.id.ivProduct).loadImage(item.image)

            itemView.findViewById<ConstraintLayout>(R.id.layoutPrice)
                .setBackgroundResource(R.drawable.bg_fs_v3_item_price)

            // Builds a label such as "-20%" only when the promotion is positive and stock remains.
            // Otherwise it stays empty, and the price step below uses that to skip the coloring.
            val textAddon = when {
                item.promotionPercent > 0 && item.remain > 0 -> "-" + item.promotionPercent + "%"
                else -> ""
            }
            // Only a remain of exactly 0 shows the sold-out text and overlay. Any other value
            // shows the price.
            if (item.remain == 0) {
                itemView.findViewById<AppCompatTextView>(R.id.tvPrice).text = "Hết hàng"
                itemView.findViewById<View>(R.id.ivSoldOut).visibility = View.VISIBLE
            } else {
                // The pattern groups thousands with vi-VN symbols and appends the R.string.vnd
                // text, and then a trailing space is added.
                var underText = DecimalFormat(
                    "#,###".plus(itemView.context.getString(R.string.vnd)),
                    DecimalFormatSymbols(Locale("vi", "vn"))
                ).format(item.finalPrice) + " "

                val sBuilder = SpannableStringBuilder(underText)
                // With a discount, the builder is refilled with the price text plus the label.
                // Only the label's range, from its index to the end, gets the red span.
                if (textAddon.isNotEmpty()) {
                    sBuilder.clear()
                    underText += textAddon
                    sBuilder.append(underText)
                    sBuilder.setSpan(
                        ForegroundColorSpan(Color.rgb(238, 38, 36)),
                        underText.indexOf(textAddon),
                        underText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                itemView.findViewById<AppCompatTextView>(R.id.tvPrice).text = sBuilder
                itemView.findViewById<View>(R.id.ivSoldOut).visibility = View.GONE
            }

            // Only the first event banner is loaded, and a null image becomes an empty string.
            // With no banners the image is cleared so a recycled cell does not show an old banner.
            if (!item.eventBanners.isNullOrEmpty()) {
                itemView.findViewById<RoundedImageView>(R.id.ivEventBanner1)
                    .loadImage(item.eventBanners?.get(0)?.image ?: "")
            } else {
                itemView.findViewById<RoundedImageView>(R.id.ivEventBanner1).setImageDrawable(null)
            }
        }
    }

    /**
     * Home-layout holder. Its width is a third of the screen width after taking away 32dp of
     * padding and four 8dp gaps, and its height is left to the layout.
     */
    class FlashSaleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            val width = calculateItemWidth()
            itemView.layoutParams.width = width
        }

        private fun calculateItemWidth(): Int {
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            val padding: Int = DimensionUtils.dpToPx(16f, itemView.context) * 2
            val spacing: Int = DimensionUtils.dpToPx(8f, itemView.context) * 4
            return (screenWidth - padding - spacing) / 3
        }

        /**
         * Placeholder state: shows the loading view and hides both price texts. bindItem reverses
         * all three.
         */
        fun showLoading() {
            itemView.findViewById<View>(R.id.loadingPrice).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvPrice).visibility = View.GONE
            itemView.findViewById<AutoSizeTextView>(R.id.tvOldPrice).visibility = View.GONE
        }

        fun bindItem(item: ProductItem) {
            itemView.findViewById<View>(R.id.loadingPrice).visibility = View.GONE
            itemView.findViewById<RoundedImageView>(R.id.ivProduct)
                .loadImage(url = item.image)

            itemView.findViewById<AutoSizeTextView>(R.id.tvPrice).apply {
                setNormalSize(14f)
                setSmallSize(12f)

                visibility = View.VISIBLE
            }
            itemView.findViewById<AutoSizeTextView>(R.id.tvOldPrice).apply {
                visibility = View.VISIBLE
                setNormalSize(11f)
                setSmallSize(9f)
            }

            val nf = DecimalFormat(
                "#,###".plus(itemView.context.getString(R.string.vnd)),
                DecimalFormatSymbols(Locale("vi", "vn"))
            )
            itemView.findViewById<AppCompatTextView>(R.id.tvPrice).text =
                nf.format(item.finalPrice)

            // The original price is struck through and greyed. The discount label is added after
            // it as a separate red span.
            val spanString = SpannableString(nf.format(item.price))
            spanString.setSpan(StrikethroughSpan(), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#B7BBBF")),
                0,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )//set color
            val spCombine = SpannableStringBuilder()
            spCombine.append(spanString)

            // The percent label is added only for prices below 10,000,000 and only when
            // promotionPercent is positive. Two leading spaces separate it from the old price.
            if (item.price < 10_000_000) {
                val percent =
                    if (item.promotionPercent > 0) "  -" + item.promotionPercent + "%" else ""
                val spannablePercent = SpannableString(percent)
                spannablePercent.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EE2624")),
                    0,
                    spannablePercent.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spCombine.append(spannablePercent)
            }

            itemView.findViewById<AutoSizeTextView>(R.id.tvOldPrice)
                .text = spCombine

            // The overlay and text appear only when remain is exactly 0. Unlike the grid holder,
            // this holder still shows the prices.
            if (item.remain == 0) {
                itemView.findViewById<View>(R.id.bgSoldOut).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvSoldOut).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.bgSoldOut).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvSoldOut).visibility = View.GONE
            }

            // Loads the first event banner's image, or clears the view when there are none.
            if (!item.eventBanners.isNullOrEmpty()) {
                itemView.findViewById<RoundedImageView>(R.id.ivEventBanner)
                    .loadImage(item.eventBanners?.get(0)?.image ?: "")
            } else {
                itemView.findViewById<RoundedImageView>(R.id.ivEventBanner).setImageDrawable(null)
            }
        }
    }
}
