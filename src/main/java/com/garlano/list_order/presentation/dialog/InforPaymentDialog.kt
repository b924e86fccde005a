/*
 * Presents bank transfer details from a PaymentTransferInfo in a bottom sheet and lets the user
 * copy the account number and the transfer content. onCreateView registers the expand-on-show
 * handler and inflates the layout. onViewCreated then runs setupViews, which fills the text views,
 * loads the bank logo and attaches the copy and close handlers. All lookups go through viewCache,
 * which onDestroyView empties. The info object is fixed at construction and is only read.
 */
package com.garlano.list_order.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlano.list_order.presentation.model.PaymentTransferInfo
import com.garlano.ui.customview.SendoTextView
import unnamed.AppResourceIds2
import unnamed.DisplayUtil
import unnamed.ImageLoader
import unnamed.R
import unnamed.StringResources2
import unnamed.ViewIds

/**
 * paymentTransferInfo supplies every displayed value, and its fields are assigned to the views as
 * they are, without formatting.
 */
class InforPaymentDialog(context: Context, private val paymentTransferInfo: PaymentTransferInfo) :
    BottomSheetDialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getTheme(): Int {
        return AppResourceIds2.BottomSheetDialog
    }

    /**
     * Caches only successful lookups. A null view or an unknown id gives null and leaves the map
     * unchanged.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Expand the sheet when shown, unless it is being dragged
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = (di as BottomSheetDialog)
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                when (behavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> behavior.state =
                        BottomSheetBehavior.STATE_DRAGGING
                    else -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return inflater.inflate(R.layout.dialog_infor_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        prepareLayout()
        populateViews()
    }

    fun prepareLayout() {
    }

    /**
     * Reads context at call time. When the fragment is detached, the logo is not loaded and the
     * transfer content text is set to null.
     */
    private fun populateViews() {
        (findCachedView(ViewIds.tvBankName) as SendoTextView).text = paymentTransferInfo.bankName
        // ImageLoader receives the context, the icon view and the bankLogo value. Loading is
        // skipped when there is no context.
        context?.let { ctx ->
            ImageLoader.loadUrl(ctx, (findCachedView(ViewIds.ivBankIcon) as ImageView), paymentTransferInfo.bankLogo)
        }
        (findCachedView(ViewIds.tvBankAccountName) as SendoTextView).text = paymentTransferInfo.bankAccountName
        (findCachedView(ViewIds.tvBankAccountNumber) as SendoTextView).text = paymentTransferInfo.bankAccountNumber
        (findCachedView(ViewIds.tvTotalPayment) as SendoTextView).text = paymentTransferInfo.totalPayment
        (findCachedView(ViewIds.tvTransferContent) as SendoTextView).text =
            context?.let { ctx -> ctx.resources.getString(StringResources2.pay_order) + " " + paymentTransferInfo.orderID }

        (findCachedView(ViewIds.tvCopyBankAccountNumber) as SendoTextView).setOnClickListener {
            // The clipboard copy takes the raw bankAccountNumber plus a fixed message string. It
            // resolves context when the user taps, not when the handler is bound.
            context?.let { ctx ->
                DisplayUtil.copyToClipboard(paymentTransferInfo.bankAccountNumber, "Đã sao chép số tài khoản", ctx)
            }
        }

        (findCachedView(ViewIds.tvCopyTransferContent) as SendoTextView).setOnClickListener {
            // Reads the text back from the view, so it copies exactly the content shown. For
            // example, an orderID of 123 gives the pay_order string followed by " 123".
            context?.let { ctx ->
                DisplayUtil.copyToClipboard(
                    (findCachedView(ViewIds.tvTransferContent) as SendoTextView).text.toString(),
                    "Đã sao chép nội dung chuyển khoản",
                    ctx
                )
            }
        }

        (findCachedView(ViewIds.btnClose) as ImageView).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Empties the cache so that a recreated view does not reuse references from this one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
