/*
 * Shows quantity discounts in a bottom sheet. setupDialog inflates the layout and binds a
 * ProductDetailDiscountAdapter built from the discounts, product detail and discount data passed
 * to the constructor. It then hands the view to attachContent, collapses the sheet and sets the
 * title and close icon. isFullHeight is copied into the base class's fullHeight and also decides
 * whether the extra view stays visible.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.ProductDetailDiscountAdapter

/**
 * Every constructor parameter has a default, so the no-argument form gives an empty list, no
 * product and no discount data.
 */
class DiscountBottomSheetDialogFragment(
    private val isFullHeight: Boolean = false,
    private val discounts : java.util.ArrayList<ProductDetailDiscount>? = java.util.ArrayList(),
    private val productDetail: ProductDetail? = null,
    private var discountData: ProductDetailDiscountData? = null
): SddsBottomSheetDialog() {

    companion object {}

    private var recyclerView: RecyclerView? = null

    override fun setupDialog(dialog: Dialog, style: Int) {

        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = View.inflate(context, R.layout.sdds_product_detail_discount, null)

        // The list is kept in a field, and setupDialog assigns it each time it builds the sheet.
        recyclerView = view.findViewById(R.id.rvDiscounts)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = ProductDetailDiscountAdapter(context, discounts, productDetail, discountData)

        // In full-height mode the extra view stays visible. Otherwise it is hidden before
        // attachContent so the collapsed sheet fits the list.
        fullHeight = isFullHeight

        if (!isFullHeight) view.findViewById<View>(R.id.vExtraView).visibility = View.GONE

        attachContent(view, dialog)

        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        // The title comes from a string resource and is set after the content is attached.
        setToolbarTitle(getString(R.string.quantity_discount_title))

        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }

    }
}
