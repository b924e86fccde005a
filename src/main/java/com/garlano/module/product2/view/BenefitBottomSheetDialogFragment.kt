/*
 * Shows a bottom sheet listing the refund entries passed in the arguments. setupDialog inflates
 * the layout, hands the list to the adapter, attaches the content and sets the title and close
 * icon. The constructor flag decides both the sheet's fullHeight and whether the extra view is
 * kept.
 */
package com.garlano.module.product2.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.model.RefundInfo
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.BenefitAdapter

class BenefitBottomSheetDialogFragment(
    private val isFullHeight: Boolean = false
) : SddsBottomSheetDialog(){

    private var refundInfos : List<RefundInfo>? = ArrayList()

    private var recyclerView: RecyclerView? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog).apply {
            this?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val contentView = View.inflate(context, R.layout.sdds_product_detail_benefit, null)
        // The list is read under the key "bundle"; if it is absent, null goes to the adapter.
        refundInfos = arguments?.getParcelableArrayList("bundle")
        recyclerView = contentView.findViewById(R.id.rvBenefit)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = BenefitAdapter(context, refundInfos)

        // fullHeight is set before attachContent, and the extra view is hidden unless the sheet is
        // full height.
        fullHeight = isFullHeight
        if (!isFullHeight) {
            contentView.findViewById<View>(R.id.vExtraView).visibility = View.GONE
        }
        attachContent(contentView, dialog)
        setBehaviorState(4)
        val title = arguments?.getString("title")
        // Uses the customer_benefits_title string when the title argument is missing or empty.
        if (!title.isNullOrEmpty()) {
            setToolbarTitle(title)
        } else {
            val defaultTitle = getString(R.string.customer_benefits_title)
            setToolbarTitle(defaultTitle)
        }
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
    }

    companion object
}
