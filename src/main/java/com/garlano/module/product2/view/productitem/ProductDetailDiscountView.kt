/*
 * Shows a product's discounts in a RecyclerView and opens a bottom-sheet dialog with the same
 * discounts when the discount row is tapped. The constructor sets the starting discounts and
 * discountData. bindData replaces both with the non-null entries of new data and attaches a fresh
 * adapter, or hides the whole view when the data is null or empty. The dialog reads these fields
 * at tap time, so it shows whatever the last successful bindData stored.
 */
package com.garlano.module.product2.view.productitem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.common.mix.SupportLocationActivity
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product2.view.DiscountBottomSheetDialogFragment
import unnamed.BaseProductViewController
import unnamed.ProductDetailDiscountAdapter
import unnamed.ProductDetailDiscountBinding
import java.util.ArrayList

class ProductDetailDiscountView(
    mBinding: ProductDetailDiscountBinding,
    mProductDetail: ProductDetail?,
    discounts: ArrayList<ProductDetailDiscount>? = arrayListOf(),
    productDetailDiscountData: ProductDetailDiscountData? = null
) : BaseProductViewController<ProductDetailDiscountBinding>(mBinding, mProductDetail?.isLoadData) {

    var productDetail: ProductDetail? = mProductDetail
    private val binding = mBinding
    /**
     * Defaults to an empty list and is replaced only by bindData when it gets non-empty data.
     */
    private var discounts = discounts
    private var discountData = productDetailDiscountData

    init {
        initView()
    }

    private fun initView() {
        // An IndexOutOfBoundsException thrown during layout is caught, so that pass is skipped
        // instead of crashing the screen.
        binding.rcvDiscounts.layoutManager = object :
            LinearLayoutManager(binding.root.context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    // Layout errors are ignored
                }
            }
        }
        binding.llDiscount.setOnClickListener {
            showDiscountDialog(this)
        }
    }

    companion object {
        /**
         * Does nothing when productDetail is null, when the host is not a SupportLocationActivity,
         * or when its fragment manager is null.
         */
        private fun showDiscountDialog(
            discountView: ProductDetailDiscountView
        ) {
            if (discountView.productDetail != null) {
                val bottomDialogShippingDetailFragment =
                    DiscountBottomSheetDialogFragment(
                        false,
                        discountView.discounts,
                        discountView.productDetail,
                        discountView.discountData
                    )
                val context = discountView.binding.root.context
                if (context is SupportLocationActivity) {
                    context.supportFragmentManager?.let {
                        bottomDialogShippingDetailFragment.show(it, bottomDialogShippingDetailFragment.tag)
                    }
                }
            }
        }
    }

    fun bindData(discountData: ProductDetailDiscountData?) {
        if (discountData != null && !discountData.data.isNullOrEmpty()) {
            // A copy with nulls removed, so [a, null, b] becomes [a, b].
            this.discounts = ArrayList(discountData.data.orEmpty().filterNotNull())
            this.discountData = discountData
            val adapter = ProductDetailDiscountAdapter(
                binding.root.context,
                discounts,
                productDetail,
                discountData
            )
            binding.rcvDiscounts.adapter = adapter
            binding.rcvDiscounts.adapter?.notifyDataSetChanged()
        } else {
            // Hides the view but keeps the earlier discounts and adapter, so a tap still uses them
            // if the view is shown again.
            binding.root.visibility = View.GONE
        }
    }
}
