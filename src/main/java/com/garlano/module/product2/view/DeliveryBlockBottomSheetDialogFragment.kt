/*
 * setupDialog builds the whole sheet in one pass. It reads the block from the arguments, inflates
 * the layout, gives the block to the list adapter and attaches the content. Only then does it fill
 * the toolbar title, the description and the icon from the block's detail. The views are kept in
 * fields and are reached with safe calls, so that a missing view or block leaves parts blank
 * rather than throwing.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.model.DeliveryBlock
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.DeliveryBlockAdapter2
import unnamed.ImageLoader

/**
 * Bottom sheet that shows delivery details of the delivery block given to newInstance, which
 * keeps it in the arguments so that a re-created sheet shows it too.
 */
class DeliveryBlockBottomSheetDialogFragment : SddsBottomSheetDialog() {

    /**
     * Set from the arguments in setupDialog; it stays null when newInstance was given null.
     */
    private var deliveryBlock: DeliveryBlock? = null
    private var recyclerView: RecyclerView? = null
    private var titleView: SddsSendoTextView? = null
    private var expressImage: ImageView? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog).apply {
            this?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // The key must match the one used in newInstance.
        deliveryBlock = arguments?.getParcelable("delivery_block")
        val contentView = View.inflate(context, R.layout.sdds_product_detail_express, null)
        titleView = contentView.findViewById(R.id.tvTitle)
        expressImage = contentView.findViewById(R.id.ivExpress)

        recyclerView = contentView.findViewById(R.id.rvDeliveryBlock)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // requireContext throws if the fragment has no context, whereas the icon code below skips
        // quietly in that case.
        recyclerView?.adapter = DeliveryBlockAdapter2(requireContext(), deliveryBlock)

        attachContent(contentView, dialog)

        setBehaviorState(4)

        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
        // A null block leaves the title, description and icon unset, and missing detail fields
        // become empty strings.
        deliveryBlock?.let {
            setToolbarTitle(it.detail?.title ?: "")
            titleView?.text = it.detail?.description ?: ""
            // The icon loads only when both the context and the image view exist, and the same
            // placeholder is shown while loading and on error.
            context?.let { ctx ->
                expressImage?.let { imageView ->
                    ImageLoader.helper.loadModel(ctx, imageView, it.detail?.icon, RequestOptions().placeholder(R.drawable.img_place_holder_1).error(R.drawable.img_place_holder_1))
                }
            }
        }
    }

    companion object {
        /**
         * A null block is stored as null, so the sheet then shows only what the adapter makes of
         * null.
         */
        fun newInstance(deliveryBlock: DeliveryBlock?) = DeliveryBlockBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("delivery_block", deliveryBlock) }
        }
    }
}
