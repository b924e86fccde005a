/*
 * Binds ordered products into RecyclerView rows for an order claim screen, showing image, name,
 * price with a currency suffix, quantity and a wrapped row of option chips. updateProducts
 * replaces the contents of the backing list and redraws every row, and onBindViewHolder reads that
 * list by position. Changes made to products elsewhere need their own notify call. Tapping a row
 * opens the product detail through the host BaseActivity's navigator and passes the row image
 * along. Each holder looks up its views once and is reused, so every bind resets quantity
 * visibility and clears old option chips.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.FlowLayout
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.model.OrderProduct

class OrderClaimProductAdapter(val context: Context?) : ProductListAdapter3<OrderClaimProductAdapter.ProductViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Guards against stale positions; a null list counts as size 0, so every position returns
        // early.
        if (position < 0 || position >= (products?.size ?: 0)) {
            return
        }
        val product = products?.get(position) ?: return
        holder.image.run {
            SddsImageView.loadImage(this, product.imgUrlMob)
        }
        holder.nameView.text = product.name
        // The price goes through formatLong, and the R.string.vnd text is appended directly after
        // it.
        holder.priceView.text = "${product.finalPrice.formatLong()}${context?.getString(R.string.vnd)}"
        // A null quantity counts as 0, so the badge shows only for 2 or more. The else branch must
        // hide it because a recycled holder may still show a previous row's value.
        if ((product.quantityOrdered ?: 0) > 1) {
            holder.quantityView?.visibility = View.VISIBLE
            holder.quantityView?.text = product.quantityOrdered.toString()
        } else {
            holder.quantityView.visibility = View.GONE
        }

        // The transition name is set at click time, just before navigation, so the image handed to
        // openProductDetail carries this product's name. transitionName exists only from Lollipop.
        holder.itemView.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.image.transitionName = product.getImageTransitionName()
            }
            // A null productId skips navigation entirely; otherwise the id is passed as an Int.
            product.productId?.toInt()?.run {
                var product1 = context as? BaseActivity
                product1?.getNavigator()?.let {
                    it.openProductDetail(
                            context as Activity, holder.image, "", this, product.deeplink, 0, product.name, null)
                }
            }
        }

        // Recycled holders still hold chips from their previous product, so these are removed
        // before the new ones are added.
        holder.attributeWrapper.removeAllViews()
        // A null option list gives no iterations.
        for (index in product.productOptions?.indices ?: emptyList()) {
            var option = product.productOptions?.get(index)

            val bindingOption: ColorOptionBinding =
                    BindingInflater.inflate(LayoutInflater.from(context), R.layout.order_product_color_option, null, false)
            bindingOption.option = option

            // Only the last chip drops its divider; with 3 options that is index 2.
            if (index == (product.productOptions?.size ?: 0) - 1) {
                bindingOption.divider.visibility = View.GONE
            }

            when {
                (option?.isColor() ?: false) && option?.optionValue?.contains("/") == false && option?.optionValue?.length == 6 -> {
                    // A six-character color value without a slash is read as hex, so FF0000
                    // becomes #FF0000.
                    bindingOption.ivImgOptionColor.setImageDrawable(ColorDrawable(Color.parseColor("#${option?.optionValue}")))
                }
                (option?.isColor() ?: false) && option?.optionValue?.contains("/") == true -> {
                    // A color value containing a slash is loaded as an image into the swatch, and
                    // load errors are logged, not thrown. Options matching neither branch leave
                    // the swatch untouched.
                    try {
                        context?.let {
                            ImageLoader.loadUrl(it, bindingOption.ivImgOptionColor, option?.optionValue, RequestOptionsBuilder().centerCrop())
                        }
                    } catch (ex: Exception) {
                        Logger.logError(OrderClaimProductAdapter::class.java.simpleName, ex.message)
                    }
                }
            }
            // Each chip gets margin_5 on all four sides, or 0 when there is no context.
            var params = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(context?.resources?.getDimensionPixelSize((R.dimen.margin_5)) ?: 0, context?.resources?.getDimensionPixelSize((R.dimen.margin_5)) ?: 0, context?.resources?.getDimensionPixelSize((R.dimen.margin_5)) ?: 0, context?.resources?.getDimensionPixelSize((R.dimen.margin_5)) ?: 0)
            bindingOption.root.layoutParams = params
            holder.attributeWrapper.addView(bindingOption.root)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.order_claim_detail_info_product_item, parent, false)
        return ProductViewHolder(itemView)
    }

    /**
     * Set by updateProducts, where a null total becomes 0.
     */
    var grandTotal = 0f

    /**
     * Reuses the existing list when there is one, clearing and refilling it. A null input leaves
     * the list empty.
     */
    fun updateProducts(orderProducts: List<OrderProduct>?, grandTotal: Float?) {
        this.grandTotal = grandTotal ?: 0f
        if (products == null) {
            products = ArrayList()
        }
        products?.clear()
        orderProducts?.run {
            products?.addAll(this)
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products?.size ?: 0

    var products: MutableList<OrderProduct>? = null

    /**
     * Holds the row's views, found once at creation so that binds skip repeated lookups.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: SddsImageView
        val quantityView: SendoTextView
        val nameView: SendoTextView
        val priceView: SendoTextView
        val attributeWrapper: FlowLayout

        init {
            this.image = itemView.findViewById(R.id.imvOrderProduct)
            this.quantityView = itemView.findViewById(R.id.tvQuantityOrdered)
            this.nameView = itemView.findViewById(R.id.tvProductName)
            this.priceView = itemView.findViewById(R.id.tvProductPrice)
            this.attributeWrapper = itemView.findViewById(R.id.attributeWrapper)
        }

    }
}
