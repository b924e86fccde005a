/*
 * Lists a shop's vouchers page by page inside a bottom sheet and lets the user save a voucher or
 * follow the shop to get one. VoucherController holds the paging and selection state (pageIndex,
 * mode, metadata, totalCount) and is shared with the adapter and the scroll listener. The fragment
 * is the ResultCallback3 for its requests: onItem receives either a page of vouchers or an Int
 * result of a save. Scrolling near the end advances mode and calls reloadVouchers. A save records
 * the row position in totalCount so that a success can mark that row as saved.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.core.models.BaseVoucher
import com.garlano.model.VoucherDataBF
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSnackbarTitleWithAction01
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseUIActivity
import unnamed.AppConfig2
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.EndlessScrollListener
import unnamed.MainThreadExecutor
import unnamed.ResultCallback3
import unnamed.SnackbarToast
import unnamed.UserSessionCache
import unnamed.VoucherController
import unnamed.VoucherAdapter4 as VoucherListAdapter

class VouchersBottomSheetDialogFragment(mProductVoucherVM: VoucherController, private val dismissListener : DialogInterface.OnDismissListener?) : SddsBottomSheetDialog(), ResultCallback3<Any?> {

    private val viewModel: VoucherController = mProductVoucherVM
    /**
     * adapter, recyclerView and scrollListener are assigned only in setupDialog.
     */
    private var adapter: VoucherListAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var scrollListener: EndlessScrollListener? = null

    /**
     * The framework re-creates a shown sheet through this constructor; the voucher holder and the
     * dismiss listener given by the product page do not survive that, so onCreate closes the
     * re-created sheet.
     */
    constructor() : this(VoucherController(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Keeps a reference to the fragment to reach its controller; the page argument of onLoadMore
     * is ignored in favor of mode.
     */
    class VoucherEndlessScrollListener(layoutManager: VoucherLayoutManager, private val fragment: VouchersBottomSheetDialogFragment) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int) {
            // Loads only when metadata is known, mode is below totalPage and pageIndex is
            // non-zero; a null totalPage counts as 0 and blocks loading. Example: with totalPage 3
            // and mode 1, mode becomes 2 and a reload runs; once mode reaches 3, nothing more is
            // requested.
            if (fragment.viewModel.metadata != null && fragment.viewModel.mode < fragment.viewModel.metadata?.totalPage ?: 0 && fragment.viewModel.pageIndex != 0) {
                fragment.viewModel.mode++
                fragment.reloadVouchers()
            }
        }
    }

    override fun onItem(data: Any?) {
        when (data) {
            is VoucherDataBF -> {
                // Each page replaces the metadata, so the next onLoadMore checks against the
                // latest totalPage.
                viewModel.metadata = data?.metaData
                adapter?.updateVouchers(data)
            }
            is Int -> if (data == 0) {
                context?.let {
                    val text = it.getString(R.string.save_voucher_success_2)
                    val span = SpannableString(text)
                    // Both spans cover the same range, from the fixed offset 28 to the end of the
                    // string.
                    span.setSpan(
                        TextAppearanceSpan(
                            it,
                            R.style.body_14_bold_invert
                        ), 28, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(StyleSpan(Typeface.BOLD), 28, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    // The snackbar is anchored to the dialog's root view and lasts 10 * 1000 ms;
                    // without a window, no snackbar is shown and no click callback is set.
                    dialog?.window?.decorView?.rootView?.let { v ->
                        SddsSnackbarTitleWithAction01.showWithAction(v, titleSpannable = span, buttonName = getString(R.string.see), duration = 10 * 1000, pinToBottom = true)
                    }
                        ?.setIOnClick(object: SddsSnackbarTitleWithAction01.ActionCallback {
                            override fun onAction() {
                                DeepLinkRouter.openUrl(context, "https://profile.shop.example/ma-giam-gia?tab=shop")
                            }

                            override fun onDismiss() {
                            }
                        })
                }
                if (viewModel.totalCount ?: 0 >= 0) {
                    // totalCount holds the position recorded by saveVoucher; on the main thread
                    // that voucher is flagged as saved and only its row is rebound.
                    MainThreadExecutor.post {
                        viewModel.voucherData?.vouchers?.get(viewModel.totalCount ?: 0).apply {
                            this?.isSavedWallet = true
                        }
                        adapter?.notifyItemChanged(viewModel.totalCount ?: 0)
                    }
                }
            } else {
                context?.let {
                    SnackbarToast.create(
                        it,
                        it.getString(R.string.save_voucher_failed) ?: "",
                        DimensionUtils.convertDpToPixel(context, 8f).toInt()
                    ).show()
                }
            }
        }
    }

    /**
     * Marks the voucher as a follow-shop voucher and sends it, with IS_BACK_AFTER_ACTION, to the
     * account flow. The callback then saves the same voucher at the same position. Nothing happens
     * unless the activity is a BaseActivity with a navigator.
     */
    private fun followShopVoucher(voucher: BaseVoucher?, pos: Int?) {
        //Call flow follow shop
        voucher?.voucherType = "follow_shop"
        // The plain voucher value is copied into voucherValue1 before passing the voucher
        // along.
        voucher?.voucherValue1 = voucher?.voucherValue?.toDouble() ?: 0.0
        val bundle = Bundle()
        bundle.putParcelable("VOUCHER", voucher)
        bundle.putBoolean("IS_BACK_AFTER_ACTION", true)
        (activity as? BaseActivity)?.navigator?.goToAccountWithCallback(
            activity,
            bundle,
        ) {
            saveVoucher(voucher, pos)
        }
    }

    /**
     * A logged-out user's request goes to the activity as a SAVE_VOUCHER action carrying the code
     * and the position (0 when null). It is only sent when the context is a BaseUIActivity. For a
     * logged-in user, only a voucher whose isSavedWallet is exactly false is requested, and its
     * position is stored for onItem.
     */
    fun saveVoucher(voucher: BaseVoucher? , pos: Int?){
        if (!UserSessionCache.isLoggedIn) {
            val bundle = Bundle().apply {
                putString("voucher_code_pd", voucher?.voucherCode ?: "")
                putBoolean("from_bottom_sheet", true)
                putInt("voucher_position", pos ?: 0)
            }
            (context as? BaseUIActivity)?.performAction(AppConfig2.DeepLinkAction.SAVE_VOUCHER, bundle)
        } else {
            if (voucher?.isSavedWallet == false) {
                viewModel.loadVoucherByCode(voucher.voucherCode, this)
                viewModel.totalCount = pos ?: 0
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val contentView = View.inflate(context, R.layout.sdds_product_detail_voucher, null).apply {
            recyclerView = findViewById(R.id.rcvVouchers)

            // One layout manager is shared by the list and the scroll listener, which reads its
            // positions to decide when to load more.
            val layout = VoucherLayoutManager(this@VouchersBottomSheetDialogFragment.context)
            scrollListener =
                VoucherEndlessScrollListener(layout, this@VouchersBottomSheetDialogFragment)
            recyclerView?.layoutManager = layout
            recyclerView?.addOnScrollListener(scrollListener as VoucherEndlessScrollListener)

            adapter = VoucherListAdapter(
                this@VouchersBottomSheetDialogFragment.context,
                viewModel,
                this@VouchersBottomSheetDialogFragment,
                { voucher: BaseVoucher?, pos: Int? -> saveVoucher(voucher, pos) },
                { voucher: BaseVoucher?, pos: Int? ->
                    followShopVoucher(
                        voucher,
                        pos
                    )
                })
            (recyclerView?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
                false
            recyclerView?.setHasFixedSize(true)
            recyclerView?.adapter = adapter
        }
        attachContent(contentView, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
        // Computed once at setup: a null or zero totalVouchers gives the plain title, while 5, for
        // example, is formatted into the numbered title. Later pages do not update it.
        if (viewModel.metadata?.totalVouchers ?: 0 == 0) {
            setToolbarTitle(getString(R.string.voucher_title_without_number))
        } else {
            setToolbarTitle(String.format(getString(R.string.voucher_title_with_number), viewModel.metadata?.totalVouchers ?: 0))
        }
    }

    /**
     * Shows nothing for a null message or when the fragment has no context.
     */
    private fun showToast(message: String?, fragment: VouchersBottomSheetDialogFragment) {
        message?.let {
            fragment.context?.let { context ->
                SnackbarToast.create(context, it).show()
            }
        }
    }

    override fun onError2(message: String) {
        // The error is shown through a post to the main thread before the snackbar is created.
        MainThreadExecutor.post {
            showToast(message, this)
        }
    }

    override fun onComplete() {

    }

    /**
     * Results of this request arrive in onItem, which appends through the adapter and refreshes
     * the metadata.
     */
    fun reloadVouchers() {
        viewModel.run {
            // pageIndex (the shop's id) and mode are passed as the request's shopId and page; mode
            // is the page counter advanced by the scroll listener.
            loadVouchersByShop(shopId = pageIndex, page = mode, listener = this@VouchersBottomSheetDialogFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The outside listener runs after the sheet's own dismissal and is null for a sheet built
        // with the no-argument constructor.
        dismissListener?.onDismiss(dialog)
    }
}
