/*
 * Binds a list of chat products into data-bound item views and opens a product's detail screen
 * when it is tapped. Each bind sizes the item container and toggles four edge spacer views by
 * position and by sideIsRight. It then hands the product and the adapter to the layout through
 * data binding. A click reads the current image URL from the item's thumbnail and passes it, with
 * the product fields, to AppNavigator.goToProductDetail.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.Product
import com.garlano.sdds_component.sddsComponent.SddsImageView

class ProductAdapter(
    val mContext: Activity?,
    val mData: List<Product>?,
    val mWidth: Int,
    val mNavigation: AppNavigator?,
    val sideIsRight: Boolean
) :
    ProductListAdapter3<ProductAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            BindingInflater.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds3.chat_detail_product_item_11, parent, false
            )
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Returns without binding when mData is null.
        val product = mData?.get(position) ?: return
        val productBinding = holder.binding
        val container = productBinding.root.findViewById<View>(ViewIds13.ripple)
        val params = container.layoutParams
        // With an Activity, the width comes from the height_120 dimension resource; mWidth is used
        // only when mContext is null.
        if (mContext != null) {
            params.width = mContext.resources.getDimension(DimensionResourceIds3.height_120).toInt()
        } else {
            params.width = mWidth
        }
        container.setLayoutParams(params)

        val firstListSp = productBinding.root.findViewById<View>(ViewIds13.left15)
        val lisSp = productBinding.root.findViewById<View>(ViewIds13.left8)
        val lasLisSp = productBinding.root.findViewById<View>(ViewIds13.right15)
        val lastSp = productBinding.root.findViewById<View>(ViewIds13.right8)

        // For example, with three items and sideIsRight, position 0 shows the left15 spacer and
        // position 2 shows right15 instead of right8. When sideIsRight is false, both left spacers
        // stay hidden and only the last-item rule applies.
        if (sideIsRight) {
            if (position == 0) {
                firstListSp.setVisibility(View.VISIBLE)
                lisSp.setVisibility(View.GONE)
            } else {
                firstListSp.setVisibility(View.GONE)
                lisSp.setVisibility(View.GONE)
            }

            if (position == (mData?.size ?: 0) - 1) {
                lasLisSp.setVisibility(View.VISIBLE)
                lastSp.setVisibility(View.GONE)
            } else {
                lasLisSp.setVisibility(View.GONE)
                lastSp.setVisibility(View.VISIBLE)
            }
        } else {
            firstListSp.setVisibility(View.GONE)
            lisSp.setVisibility(View.GONE)

            if (position == (mData?.size ?: 0) - 1) {
                lasLisSp.setVisibility(View.VISIBLE)
                lastSp.setVisibility(View.GONE)
            } else {
                lasLisSp.setVisibility(View.GONE)
                lastSp.setVisibility(View.VISIBLE)
            }
        }

        // These set the layout's product and adapter binding variables.
        productBinding.setVariable(BR.product, product)
        productBinding.setVariable(BR.adapter, this)
        container.setOnClickListener {
            val thumb = productBinding.root.findViewById<SddsImageView>(ViewIds13.product_image)
            // Nothing happens when mNavigation is null, and the lambda returns early when mContext
            // is null. Missing IDs become 0 and missing text becomes "".
            mNavigation?.goToProductDetail(
                mContext ?: return@setOnClickListener,
                null,
                thumb?.currentUrl.orEmpty(),
                product.productId ?: 0,
                product.deepLink.orEmpty(),
                product.shopId ?: 0,
                product.name.orEmpty(),
                copyProduct(product)
            )
        }
    }

    /**
     * Returns zero for both a null and an empty list.
     */
    override fun getItemCount(): Int =
        if (mData == null || mData.isEmpty()) 0 else mData.size
}
