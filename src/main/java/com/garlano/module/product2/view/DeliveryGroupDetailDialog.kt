/*
 * Builds a bottom sheet that lists delivery blocks. For each non-null block in the constructor
 * list it inflates a detail row, fills the row's RecyclerView through DeliveryBlockAdapter2, loads
 * the block icon and sets the description as the title. All rows are gathered under one inflated
 * root, which setupDialog hands to attachContent before it collapses the sheet, sets the title and
 * adds the close icon. Data arrives only through the constructor, so a sheet restored from saved
 * state closes itself in onCreate.
 */
package com.garlano.module.product2.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.model.DeliveryBlock
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.DeliveryBlockAdapter2
import unnamed.ImageLoader
import unnamed.RequestOptionsBuilder as LoadOptions

/**
 * The blocks are held only in this field and are not saved with the fragment; an empty list gives
 * a sheet with a title and a close icon but no rows.
 */
class DeliveryGroupDetailDialog(private val deliveryBlocks: List<DeliveryBlock?>) :
    SddsBottomSheetDialog() {

    /**
     * The framework re-creates a shown sheet through this constructor; the blocks given by the
     * product page do not survive that, so onCreate closes the re-created sheet.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment was restored with the empty list, and
        // dismissAllowingStateLoss closes it even if state has already been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // The inflated root is passed to attachContent below. Each block view is appended to it
        // only when it is a LinearLayout; otherwise the block views are built but never shown.
        val view = View.inflate(context, R.layout.dialog_delivery_group_detail, null)
        for (block in deliveryBlocks) {
            // Null entries are skipped, so they add no row.
            if (block != null) {
                val deliveryBlockView =
                    View.inflate(context, R.layout.delivery_block_view_detail, null)

                val recyclerView =
                    deliveryBlockView.findViewById<RecyclerView>(R.id.rvDeliveryBlock)
                val tvTitle = deliveryBlockView.findViewById<SddsSendoTextView>(R.id.tvTitle)
                val ivIcon = deliveryBlockView.findViewById<ImageView>(R.id.ivExpress)

                // The layout manager from DeliveryGroupLayoutManager logs
                // IndexOutOfBoundsException during child layout instead of letting it crash the
                // sheet.
                recyclerView?.layoutManager = DeliveryGroupLayoutManager(context)
                recyclerView?.adapter = DeliveryBlockAdapter2(requireContext(), block)

                // The same placeholder drawable is used while loading and on error, so a failed
                // icon load looks like a load still in progress.
                ivIcon?.let { imageView ->
                    ImageLoader.helper.loadUrl(
                        context = requireContext(),
                        imageUrl = block.detail?.icon,
                        imageView = imageView,
                        requestOptions = LoadOptions().placeholderResource(R.drawable.img_place_holder_1)
                            .errorResource(R.drawable.img_place_holder_1)
                    )
                }

                tvTitle?.let {
                    // A null detail or description shows an empty title, not the text "null".
                    it.text = block.detail?.description ?: ""
                }

                (view.rootView as? LinearLayout)?.addView(deliveryBlockView)
            }
        }


        // attachContent runs after the loop, so every row has already been added to the root.
        attachContent(view, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setToolbarTitle(requireContext().getString(R.string.product_detail_delivery_title))
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }

    }
}
