/*
 * Shows a bottom sheet where the user picks vouchers from three tabbed lists or types a code, and
 * hands each accepted redeem result back to the caller. onAttach injects the factory, onCreate
 * builds the view model and links it to a parent fragment's collections when there is one, and
 * setupDialog, which runs after onCreate, inflates the content once, binds that view model, fills
 * the pager and starts observing redeem results. Typed codes go through applyVouchers to the view
 * model. Each result reaching handleVoucherResult either becomes a toast message or goes to the
 * callback, which may also close the sheet; most user actions report a tracking event.
 */
package com.garlano.cart.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.data.model.VoucherData
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import java.util.Locale
import javax.inject.Inject
import unnamed.ArrayIds
import unnamed.CartItem2
import unnamed.CartTracker
import unnamed.ChatPagerAdapter
import unnamed.DrawableIds10 as Drawables
import com.garlano.R
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.LayoutRes4
import unnamed.VoucherViewModelFactory as RedeemVoucherFactory
import unnamed.RedeemVoucher
import unnamed.StringIds
import unnamed.VoucherBindingBase
import unnamed.RedeemVoucherViewModel
import unnamed.ViewIds

/**
 * itemSelectedMap is kept by reference and only its values are read, at each applyVouchers call,
 * so changes the caller makes to it later are seen. callback receives only results that carry no
 * rejection message.
 */
class SendoVoucherBottomSheetFragment(
    private val sendoVoucher: Voucher?,
    private val isSelectedProduct: Boolean,
    private val itemSelectedMap: HashMap<String, CartItem2.ProductItem?>,
    private val callback: (result: RedeemVoucher) -> Unit
) :
    SddsBottomSheetDialog(), TabLayout.OnTabSelectedListener, View.OnClickListener,
    SddsTextfield.TextChangedListener {
    /**
     * Cached root of the inflated layout; while it is null, setupDialog runs its one-time setup
     * block.
     */
    private var sheetView: View? = null
    private lateinit var binding: VoucherBindingBase
    private var pagerAdapter: ChatPagerAdapter? = null
    /**
     * Assigned in onCreate; setupDialog binds it and registers the observer on it, so both rely on
     * onCreate having run first.
     */
    lateinit var voucherViewModel: RedeemVoucherViewModel

    /**
     * Filled in onAttach, which runs before onCreate uses it to build this sheet's and the
     * parent's view models.
     */
    @Inject
    lateinit var redeemVoucherFactory: RedeemVoucherFactory

    /**
     * The framework re-creates a shown sheet through this constructor; the voucher, the selection
     * and the callback given to newInstance do not survive that, so onCreate closes the re-created
     * sheet.
     */
    constructor() : this(null, false, HashMap(), {})

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as NewCartActivity).createActivityComponent()?.inject(this)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        if (dialog is BottomSheetDialog) {
            (dialog as BottomSheetDialog).supportRequestWindowFeature(1)
        }
        // Resizes the window when the keyboard shows and keeps the keyboard hidden when the sheet
        // first appears.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        // The content is inflated only once and reused when the dialog is set up again
        if (sheetView == null) {
            sheetView =
                DataBindingUtil.inflate<VoucherBindingBase>(
                    LayoutInflater.from(context),
                    LayoutRes4.cart_sendo_voucher_fragment,
                    null,
                    false
                )
                    .apply {
                        // Keeps the binding for the click, text and tab handlers below; the layout
                        // also receives the flag, the view model and this fragment as its handler.
                        binding = this
                        this.isSelectedProduct = this@SendoVoucherBottomSheetFragment.isSelectedProduct
                        voucherViewModel = this@SendoVoucherBottomSheetFragment.voucherViewModel
                        handlers = this@SendoVoucherBottomSheetFragment
                    }
                    .root


            //tab
            pagerAdapter = ChatPagerAdapter(this)
            // The three list pages get the same voucher and flag and differ only in the index 0, 1
            // or 2, which equals the page's position and so its tab label.
            pagerAdapter?.fragments?.add(
                VoucherListFragment.newInstance(
                    sendoVoucher,
                    0,
                    isSelectedProduct
                )
            )
            pagerAdapter?.fragments?.add(
                VoucherListFragment.newInstance(
                    sendoVoucher,
                    1,
                    isSelectedProduct
                )
            )
            pagerAdapter?.fragments?.add(
                VoucherListFragment.newInstance(
                    sendoVoucher,
                    2,
                    isSelectedProduct
                )
            )
            binding.vpVoucher.adapter = pagerAdapter
            // With three pages and a limit of 3, all pages are kept once built, so switching tabs
            // does not rebuild a list.
            binding.vpVoucher.offscreenPageLimit = 3
            // configureTab indexes this array by tab position, so it needs at least three labels.
            val arrayTab = resources.getStringArray(ArrayIds.sendo_voucher_tab_label)
            TabLayoutMediator(binding.tabVoucher, binding.vpVoucher) { tab, position ->
                configureTab(arrayTab, tab, position)
            }.attach()
            // The first tab gets its selected style directly in configureTab; this listener
            // restyles tabs only on later changes.
            binding.tabVoucher.addOnTabSelectedListener(this)
            // Seeds the count and total reduction from the voucher's redeem data; with no voucher
            // or no redeem data both become null.
            voucherViewModel.countValue.value = sendoVoucher?.redeemVoucher?.getSize()
            voucherViewModel.durationValue.value =
                sendoVoucher?.redeemVoucher?.getTotalAmountReduce()

            binding.btnApply.setOnClickListener(this)
            binding.btnRedeem.setOnClickListener(this)
            binding.edtVoucherCode.setOnTextChangedListener(this)
            binding.root.setOnClickListener(this)
            observeRedeemResult()
        }

        // Runs on every setup, not only the first inflation; the error flag is true when no
        // product is selected.
        activity?.let {
            CartTracker.trackCartVoucherWalletView(
                context = it,
                walletType = "sendo_voucher",
                error = isSelectedProduct.not()
            )
        }

        attachContent(sheetView, dialog)
        behavior?.state = 4
        // The close icon dismisses silently, while the toolbar back button goes through
        // onCloseClicked and also reports a close event.
        setLeftImage(Drawables.ic_close_gray, { dismiss() })
        setToolbarTitle(getString(com.garlano.R.string.sendo_voucher_title))

        sddsNavToolbar.findViewById<View>(R.id.ivBack)?.setOnClickListener {
            onCloseClicked(it)
        }
    }

    /**
     * Builds each tab's custom title view from the label at its position; only position 0, the
     * pager's first page, starts bold and highlighted.
     */
    private fun configureTab(tabLabel: Array<String>, tab: TabLayout.Tab, position: Int) {
        val view: View =
            LayoutInflater.from(activity).inflate(LayoutRes4.sendo_voucher_tab_layout, binding.tabVoucher, false)
        view.findViewById<SddsSendoTextView>(ViewIds.tvTabTitle).text = tabLabel[position]
        if (position == 0) view.findViewById<SddsSendoTextView>(ViewIds.tvTabTitle).setStyleTextView(
            R.style.body_14_bold_highlight
        )
        tab.customView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voucherViewModel = ViewModelProvider(this, redeemVoucherFactory)
            .get(RedeemVoucherViewModel::class.java)
        // When hosted inside another fragment, this sheet shares that parent's shop and selected
        // voucher collections, so selections made here are seen by the parent. The factory builds
        // the parent's view model when the parent has not yet done so, as after a process restore.
        parentFragment?.let { parent ->
            val parentViewModel = ViewModelProvider(parent, redeemVoucherFactory)
                .get(RedeemVoucherViewModel::class.java)
            voucherViewModel.shopVouchers = parentViewModel.shopVouchers
            voucherViewModel.selectedVouchers = parentViewModel.selectedVouchers
        }
        // A saved state means the sheet was re-created without its arguments;
        // dismissAllowingStateLoss avoids the exception plain dismiss can throw after the host's
        // state is saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboardFromView(binding.edtVoucherCode, activity)
    }

    fun observeRedeemResult() {
        // Ignores null results. setupDialog calls this only inside its one-time block, so setting
        // the dialog up again adds no second observer.
        voucherViewModel.redeemVoucherResult.observe(this, Observer {
            handleVoucherResult(it ?: return@Observer)
        })
    }

    /**
     * Example: selected code A and a returned list holding A with a message is a failure. A fail
     * event is tracked unless auto-applied, the first non-empty message in the list, which may
     * belong to another voucher, becomes the toast, and the callback is not called.
     */
    private fun handleVoucherResult(result: RedeemVoucher) {
        // A message on the voucher that was just applied means it was rejected
        val isVoucherError = result.inputSendoVouchers?.any {
            it.voucherMessage?.isNotEmpty() == true
                    && it.voucherCode == result.selectedVoucher?.voucherCode
        } == true
        if (isVoucherError) {
            if (!result.autoApplied) {
                activity?.let { ctx ->
                    CartTracker.trackCartVoucherWalletClick(
                        context = ctx,
                        walletType = "sendo_voucher",
                        action = "choose",
                        voucherCode = result.selectedVoucher?.voucherCode,
                        status = "fail",
                    )
                }


            }

            voucherViewModel.toastMessage.value = result.inputSendoVouchers
                ?.firstOrNull { it.voucherMessage.isNullOrEmpty().not() }?.voucherMessage
        } else {
            if (!result.autoApplied) {
                // Example: selected code B with returned list [A] tracks "deselect"; a list
                // containing B tracks "choose", and a null list also gives "deselect".
                val status = result.inputSendoVouchers?.let {
                    if (it.any { voucher -> voucher.voucherCode == result.selectedVoucher?.voucherCode }) "choose" else "deselect"
                } ?: run {
                    "deselect"
                }
                activity?.let { ctx ->
                    CartTracker.trackCartVoucherWalletClick(
                        context = ctx,
                        walletType = "sendo_voucher",
                        action = status,
                        voucherCode = result.selectedVoucher?.voucherCode,
                        status = "pass",
                    )
                }
            }
            // Clears any earlier error toast before the caller sees the result; the sheet closes
            // only when the result asks for it.
            voucherViewModel.toastMessage.value = null
            callback.invoke(result)
            if (result.closePopup) {
                dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnApply) {
            activity?.let { ctx ->
                CartTracker.trackCartVoucherWalletClick(
                    context = ctx,
                    walletType = "sendo_voucher",
                    action = "apply",
                )
            }
            dismiss()
        } else if (v == binding.btnRedeem) {
            // Redeem does nothing unless the field holds non-blank text.
            if (binding.edtVoucherCode.getText() != null && binding.edtVoucherCode.getText().isNullOrEmpty().not() &&
                binding.edtVoucherCode.getText()?.trim().toString().isNotEmpty()
            ) {
                voucherViewModel.toastMessage.value = null

                val data = VoucherData()
                // Example: "  abc " is sent as "ABC", trimmed and upper-cased with the device
                // locale.
                data.voucherCode = binding.edtVoucherCode.getText()?.trim().toString().uppercase(Locale.getDefault())
                // A typed code always asks to close the popup and is sent as a selected voucher.
                data.isClosePopup = true
                applyVouchers(data, true)
            }
        } else if (v == binding.root) {
            hideKeyboard()
        }
    }

    /**
     * The map keys are dropped; selected products are regrouped by shop (an item's id is its
     * header's shop id) before being sent.
     */
    fun applyVouchers(data: VoucherData, isClosePopup: Boolean) {
        // Products that are null land in the group with key 0.
        voucherViewModel.applyVouchers(
            itemsMap = itemSelectedMap.values
                .groupBy { it?.id ?: 0 },
            voucher = data,
            voucherSelected = isClosePopup
        )
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Switches the redeem button to its default text style for non-blank input; blank or empty
        // input gives the disable style and clears any toast.
        if (s.isNullOrEmpty().not() && s?.trim().toString().isNotEmpty()) binding.btnRedeem.setTextStyleDefault(
            7
        )
        else {
            voucherViewModel.toastMessage.value = null
            binding.btnRedeem.setTextStyleDisable(3)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Unselected tabs return to the regular sub style, the counterpart of onTabSelected below.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            this.findViewById<SddsSendoTextView>(ViewIds.tvTabTitle).setStyleTextView(
                R.style.body_14_reg_sub
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard while the text field is still reachable, before the base dismissal
        // runs.
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            this.findViewById<SddsSendoTextView>(ViewIds.tvTabTitle).setStyleTextView(
                R.style.body_14_bold_highlight
            )
        }
    }

    private fun onCloseClicked(view: View) {
        activity?.let { ctx ->
            CartTracker.trackCartVoucherWalletClick(
                context = ctx,
                walletType = "sendo_voucher",
                action = "close",
            )
        }
        dismiss()
    }

    companion object {
        /**
         * Passes everything straight to the constructor rather than through arguments, so none of
         * it survives re-creation; onCreate dismisses the sheet in that case.
         */
        fun newInstance(
            sendoVoucher: Voucher?,
            isSelectedProduct: Boolean,
            itemSelectedMap: HashMap<String, CartItem2.ProductItem?>,
            callback: (RedeemVoucher) -> Unit
        ): SendoVoucherBottomSheetFragment =
            SendoVoucherBottomSheetFragment(
                sendoVoucher, isSelectedProduct, itemSelectedMap, callback
            )
    }
}
