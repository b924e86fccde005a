/*
 * Shows the pay-later partners of a product detail page and navigates to a store screen when
 * tapped. Listeners are set in init from the product passed at construction, and updateUI later
 * attaches the layout manager and a PayLaterAdapter. Tapping the header, or lifting a finger on
 * the list, packs the product id, price, subtitle and a comma-joined list of partner codes into a
 * bundle for goToStoreScreen. With no partners the section is hidden.
 */
package com.garlano.module.productV3.view

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.ProductDetail
import unnamed.AppNavigator
import unnamed.BaseProductViewController
import unnamed.ClickListenerBinder
import unnamed.PayLaterAdapter
import unnamed.ProductDetailPayLaterBinding
import unnamed.gone

class ProductDetailPayLaterView(
    val mBinding: ProductDetailPayLaterBinding,
    var mProductDetail: ProductDetail?,
    val navigation: AppNavigator?,
    private val productId: Int?,
    private val productPrice: Long?,
) : BaseProductViewController<ProductDetailPayLaterBinding>(mBinding, mProductDetail?.isLoadData) {

    init {
        setupListeners()
    }

    private fun setupListeners() {
        mBinding.subtitle = mProductDetail?.displaySubtitle ?: ""
        ClickListenerBinder.bind(mBinding.header) {
            val bundle = Bundle()
            // A missing id or price is sent as 0.
            bundle.putLong("product_id", productId?.toLong() ?: 0L)
            bundle.putLong("product_price", productPrice ?: 0L)
            bundle.putString("page_title",mProductDetail?.displaySubtitle ?: "" )
            // For example, partners with codes "A" and null give "A,", since null codes become
            // empty strings.
            bundle.putString("partners", joinPartnerNames(mProductDetail))
            // No navigation happens when navigation is null.
            navigation?.goToStoreScreen(mBinding.root.context, bundle)
        }

        // Every touch is consumed, so the list does not scroll; lifting a finger acts as a header
        // tap.
        mBinding.rvList.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> mBinding.header.performClick()
            }
            true
        }
    }

    fun updateUI() {
        mBinding.rvList.layoutManager =
            object : LinearLayoutManager(mBinding.root.context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }

        val services = mProductDetail?.paylaterPartners.orEmpty()
        // A null product or partner list counts as empty and hides the root; otherwise only the
        // adapter is set.
        if (services.isEmpty()) mBinding.root.gone()

        else (mBinding.rvList).adapter = PayLaterAdapter(mBinding.root.context, services)
    }

    /**
     * Returns an empty string when the product or its partner list is null.
     */
    private fun  joinPartnerNames(mProductDetail: ProductDetail?): String {
       return mProductDetail?.paylaterPartners?.joinToString (",") { it -> it.partnerCode.orEmpty() }.orEmpty()
    }
}
