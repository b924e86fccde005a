/*
 * Controller for the product-detail benefits section. Each bind logs two view analytics events and
 * fills a list using a BenefitsAdapter built from the product detail. It also wires the header so
 * that a tap opens BenefitBottomSheetDialogFragment with the title and benefits in its arguments.
 */
package com.garlano.module.product2.view.productitem

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.common.mix.SupportLocationActivity
import com.garlano.model.ProductDetail
import com.garlano.model.RefundInfo
import com.garlano.module.product2.view.BenefitBottomSheetDialogFragment
import unnamed.AnalyticsEvent
import unnamed.AnalyticsHub
import unnamed.BaseProductViewController
import unnamed.BenefitsAdapter
import unnamed.ProductDetailBenefitBinding

class ProductDetailBenefit(
        val mBinding: ProductDetailBenefitBinding,
        val mProductDetail: ProductDetail?
) : BaseProductViewController<ProductDetailBenefitBinding>(mBinding, mProductDetail?.isLoadData) {

    override fun bind(vm: String?) {
        super.bind(vm)
        initView()
    }

    private fun initView() {
        AnalyticsHub.getInstance(mBinding.root.context).trackProductDetailsExtra(AnalyticsEvent("freeship", "view"))
        AnalyticsHub.getInstance(mBinding.root.context).trackProductDetailsExtra(AnalyticsEvent("benefit","view"))
        //add list benefit
        mBinding.gridViewProductDetailInformationPrice.apply {
            layoutManager = object : LinearLayoutManager(mBinding.root.context) {
                // An IndexOutOfBoundsException thrown while laying out children is caught and
                // dropped, so that layout pass ends early instead of crashing the screen.
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e:IndexOutOfBoundsException) {
                    }
                }
            }
            adapter = BenefitsAdapter(mBinding.root.context, mProductDetail)
        }
        // The header keeps its own title when displayTitle is null or empty.
        mProductDetail?.displayTitle?.let {
            if (it.isNotEmpty()) {
                mBinding.benefitHeader.setTitle(it)
            }
        }
        mBinding.benefitHeader.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", mProductDetail?.displayTitle ?: "")
            // as? yields null when benefits is not an ArrayList, and the dialog then gets no list
            // under "bundle".
            bundle.putParcelableArrayList("bundle", mProductDetail?.benefits as? ArrayList<RefundInfo>)
            // The sheet opens only when a product exists and the context is a
            // SupportLocationActivity, whose fragment manager hosts it; the click event below is
            // tracked either way.
            if (mProductDetail!= null) {
                val frm = BenefitBottomSheetDialogFragment()
                frm.arguments = bundle
                ((mBinding.root.context as? SupportLocationActivity)?.supportFragmentManager)?.let { fm->
                    frm.show(fm, frm.tag)
                }
            }
            AnalyticsHub.getInstance(mBinding.root.context)
                .trackProductDetailsExtra(AnalyticsEvent("benefit","click"))
        }
    }

}
