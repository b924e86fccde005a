/*
 * Shows at most five feed products in a RecyclerView, then a "see more" item when there are more,
 * and reports clicks through an OnProductClickListener. getItemCount, getItemViewType and
 * onBindViewHolder share one rule: position maxVisibleItems is the see-more slot, but only when
 * dataList has more than maxVisibleItems entries. Product rows bind the price, discount and image
 * from a FeedProduct, and the see-more row passes on the FeedEntity. Set the listener before view
 * holders are created, because see-more holders copy it at creation while product clicks read the
 * field at click time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class FeedAdapter(
    private var dataList: List<FeedProduct>,
    private var feedEntity: FeedEntity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface OnProductClickListener {
        fun onSeeMoreClicked(feedEntity: FeedEntity)

        fun onProductClicked(product: FeedProduct, entity: FeedEntity)
    }

    private val viewTypeProduct = 1
    private val viewTypeSeeMore = 2

    // Number of products shown before the "see more" item is appended
    private val maxVisibleItems = 5
    private var inflater: LayoutInflater? = null
    /**
     * Position 0 gets this type, but onCreateViewHolder inflates the same product layout for it as
     * for viewTypeProduct.
     */
    private var viewTypeFirst: Int = 0

    private var onProductClickListener: OnProductClickListener? = null

    /**
     * Example: 8 products give 6 items (five products plus see more), 3 products give 3, and none
     * give 0.
     */
    override fun getItemCount(): Int {
        return when {
            dataList.isEmpty() -> 0
            dataList.size > maxVisibleItems -> maxVisibleItems + 1
            else -> dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With more than five products, the last slot (position 5) is see more.
        if (dataList.size > maxVisibleItems && position == itemCount - 1) {
            return viewTypeSeeMore
        }

        if (position == 0) {
            return viewTypeFirst
        }

        return viewTypeProduct
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is the same slot as the see-more check in getItemViewType, since itemCount - 1
        // equals maxVisibleItems whenever the list is longer.
        if (dataList.size > maxVisibleItems && position == maxVisibleItems) {
            val seeMoreViewHolder = holder as SeeMoreViewHolder
            seeMoreViewHolder.bindFeedEntity(feedEntity)
        } else {
            val item = dataList[position]
            val productViewHolder = holder as ProductViewHolder
            // Passes the shown count rather than the list size, so with 8 products the product at
            // position 4 counts as last.
            productViewHolder.bind(item, position, minOf(dataList.size, maxVisibleItems))
            // The click handler captures the bound position and looks up dataList only when
            // clicked.
            holder.itemView.setOnClickListener { onProductClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created from the first parent's context and reused for later view
        // holders.
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context)
        inflater = layoutInflater
        if (viewType == viewTypeFirst) {
            val binding: ItemFeedProductBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_feed_product, parent, false)
            return ProductViewHolder(binding)
        } else if (viewType == viewTypeSeeMore) {
            val binding: ItemSeeMoreBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_see_more, parent, false)
            // The listener is copied into the holder here, so a later setProductClickListener call
            // does not reach see-more holders that already exist.
            return SeeMoreViewHolder(binding, onProductClickListener)
        } else {
            val binding: ItemFeedProductBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_feed_product, parent, false)
            return ProductViewHolder(binding)
        }
    }

    private fun onProductClick(position: Int) {
        onProductClickListener?.onProductClicked(dataList[position], feedEntity)

    }

    fun setProductClickListener(listener: OnProductClickListener?) {
        onProductClickListener = listener
    }

    class ProductViewHolder(private val bindingData: ItemFeedProductBinding) : RecyclerView.ViewHolder(
        bindingData.root
    ) {

        fun bind(feedProduct: FeedProduct, position: Int, dataSize: Int) {
            bindingData.setFeedProduct(feedProduct)

            // Only positions other than 0 change the leading margin, and they hide it; position 0
            // keeps whatever visibility the view already has.
            if (bindingData.viewMargin.visibility != View.GONE && position != 0) {
                bindingData.viewMargin.visibility = View.GONE
            }

            // The right margin is shown only on the last product, judged against the shown count.
            bindingData.viewMarginRight.visibility =
                if (position == dataSize - 1) View.VISIBLE else View.GONE

            val context = itemView.context
            bindingData.txtProductName.text =
                context.getString(R.string.b_product_name_sku_empty, feedProduct.name ?: "")

            bindingData.txtListedPrice.text =
                context.getString(
                    R.string.currencyString,
                    NumberFormatHelper.formatFloat(feedProduct.listedPrice?.toFloat() ?: 0f)
                )
            bindingData.txtListedPrice.paint.isStrikeThruText = true

            val listedPriceFloat: Float = feedProduct.listedPrice?.toFloat() ?: 0f
            val priceFloat: Float = feedProduct.finalPrice?.toFloat() ?: 0f

            // Example: listed 100 and final 80 formats both prices with
            // currencyStringWithPriceMax. Listed 80 with final 80, or listed below final, shows
            // only the final price. A missing price counts as 0.
            val priceString: String =
                if (listedPriceFloat > priceFloat) context.getString(
                    R.string.currencyStringWithPriceMax,
                    NumberFormatHelper.formatFloat(feedProduct.finalPrice?.toFloat() ?: 0f),
                    NumberFormatHelper.formatFloat(feedProduct.listedPrice?.toFloat() ?: 0f)
                ) else context.getString(
                    R.string.currencyString, NumberFormatHelper.formatFloat(
                        feedProduct.finalPrice?.toFloat() ?: 0f
                    )
                )
            bindingData.txtPrice.text = priceString

            if (context != null) {
                ImageUtil.loadImage(
                    context,
                    bindingData.imgProduct,
                    feedProduct.image,
                    RequestOptionsBuilder().centerCrop()
                )
            }

            bindingData.txtDiscountRate.text =
                context.getString(R.string.discountRate, feedProduct.discountRate ?: "")

            // Discount and struck-through listed price are hidden only when both price fields are
            // equal, including both null; otherwise they are shown again on rebind.
            bindingData.txtDiscountRate.visibility =
                if (feedProduct.listedPrice == feedProduct.finalPrice) View.GONE else View.VISIBLE

            bindingData.txtListedPrice.visibility =
                if (feedProduct.listedPrice == feedProduct.finalPrice) View.GONE else View.VISIBLE
        }
    }

    class SeeMoreViewHolder(
        private val binding: ItemSeeMoreBinding,
        private val listener: OnProductClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindFeedEntity(feedEntity: FeedEntity) {
            // Without a seeMoreTarget, no click listener is set on the card here.
            if (feedEntity.seeMoreTarget != null) {
                binding.cardView.setOnClickListener { onSeeMoreClicked(feedEntity) }
            }
        }

        private fun onSeeMoreClicked(feedEntity: FeedEntity) {
            listener?.onSeeMoreClicked(feedEntity)
        }
    }
}
