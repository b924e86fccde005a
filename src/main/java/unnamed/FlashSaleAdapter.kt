/*
 * Binds flash-sale products into a horizontal RecyclerView row, one inflated item per product.
 * Each bind sets the price, discount badge, stock status text, a sold-quantity progress bar and a
 * sold-out styling branch. The product list is swapped whole through setItems, and clicks go to
 * the optional callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.garlano.dc2widgetsdk.model.ProductItem
import kotlinx.android.synthetic.main.flash_sale_product_item.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The callback receives the product and the adapter position that were current when the row was
 * bound.
 */
class FlashSaleAdapter(
  private var items: List<ProductItem> = emptyList(),
  val onItemClickCallback: ((ProductItem, Int) -> Unit)?
) : RecyclerView.Adapter<FlashSaleAdapter.ProductViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
    ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.flash_sale_product_item,
      parent, false))



  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = with(holder) {
    val context = itemView.context
    val scale = context.resources.displayMetrics.density

    // Wider outer margin on the first and last items; with more than 7 items also on the second and second-to-last
    val params = itemView.layoutParams as RecyclerView.LayoutParams
    // With density 2.0, the 16dp outer margin becomes 32px. Because && binds tighter than ||,
    // position 1 qualifies only when there are more than 7 items.
    params.leftMargin = if (position == 0 || position == 1 && items.size > 7) (scale * 16).toInt() else 0
    params.rightMargin = if (position == items.size - 1 || position == items.size - 2 && items.size > 7) (scale * 16).toInt() else (scale * 8).toInt()


    val product = items[position]

    // True when more than 80% of the stock is sold. For example, with quantity 100 and remain 15,
    // 1 - 0.15 = 0.85.
    val isRemainBelow20 = (1 - product.remain.toFloat() / product.quantity > 0.8)
    val soldQty = (product.quantity - product.remain)
    // The pattern groups thousands and appends the currency string resource, using the vi-VN
    // symbols for separators.
    val formatter: NumberFormat = DecimalFormat("#,###" + context.getString(R.string.vnd),
      DecimalFormatSymbols(Locale("vi", "vn")))

    val ivProduct = itemView.findViewById<ImageView>(R.id.ivProduct)
    ivProduct.loadImage(product.image)
    itemView.tvPrice.text = formatter.format(product.finalPrice)
    // The discount badge shows only when a promotion exists and stock remains.
    itemView.layoutSale.visibility =
      if (product.promotionPercent != 0 && product.remain != 0) View.VISIBLE else View.GONE
    itemView.tvSale.text = "${product.promotionPercent}%"

    itemView.ivHunterDeal.visibility =
      if (isRemainBelow20 && product.remain > 0) View.VISIBLE else View.INVISIBLE
    itemView.ivSenmall.visibility =
      if (product.shopType == 2) {
        View.VISIBLE
      } else
        View.GONE
    // The branches are checked in order, so a fully sold product shows the literal text even
    // though isRemainBelow20 is also true for it.
    itemView.tvSellingStatus.text = when {
      product.remain == 0 -> "Cháy hàng"
      isRemainBelow20 -> context.getString(R.string.selling_out)
      soldQty == 0 -> context.getString(R.string.selling)
      else -> context.getString(R.string.sold_out, soldQty.toString())
    }

    val max = product.quantity
    val progress = product.quantity - product.remain
    // A sold fraction of 10% or less switches to the clip drawable. For example, 4 sold out of 50
    // gives 0.08.
    val progressDrawable = if (progress.toFloat() / max > 0.1) {
      AppCompatResources.getDrawable(context,
        R.drawable.bg_fs_progress_bar)
    } else {
      AppCompatResources.getDrawable(context, R.drawable.bg_fs_progress_bar_clip)
    }
    itemView.pgbSoldItem.progressDrawable = progressDrawable
    itemView.pgbSoldItem.max = max
    itemView.pgbSoldItem.progress = progress
    // Both branches set every view they touch, so a recycled holder does not keep the other
    // branch's look.
    if (product.remain == 0) {
      itemView.viewSoldOut.visibility = View.VISIBLE
      itemView.ivSale.setImageResource(R.drawable.ic_discount_perc_disable)
      itemView.ivSale.alpha = 0.6f
      itemView.tvPrice.setTextColor(
        AppCompatResources.getColorStateList(context, R.color.colorBgTime))
      // Clearing the progress and filling the secondary progress to max draws the whole bar with
      // the secondary layer.
      itemView.pgbSoldItem.progress = 0
      itemView.pgbSoldItem.secondaryProgress = itemView.pgbSoldItem.max

      itemView.ivSoldOut.visibility = View.VISIBLE
      itemView.ivSenmall.setImageResource(R.drawable.ic_fs_senmall_soldout)
      itemView.ivSenmall.scaleType =ImageView.ScaleType.FIT_XY
    } else {
      itemView.viewSoldOut.visibility = View.GONE
      itemView.ivSale.setImageResource(R.drawable.ic_discount_perc)
      itemView.ivSale.alpha = 1f
      itemView.tvPrice.setTextColor(
        AppCompatResources.getColorStateList(context, R.color.colorPriceDS))
      itemView.pgbSoldItem.secondaryProgress = 0

      itemView.ivSoldOut.visibility = View.INVISIBLE
      itemView.ivSenmall.setImageResource(R.drawable.ic_fs_senmall)
      itemView.ivSenmall.scaleType = ImageView.ScaleType.CENTER

    }
    // The listener is replaced on each bind and captures this bind's product and position.
    itemView.setOnClickListener {
      notifyItemClick(product, position, it)
    }
  }

  fun setItems(data: List<ProductItem>) {
    items = data
    // Every row is rebound, which also recomputes the edge margins that depend on the list size.
    notifyDataSetChanged()
  }

  fun notifyItemClick(product: ProductItem, position: Int, view: View) {
    // Nothing happens when no callback was given.
    onItemClickCallback?.invoke(product, position)
  }

  override fun getItemCount() = items.size

  class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
