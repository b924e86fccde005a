/*
 * Shows combo discount entries in a RecyclerView, binding each row to its position and discount
 * item through data binding. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. The row count follows the discounts list, which setDiscounts replaces before
 * redrawing. Tapping a row either opens the combo discount page with the product and discount data
 * serialized into a bundle, or shows an out-of-stock snackbar.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.DetailsProductComboDiscount
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.ui.base.BaseStartActivity

class ComboDiscountAdapter2(
    private val context: Context?,
    productDetail: ProductDetail?,
    productDetailDiscountData: ProductDetailDiscountData?,
    productDetailDiscounts: ArrayList<DetailsProductComboDiscount>?
) : ProductListAdapter3<ComboDiscountAdapter2.ComboDiscountViewHolder>() {
    private var productDetail: ProductDetail? = productDetail
    private val discountData: ProductDetailDiscountData? = productDetailDiscountData
    private var discounts: ArrayList<DetailsProductComboDiscount>? = productDetailDiscounts
    private var binding: ProductDetailComboDiscountItemBinding? = null

    override fun onBindViewHolder(holder: ComboDiscountViewHolder, position: Int) {
        holder.binding.position = position
        // This yields null only when the list itself is null; otherwise position must lie within
        // the list's size.
        holder.binding.item = discounts?.get(position)

        // Only the first row uses the default title style. For example, position 0 is default
        // while positions 1 and 2 are highlighted.
        if (position == 0) {
            holder.binding.titleText.setStyleTextView(R.style.title_16_med_default)
        } else {
            holder.binding.titleText.setStyleTextView(R.style.title_16_med_highlight)
        }
        holder.binding.root.setOnClickListener {
            // A tap does nothing when productDetail is null. A null groupBuyIdValue counts as 0
            // and so takes the out-of-stock branch.
            productDetail?.let { detail ->
                if ((detail.groupBuyIdValue ?: 0) > 0) {
                    val bundle = Bundle()
                    // The product and its discount data go into the bundle as LoganSquare JSON
                    // strings under these two fixed keys.
                    bundle.putString("PRODUCT_DETAILS", LoganSquare.serialize(productDetail))
                    bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(discountData))
                    DeepLinkRouter.openFragmentActivity(holder.binding.root.context, "ProductDetailComboDiscountPage", BaseStartActivity::class.java, bundle)
                } else {
                    // With no context the snackbar is skipped without any message.
                    context?.let { ctx ->
                        val message = ctx.getString(R.string.out_of_stock_product) ?: ""
                        SnackbarToast.create(ctx, message).show()
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboDiscountViewHolder {
        // The binding field is overwritten on every inflation, so it holds only the most recently
        // created row; each holder keeps its own reference.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_detail_combo_discount_item, parent, false) as ProductDetailComboDiscountItemBinding?
        return ComboDiscountViewHolder(binding!!)
    }

    /**
     * This stores the given list reference rather than a copy, then redraws every row. Passing
     * null empties the adapter, because getItemCount treats null as 0.
     */
    fun setDiscounts(discounts: ArrayList<DetailsProductComboDiscount>?) {
        this.discounts = discounts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return discounts?.size ?: 0
    }

    inner class ComboDiscountViewHolder(val binding: ProductDetailComboDiscountItemBinding) : RecyclerView.ViewHolder(binding.root)
}
