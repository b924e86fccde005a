/*
 * Shows flash-sale products in a RecyclerView, where each row is either a product card or a
 * load-more row, picked by the item's own type field. updateItems diffs the old and new lists,
 * replaces the contents of the shared list in place and then dispatches the changes.
 * FlashSaleViewHolder.bind fills one card from a FlashSaleItem, sizes it to about half the screen
 * width and styles it by how much stock is sold. A tap on a card looks the item up by its current
 * adapter position and opens either the item's urlKey deep link or a flash-sale route built from
 * its product id. The items list is the same instance passed to the constructor, so its owner sees
 * every update.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView

class FlashSaleAdapter2(listItemFlashSale: MutableList<FlashSaleItem>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * This is the constructor's list object itself, not a copy, and updateItems clears and refills
   * it in place.
   */
  val items: MutableList<FlashSaleItem> = listItemFlashSale

  fun updateItems(listItemFlashSaleNew: List<FlashSaleItem>) {
    // The diff must be computed before clear and addAll. The callback gets items itself, so
    // computing it afterwards would compare the new list with itself and report no changes.
    val diffUtil = DiffUtil.calculateDiff(FlashSaleDiffCallback(items, listItemFlashSaleNew))
    items.clear()
    items.addAll(listItemFlashSaleNew)
    diffUtil.dispatchUpdatesTo(this)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    when (viewHolder.itemViewType) {
      TYPE_LOAD_MORE -> {
        (viewHolder as NotificationAdapter.LoadMoreViewHolder).bind()
      }
      TYPE_ITEM -> {
        (viewHolder as FlashSaleViewHolder).bind(items[position], items.size)
        viewHolder.itemView.setOnClickListener {
          // The position is read again at click time because the position from bind goes stale
          // after inserts or removals. NO_POSITION means the holder is being removed, so the click
          // is ignored.
          val position = viewHolder.adapterPosition
          if (position == RecyclerView.NO_POSITION) return@setOnClickListener
          // An empty urlKey falls back to the flash-sale route with the product id as the tracking
          // value. Otherwise the urlKey opens through the activity's navigator, and nothing
          // happens if the context is not a BaseActivity.
          if (items[position].urlKey == "") {
            DeepLinkRouter.openFlashSale(
              viewHolder.itemView.context as? BaseActivity,
              "https://www.shop.example/flash-sale/?trackid=" + items[position].productId.toInt(),
              -1
            )
          } else {
            ((viewHolder.itemView.context as? BaseActivity))?.navigator?.openDeepLink(
              viewHolder.itemView.context,
              items[position].urlKey
            )
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Only TYPE_LOAD_MORE gets the load-more layout. Every other type value, including TYPE_ITEM,
    // inflates the flash-sale card.
    return when (viewType) {
      TYPE_LOAD_MORE -> {
        val view =
          LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_load_more, viewGroup, false)
        NotificationAdapter.LoadMoreViewHolder(view)
      }
      else -> {
        val view =
          LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_flash_sale, viewGroup, false)
        FlashSaleViewHolder(view)
      }
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * The view type comes straight from the data, and onBindViewHolder binds only TYPE_ITEM and
   * TYPE_LOAD_MORE.
   */
  override fun getItemViewType(position: Int): Int {
    return items[position].type
  }

  class FlashSaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val itemMargin: Float = 5f
    fun bind(itemFlashSale: FlashSaleItem, length: Int) {
      // Both branches set the lnSuperSale visibility and the ivFlashSale image, so a recycled
      // holder does not keep the previous item's state.
      if (itemFlashSale.isSuperSale) {
        itemView.findViewById<LinearLayout>(R.id.lnSuperSale).visibility = View.VISIBLE
        ImageHelper.loadResource(
          itemView.context,
          itemView.findViewById(R.id.ivFlashSale),
          R.drawable.icon_12
        )
      } else {
        ImageHelper.loadResource(itemView.context, itemView.findViewById(R.id.ivFlashSale), 0)
        itemView.findViewById<LinearLayout>(R.id.lnSuperSale).visibility = View.GONE
      }
      // The card is half the screen minus 13dp, with 5dp margins on each side. For example, if
      // 13dp is 39px on a 1080px screen, the width is 501px.
      val sizeWidth = DimensionUtils.getScreenWidth(itemView.context) / 2 - DimensionUtils.dpToPx(13f, itemView.context)
      itemView.findViewById<CardView>(R.id.rootFlashSale).layoutParams =
        (itemView.findViewById<CardView>(R.id.rootFlashSale).layoutParams as RecyclerView.LayoutParams).apply {
          width = sizeWidth
          // Positions 0 and 1 get a 15dp top margin. The last two positions get a 10dp top margin
          // and a 15dp bottom margin, and all others get a 10dp top margin. The first branch wins
          // on overlap, so with three items position 1 gets no bottom margin.
          if (layoutPosition == 0 || layoutPosition == 1) {
            setMargins(
              DimensionUtils.dpToPx(itemMargin, itemView.context),
              DimensionUtils.dpToPx(15f, itemView.context),
              DimensionUtils.dpToPx(itemMargin, itemView.context),
              0
            )
          } else if (layoutPosition == length - 1 || layoutPosition == length - 2) {
            setMargins(
              DimensionUtils.dpToPx(itemMargin, itemView.context),
              DimensionUtils.dpToPx(itemMargin.times(2), itemView.context),
              DimensionUtils.dpToPx(itemMargin, itemView.context),
              DimensionUtils.dpToPx(15f, itemView.context)
            )
          } else {
            setMargins(
              DimensionUtils.dpToPx(itemMargin, itemView.context),
              DimensionUtils.dpToPx(itemMargin.times(2), itemView.context),
              DimensionUtils.dpToPx(itemMargin, itemView.context),
              0
            )
          }
        }
      ImageHelper.loadUrl(
        itemView.context,
        itemView.findViewById(R.id.ivProductFlashSale),
        itemFlashSale.image
      )
      itemView.findViewById<SendoTextView>(R.id.tvFinalPrice).text =
        (NumberFormatter2.formatLong(itemFlashSale.finalPrice).plus("đ"))
      itemView.findViewById<SendoTextView>(R.id.tvOriginalPrice).text =
        (NumberFormatter2.formatLong(itemFlashSale.price).plus("đ"))
      itemView.findViewById<SendoTextView>(R.id.tvProductName).text =
        itemFlashSale.name
      // The image frame height is (screen width - 24dp) / 2, which keeps it close to the card
      // width. The cast assumes the frame sits in a LinearLayout.
      itemView.findViewById<FrameLayout>(R.id.frImageFlashSale).layoutParams =
        (itemView.findViewById<FrameLayout>(R.id.frImageFlashSale).layoutParams).apply {
          (this as LinearLayout.LayoutParams
            ).height =
            (DimensionUtils.getScreenWidth(itemView.context) - DimensionUtils.dpToPx(24f, itemView.context)) / 2
        }
      ImageHelper.loadResource(
        itemView.context,
        itemView.findViewById(R.id.ivPercentSale),
        R.drawable.rectangle_2_copy
      )
      itemView.findViewById<TextView>(R.id.tvPercentSale).text =
        itemFlashSale.promotionPercent.toString().plus("%")
      // The bar runs from 0 to quantity and is filled by the sold count. For example, quantity 50
      // and remain 20 show 30 of 50.
      itemView.findViewById<ProgressBar>(R.id.progress_bar).max =
        itemFlashSale.quantity
      itemView.findViewById<ProgressBar>(R.id.progress_bar).progress =
        (itemFlashSale.quantity - itemFlashSale.remain)
      // The active styling is reset on every bind because a recycled holder may still carry the
      // greyed sold-out look from the branch below.
      ImageHelper.loadResource(
        itemView.context,
        itemView.findViewById(R.id.ivFlashSale),
        R.drawable.icon_12
      )
      itemView.findViewById<TextView>(R.id.tvFlashSale).setTextColor(
        ContextCompat.getColor(
          itemView.context, R.color.color_orange_500
        )
      )
      itemView.findViewById<LinearLayout>(R.id.lnSuperSale)
        .setBackgroundResource(R.drawable.bg_super_flash_sale)
      itemView.findViewById<SendoTextView>(R.id.tvProductName)
        .setTextColor(
          ContextCompat.getColor(
            itemView.context,
            R.color.color_grey_700
          )
        )
      itemView.findViewById<SendoTextView>(R.id.tvFinalPrice)
        .setTextColor(
          ContextCompat.getColor(
            itemView.context,
            R.color.color_red_500
          )
        )
      // Sold = quantity - remain picks one of three states. Quantity 50 with remain 50 gives 0
      // sold and the on-sale text. Remain 0 gives 50 sold, which equals quantity, so the card
      // shows as sold out. Remain 20 gives the sold count. A quantity of 0 always takes this first
      // branch.
      if ((itemFlashSale.quantity - itemFlashSale.remain) == 0) {
        itemView.findViewById<RelativeLayout>(R.id.rlNoHaveFlashSale).visibility = View.GONE
        itemView.findViewById<FrameLayout>(R.id.frFlashSaleRight).visibility = View.VISIBLE
        itemView.findViewById<FrameLayout>(R.id.frProgressBar).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.ivOutOfStock).visibility = View.GONE
        itemView.findViewById<SendoTextView>(R.id.tvRemainProduct).text =
          itemView.context.resources.getString(R.string.saling)
      } else if ((itemFlashSale.quantity - itemFlashSale.remain) == itemFlashSale.quantity) {
        // In the sold-out state the progress bar and the right-hand frame are hidden, the sold-out
        // sign is shown, and the icon, label, name and price are greyed.
        itemView.findViewById<ImageView>(R.id.ivOutOfStock).visibility = View.GONE
        itemView.findViewById<FrameLayout>(R.id.frProgressBar).visibility = View.GONE
        itemView.findViewById<FrameLayout>(R.id.frFlashSaleRight).visibility = View.GONE
        itemView.findViewById<RelativeLayout>(R.id.rlNoHaveFlashSale).visibility = View.VISIBLE
        ImageHelper.loadResource(
          itemView.context,
          itemView.findViewById<ImageView>(R.id.ivNoHaveFlashSale),
          R.drawable.da_ban_het_sign
        )
        ImageHelper.loadResource(itemView.context, itemView.findViewById(R.id.ivFlashSale), R.drawable.icon_12_not_active)
        itemView.findViewById<TextView>(R.id.tvFlashSale).setTextColor(
          ContextCompat.getColor(
            itemView.context, R.color.color_grey_200
          )
        )
        itemView.findViewById<LinearLayout>(R.id.lnSuperSale)
          .setBackgroundResource(R.drawable.bg_super_flash_sale_not_active)
        itemView.findViewById<SendoTextView>(R.id.tvProductName)
          .setTextColor(
            ContextCompat.getColor(
              itemView.context,
              R.color.color_grey_200
            )
          )
        itemView.findViewById<SendoTextView>(R.id.tvFinalPrice)
          .setTextColor(
            ContextCompat.getColor(
              itemView.context,
              R.color.color_grey_200
            )
          )
      } else {
        itemView.findViewById<FrameLayout>(R.id.frProgressBar).visibility = View.VISIBLE
        itemView.findViewById<RelativeLayout>(R.id.rlNoHaveFlashSale).visibility = View.GONE
        itemView.findViewById<FrameLayout>(R.id.frFlashSaleRight).visibility = View.VISIBLE
        // almostSoldOut comes from the data and is not derived from quantity or remain.
        if (itemFlashSale.almostSoldOut) {
          itemView.findViewById<ImageView>(R.id.ivOutOfStock).visibility = View.VISIBLE
          ImageHelper.loadResource(
            itemView.context,
            itemView.findViewById<ImageView>(R.id.ivOutOfStock),
            R.drawable.asset_5
          )
          itemView.findViewById<SendoTextView>(R.id.tvRemainProduct).text =
            itemView.context.resources.getString(R.string.almost_solt_out)
        } else {
          itemView.findViewById<ImageView>(R.id.ivOutOfStock).visibility = View.GONE
          itemView.findViewById<SendoTextView>(R.id.tvRemainProduct).text =
            itemView.context.resources.getString(R.string.almost_solt_out)
          // This assignment replaces the text set just above, so the row reads the saled string
          // plus the count, for example " 30".
          itemView.findViewById<SendoTextView>(R.id.tvRemainProduct)
            .text =
            itemView.context.resources.getString(R.string.saled)
              .plus(" ${(itemFlashSale.quantity - itemFlashSale.remain)}")
        }
      }
    }
  }

  /**
   * These values must match FlashSaleItem.type, because getItemViewType returns that field
   * unchanged.
   */
  companion object {
    const val TYPE_ITEM = 1
    const val TYPE_LOAD_MORE = 2
  }
}
