/*
 * Shows a product's delivery options in a list and opens a delivery-group dialog from the section
 * header. onBindData and refresh both end in initView. initView rebinds productDetail and builds a
 * new icon, layout manager and DeliveryBlockAdapter on every call, then sets the header click
 * again. The dialog takes productDetail.blocks at tap time, so it reflects the value held when the
 * header is tapped.
 */
package com.garlano.module.product2.view.productitem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.common.mix.SupportLocationActivity
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.DeliveryGroupDetailDialog
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon
import unnamed.BaseProductViewController
import unnamed.DeliveryBlockAdapter
import unnamed.ProductDetailExpressBinding
import unnamed.setSafeClickListener as click

class ProductDetailExpress(mBinding: ProductDetailExpressBinding, mProductDetail: ProductDetail?) :
    BaseProductViewController<ProductDetailExpressBinding>(mBinding, mProductDetail?.isLoadData) {


    private val binding = mBinding
    /**
     * Public and mutable; refresh uses the new value the next time it runs.
     */
    var productDetail: ProductDetail? = mProductDetail

    override fun onBindData(s: String?) {
        super.onBindData(s)
        refresh()
    }

    fun refresh() {
        initView()
    }

    private fun initView() {
        binding.productDetail = productDetail
        binding.icon = SddsBigBtnIcon(binding.root.context)
        binding.gridViewProductDetailFastDelivery.layoutManager =
            object : LinearLayoutManager(binding.root.context) {
                override fun onLayoutChildren(
                    recycler: RecyclerView.Recycler?,
                    state: RecyclerView.State
                ) {
                    // An IndexOutOfBoundsException during layout only prints its stack trace, so
                    // that layout pass is abandoned instead of crashing.
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        binding.gridViewProductDetailFastDelivery.adapter =
            DeliveryBlockAdapter(binding.root.context, productDetail)
        binding.sddsSectionHeader04.click {
            showDeliveryDialog(this)
        }
    }

    companion object {

        private fun showDeliveryDialog(
            expressView: ProductDetailExpress
        ) {
            // No dialog opens when blocks is null.
            expressView.productDetail?.blocks?.let {
                val dialog = DeliveryGroupDetailDialog(it)
                val context = expressView.binding.root.context
                if (context is SupportLocationActivity) {
                    // Shown only when the host is a SupportLocationActivity with a non-null
                    // fragment manager.
                    context.supportFragmentManager?.let { manager -> dialog.show(manager, dialog.tag) }
                }
            }
        }
    }
}
