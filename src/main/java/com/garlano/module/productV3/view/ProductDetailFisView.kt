/*
 * Shows the insurance-service section of a product detail page and opens an info bottom sheet when
 * it is tapped. Listeners are wired in init, so the subtitle is read from mProductDetail at
 * construction. updateUI must be called afterwards to attach a layout manager and the adapter.
 * Tapping the header, or lifting a finger anywhere on the list, builds a bundle from the first
 * insurance service and shows FisInfoBottomSheetDialogFragment through the hosting
 * SupportLocationActivity. When there are no services, the whole section is hidden.
 */
package com.garlano.module.productV3.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.common.mix.SupportLocationActivity
import com.garlano.model.ProductDetail
import unnamed.AppNavigator
import unnamed.BaseProductViewController
import unnamed.ClickListenerBinder
import unnamed.InsuranceServiceAdapter
import unnamed.ProductDetailFisBinding
import unnamed.gone

class ProductDetailFisView(
    val mBinding: ProductDetailFisBinding,
    var mProductDetail: ProductDetail?,
    val navigation: AppNavigator?,
    private val productId: Int?,
    private val productPrice: Long?,
) :
    BaseProductViewController(mBinding, mProductDetail?.isLoadData) {

    init {
        setupListeners()
    }
    private fun setupListeners() {
        mBinding.subtitle = mProductDetail?.displaySubtitle ?: ""
        ClickListenerBinder.bind(mBinding.header) {
            val bundle = Bundle()
            val insuranceServiceList = mProductDetail?.insuranceServices
            // Only the first service supplies title and type; with a null or empty list the bundle
            // stays empty, but the sheet is still shown if a product exists.
            if (!insuranceServiceList.isNullOrEmpty()) {
                bundle.putString("title",insuranceServiceList[0].title?:"")
                bundle.putString("type",insuranceServiceList[0].id?:"")
            }
            if(mProductDetail != null){
                val modal = FisInfoBottomSheetDialogFragment()
                modal.arguments = bundle
                // When the root's context is not a SupportLocationActivity, no sheet is shown.
                val supportLocationActivity = mBinding.root.context as? SupportLocationActivity
                supportLocationActivity?.supportFragmentManager?.let { modal.show(it, modal.tag) }
            }
        }

        // Returning true consumes every touch, so the list neither scrolls nor handles item
        // clicks; ACTION_UP forwards to the header's click handler.
        mBinding.rvList.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> mBinding.header.performClick()
            }
            true
        }
    }

    fun updateUI() {
        // Layout passes that throw IndexOutOfBoundsException are printed instead of crashing.
        mBinding.rvList.layoutManager =
            object : LinearLayoutManager(mBinding.root.context) {
                override fun onLayoutChildren(
                    recycler: RecyclerView.Recycler?,
                    state: RecyclerView.State
                ) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        // A null product or null service list counts as empty and hides the section.
        val services = mProductDetail?.insuranceServices.orEmpty()
        if (services.isEmpty()) {
            gone(mBinding.root)
        } else {
            mBinding.root.visibility = View.VISIBLE
            (mBinding.rvList).adapter = InsuranceServiceAdapter(mBinding.root.context, services)
        }
    }
}
