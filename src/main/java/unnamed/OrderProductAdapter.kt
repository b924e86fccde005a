/*
 * Shows ordered products in a RecyclerView, each row bound through a data-binding layout. setItems
 * replaces the backing list and triggers a full rebind; onBindViewHolder then fills the product
 * fields and rebuilds the option chips and discount badges from scratch, because holders are
 * reused. A row click opens the product detail screen and sends a tracking event. The view holder
 * owns the discount container and adds one badge per discount.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlano.core.models.PackageDiscount
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSm
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.FlowLayout
import com.garlano.user.model.OrderProduct

import java.util.ArrayList

class OrderProductAdapter(private val context: Context?) : BaseAdapter2<OrderProductAdapter.OrderProductViewHolder>() {
    /**
     * Backing list for getItemCount and binding; changed only through setItems and clearItems.
     */
    private val items: ArrayList<OrderProduct> = ArrayList()

    /**
     * bắt sự kiện item
     */
    private fun onProductClick(binding: OrderProductItemBinding, product: OrderProduct?, position: Int, view: View) {
        /**
         * chuyển trang
         */
        resolveActivity(context)?.let { activity: BaseActivity ->
            (binding.productImage as? SddsImageView)?.let { imageView: SddsImageView ->
                activity.navigator().openProductDetail(
                    activity = activity,
                    sourceImageView = imageView,
                    imageUrl = product?.imgUrl,
                    productId = product?.productId ?: 0,
                    vendorId = product?.productImage,
                    0,
                    productPrice = product?.finalPrice,
                    null,
                    options = "order_product",
                    itemIndex = (position + 1).toString(),
                )
            }
        }
        /**
         * gui sự kiện tracking
         */
        AnalyticsTracker.getInstance(context).trackEvent(Tracking.TrackingEvent().apply {
            // Tracking is sent on every click, even when navigation was skipped because no
            // BaseActivity was resolved or the image was not an SddsImageView.
            name = Tracking.OrderDetailEvents.clickOrderProductName()
            params = Tracking.OrderDetailEvents.clickOrderProductParams()
        })
    }

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        // Positions outside the list leave the row untouched, so a stale position does nothing
        // instead of throwing.
        if (position >= 0 && position < items.size) {
            val product = items[position]
            val binding = holder.binding
            binding.setOrderProduct(product)
            binding.executePendingBindings()
            // Option chips go into this FlowLayout; if the row has no such view, chips are still
            // built but never added.
            val llAttributeWrapper =
                binding.root.findViewById<View>(R.id.flAttributeWrapper) as? FlowLayout
            // Navigation needs a resolved BaseActivity and an SddsImageView image; itemIndex is
            // one-based, so position 0 is sent as "1".
            binding.root.setOnClickListener { view ->
                onProductClick(
                    binding = binding, product = product, position = position, view = view
                )
            }
            // Holders are recycled, so chips left from a previously bound product must be cleared
            // before adding this one's.
            llAttributeWrapper?.removeAllViews()
            product?.productOptions?.let { options ->
                for (i in options.indices) {
                    val optionItem = options[i]
                    val optionView =
                        DataBindingUtil.inflate<OrderProductColorOptionBinding>(
                            LayoutInflater.from(context), R.layout.order_product_color_option, null, false
                        )
                    optionView.setOption(optionItem)
                    // The last chip hides its divider; with three options only the third loses it.
                    if (i == options.size - 1) optionView.divider.visibility = View.GONE
                    val optionValue = optionItem?.optionValue
                    if (optionValue != null) {
                        // A colour value without a slash is read as a hex code: only a
                        // six-character value such as "FF0000" becomes "#FF0000" and fills the
                        // swatch; other lengths leave the swatch as inflated.
                        if (optionItem?.isColor() == true && !optionValue.contains("/")) {
                            if (optionValue.length == 6) optionView.ivImgOptionColor.setImageDrawable(
                                ColorDrawable(
                                    Color.parseColor(
                                        "#${optionValue}"
                                    )
                                )
                            )
                        } else if (optionItem?.isColor() == true && optionValue.contains("/")) {
                            // A colour value containing a slash is loaded as an image URL; errors
                            // from the load call are logged, not rethrown.
                            try {
                                context?.let {
                                    ImageLoader.loadUrl(
                                        it,
                                        optionView.ivImgOptionColor,
                                        optionValue,
                                        RequestOptionsBuilder().centerCrop()
                                    )
                                }
                            } catch (ex: Exception) {
                                AppLogger.logError(
                                    OrderProductAdapter::class.java.simpleName,
                                    ex.message
                                )
                            }
                        }
                    }
                    val layoutParams = FlowLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The margin falls back to 5 raw pixels when there is no context.
                    val margin = context?.resources?.getDimensionPixelSize(R.dimen.margin_5) ?: 5
                    layoutParams.setMargins(margin, margin, margin, margin)
                    optionView.root.layoutParams = layoutParams
                    llAttributeWrapper?.addView(optionView.root)
                }
            }
            // Only an empty list hides the badges; a null list makes the comparison false, so the
            // container is shown, cleared and left empty.
            if (product?.packageDiscounts?.isEmpty() == true) {
                holder.discountLayout?.visibility = View.GONE
            } else {
                holder.discountLayout?.visibility = View.VISIBLE
                holder.discountLayout?.removeAllViews()
                product?.packageDiscounts?.forEach { discount ->
                    holder.addDiscount(discount)
                }
            }
        }
    }

    /**
     * Inflated with the parent for its layout params but not attached; RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val binding = DataBindingUtil
            .inflate<OrderProductItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.order_product_item,
                parent,
                false
            )
        return OrderProductViewHolder(binding)
    }

    /**
     * A null list is ignored and keeps the current rows; otherwise the list is replaced wholesale
     * and every row rebinds.
     */
    fun setItems(items: List<OrderProduct>?) {
        if (items != null) {
            clearItems()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Does not notify the adapter; setItems calls it before its own notifyDataSetChanged.
     */
    fun clearItems() {
        items.clear()
    }

    /**
     * item view
     */
    inner class OrderProductViewHolder(var binding: OrderProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val discountLayout: LinearLayout? = binding.llPackageDiscount
        val divider: View = binding.divider

        /**
         * khởi tạo binding
         */
        init {
            binding.executePendingBindings()
        }

        /**
         * add ưu đãi cho sản phẩm
         */
        fun addDiscount(packageDiscount: PackageDiscount) {
            // Without a context no badge is created and every later step is skipped through the
            // safe calls.
            val badge = context?.let { SddsBadgeIconAndLabelSm(it) }
            badge?.setBackground(packageDiscount.bgColor)
            badge?.setText(packageDiscount.text)
            badge?.setTextColor(packageDiscount.textColor)
            badge?.setImage(packageDiscount.icon)
            badge?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Sets a 4 dp end gap after each badge, both as the right margin and as marginEnd for
            // right-to-left layouts.
            val params = badge?.layoutParams as? LinearLayout.LayoutParams
            params?.setMargins(0, 0, DisplayUtils.dpToPx(context, 4f), 0)
            params?.marginEnd = DisplayUtils.dpToPx(context, 4f)
            badge?.layoutParams = params
            discountLayout?.addView(badge)
        }
    }
}
