/*
 * Shows a bottom sheet that lists the open group-buy groups for one product and lets the user pick
 * a group, set a quantity and join. The setters must run before the dialog is set up, because
 * setupDialog reads the view model, the product and the activity. setupDialog subscribes to the
 * GroupBuyController LiveData once, inflates the layout and calls renderGroups. renderGroups
 * builds one ItemGroupBuyView per GroupInfo and wires up the stepper and the action button. The
 * chosen group lives in viewModel.selectedGroup and is mirrored in each GroupInfo.isSelect flag
 * and each row's invited state. Joining runs createGroup, then addToCart, then opens checkout; a
 * logged-out user is sent to a deep link instead.
 */
package com.garlano.module.product2.view.groupbuy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.group_buy.model.GroupInfo
import com.garlano.model.CartAddingRes
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.module.productV3.view.groupbuy.ItemGroupBuyView
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import unnamed.AppConfig2
import unnamed.BuyBottomController
import androidx.databinding.DataBindingUtil
import unnamed.CheckoutStepBinding
import unnamed.DismissCallback
import unnamed.DisplayUtils2
import unnamed.GroupBuyController
import unnamed.NumberFormatter2
import unnamed.PriceFormatter
import unnamed.openGroupBuyCheckout
import unnamed.ProductDetailViewModel
import unnamed.SnackbarToast
import unnamed.UserSessionCache
import unnamed.ViewBindings
import unnamed.setDebouncedClickListener

class ListGroupsDialogFragment : SddsBottomSheetDialog() {

    /**
     * Needed by the action button, which does nothing while this is null, and by the rules button,
     * which uses its fragment manager.
     */
    var productActivity: ProductDetailActivity? = null
    var dismissCallback: DismissCallback? = null
    /**
     * Built in observeViewModel around productDetail and used only to add the item to the cart
     * after the group is created.
     */
    private var productDetailViewModel: ProductDetailViewModel? = null
    /**
     * Holds the last shown toast so it can be cancelled before the next one, but only when the
     * instance is a Toast.
     */
    var snackbarToast: SnackbarToast? = null
    /**
     * Cached root view; once it is non-null, later setupDialog calls skip observing and inflating
     * and only reattach it.
     */
    var contentView: View? = null

    private var binding: CheckoutStepBinding? = null
    var viewModel: GroupBuyController? = null
    var productDetail: ProductDetail? = null
    /**
     * Replaced on each groups emission; the click handler changes the isSelect flags in place.
     */
    var groupInfos: List<GroupInfo> = emptyList()

    /**
     * Reset from productDetail.quantitySelect on every render and written back on each stepper
     * change, so the product keeps the last choice.
     */
    var quantity = 1
    private var bottomController: BuyBottomController? = null

    /**
     * Together with the setters below, this must run before the dialog is shown, since setupDialog
     * reads these fields on its first call.
     */
    fun setGroupBuyVM(vm: GroupBuyController?) {
        viewModel = vm
    }

    fun setProductDetailActivity(activity: ProductDetailActivity?) {
        productActivity = activity
    }

    /** The product whose group-buy offer the dialog lists (the page's getGroupBuyInfo). */
    fun setGroupBuyInfo(detail: ProductDetail?) {
        productDetail = detail
    }

    fun setBuyBottomController(controller: BuyBottomController?) {
        bottomController = controller
    }

    /**
     * Resets the controller first so earlier state does not carry over, then binds observers to
     * this fragment; binding may still be null here, so every view access is null-safe.
     */
    private fun observeViewModel() {
        viewModel?.reset()
        productDetailViewModel = ProductDetailViewModel(productDetail)
        // A null list counts as empty, and each emission rebuilds every row.
        viewModel?.groups?.observe(this) { groups ->
            groupInfos = groups ?: emptyList()
            renderGroups()
        }
        viewModel?.toastMessage?.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showToast(message)
            }
        }
        // No selection gives a greyed, disabled button showing the offer's price; a selection
        // gives a red, enabled button showing that group's total.
        viewModel?.selectedGroup?.observe(this) { group ->
            if (group == null) {
                //setBackGroundColor
                context?.let { context ->
                    binding?.stepContainer?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_ripple_grey_50_corner_4)
                    binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvTitle)
                        ?.setStyleTextView(R.style.body_14_bold_disable)


                    binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvGBPrice)
                        ?.setStyleTextView(R.style.body_12_med_disable)

                }

                binding?.stepContainer?.isEnabled = false
                val groupBuyInfo = productDetail?.groupBuyInfo
                // Shows a range when the bounds differ, e.g. price 100000 and priceMax 150000 give
                // both values formatted and joined by a dash; when both are null they compare
                // equal and the single-price branch runs.
                if (groupBuyInfo?.price != groupBuyInfo?.priceMax) {
                    binding?.titleText?.text =
                        "${PriceFormatter.formatLong(productDetail?.groupBuyInfo?.price)}đ - " +
                                "${PriceFormatter.formatLong(productDetail?.groupBuyInfo?.priceMax)}đ"
                } else {
                    binding?.titleText?.text =
                        "${PriceFormatter.formatLong(productDetail?.groupBuyInfo?.price)}đ"
                }
            } else {


                context?.let { context ->
                    binding?.stepContainer?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_ripple_rec_red_radius_4)
                    binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvTitle)
                        ?.setStyleTextView(R.style.body_14_bold_invert)
                    binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvGBPrice)
                        ?.setStyleTextView(R.style.body_12_med_invert)

                }
                binding?.stepContainer?.isEnabled = true
                // Total is the group price times quantity, e.g. 50000 × 3 = 150000; a null price
                // passes null to the formatter.
                binding?.titleText?.text =
                    "${NumberFormatter2.formatLong((group.price?.times(quantity)))}đ"
            }
        }

    }

    /**
     * Removes the highlight from the row that matches the current selection, then posts null; the
     * post is asynchronous, so the button resets only when the observer runs.
     */
    private fun clearSelection() {
        binding?.actionContainer?.children?.forEach {
            val item = (it as? ItemGroupBuyView)
            if (item?.groupInfo?.groupHash == viewModel?.selectedGroup?.value?.groupHash) {
                item?.setInvitedState(false)
            }
        }
        viewModel?.selectedGroup?.postValue(null)
    }


    /**
     * A null message is shown as an empty string; the 72 dp value is converted to pixels for the
     * current display.
     */
    fun showToast(message: String?) {
        if (snackbarToast != null && snackbarToast is Toast) {
            (snackbarToast as Toast).cancel()
        }
        context?.let { context ->
            snackbarToast =
                SnackbarToast.create(
                    context,
                    message ?: "",
                    DisplayUtils2.dipToPx(context, 72f)
                ).apply { show() }
        }
    }


    private fun showLoading() {
        binding?.emptyView?.isVisible = true
        binding?.emptyView?.showLoading()
    }

    /**
     * Removes all rows and rebuilds them, then rebinds the stepper and the action button, so each
     * call also resets quantity from productDetail.
     */
    private fun renderGroups() {

        binding?.actionContainer?.removeAllViews()
        groupInfos.forEach { item ->
            val view = context?.let { ItemGroupBuyView(it) }

            // The lambda marks this row's group as timed out whenever ItemGroupBuyView calls it;
            // clicks check that flag later.
            view?.setGroupInfo(item) {
                view.groupInfo?.isTimeOut = true
            }
            view?.setMargin(8f)
            // A timed-out group cannot be picked. Otherwise the selection is set at once with
            // value, so the button updates, and only the row with the matching hash is
            // highlighted.
            view?.setOnClickListener {
                if (view.groupInfo?.isTimeOut == true) {
                    showToast("Nhóm đã hết thời gian chờ. Vui lòng chọn nhóm khác.")
                    return@setOnClickListener
                }
                viewModel?.selectedGroup?.value = view.groupInfo
                groupInfos.forEach {
                    it.isSelect = it.groupHash == view.groupInfo?.groupHash
                }
                binding?.actionContainer?.children?.forEach {
                    val item = (it as? ItemGroupBuyView)
                    item?.setInvitedState(item?.groupInfo?.groupHash == view.groupInfo?.groupHash)
                }
            }
            binding?.actionContainer?.addView(view)
        }
        // Uses the product's saved quantity, or 1 when it has none.
        binding?.stepper?.setTextQuatity(
            productDetail?.quantitySelect?.toString() ?: "1",
        )
        quantity = productDetail?.quantitySelect ?: 1
        binding?.stepper?.setIOnClick(object :
            SddsStepperHorizontalSm.OnStepperAction {
            override fun onPlus() {
                // This code sets no upper limit. The total is redrawn only while a group is
                // selected.
                quantity++
                binding?.stepper?.setTextQuatity(quantity.toString())
                productDetail?.quantitySelect = quantity
                viewModel?.selectedGroup?.value?.let {
                    binding?.titleText?.text =
                        "${NumberFormatter2.formatLong((it.price?.times(quantity)))}đ"
                }

            }

            override fun onMinus() {
                // Keeps quantity at least 1, so pressing minus at 1 does nothing.
                if (quantity > 1) {
                    quantity--
                    binding?.stepper?.setTextQuatity(quantity.toString())
                    productDetail?.quantitySelect = quantity
                    viewModel?.selectedGroup?.value?.let {
                        binding?.titleText?.text =
                            "${NumberFormatter2.formatLong((it.price?.times(quantity)))}đ"
                    }
                }

            }

            override fun onEditorDone() {
            }

            override fun onFocusChange(hasFocus: Boolean) {
            }
        }
        )

        // The 1000 ms debounce stops repeated taps from creating duplicate groups; nothing happens
        // while productActivity is null.
        binding?.stepContainer?.setDebouncedClickListener(1000) {
            productActivity
            ?.let {
                // The selected group can time out after it was picked, so the check runs again at
                // tap time and clears the stale choice.
                if (viewModel?.selectedGroup?.value?.isTimeOut == true) {
                    clearSelection()
                    showToast("Nhóm đã hết thời gian chờ. Vui lòng chọn nhóm khác.")
                    return@setDebouncedClickListener
                }
                if (UserSessionCache.accessor.isLoggedIn()) {
                    showLoading()
                    // Creates or joins the group for the selected hash. On success, adds
                    // productDetail to the cart and, only when the cart response carries a hash,
                    // dismisses and opens checkout with that hash, the created group hash (or
                    // empty) and the shop id (or "0"). If no hash comes back, only the loading
                    // view is hidden.
                    viewModel?.createGroup(
                        productDetail,

                        object : GroupBuyController.GroupBuyCallback {
                            override fun onSuccess(createGroupsRes: CreateGroupsRes?) {
                                productDetailViewModel?.addToCart(
                                    productDetail,
                                    object : ProductDetailViewModel.AddToCartListener {
                                        override fun onAddToCartSuccess(res: CartAddingRes?) {
                                            hideLoading()

                                            res?.data?.hash?.let { hash ->
                                                dismiss()
                                                activity?.let {

                                                    it.openGroupBuyCheckout(
                                                        hash,
                                                        createGroupsRes?.data?.groupHash
                                                            ?: "",
                                                        productDetail?.shopId?.toString() ?: "0"
                                                    )
                                                }

                                            }

                                        }

                                        override fun onAddToCartError() {
                                            hideLoading()
                                            showToast(
                                                context?.getString(R.string.can_t_add_to_cart)
                                            )

                                        }
                                    }
                                )
                            }

                            override fun onFailure() {
                                hideLoading()
                                showToast(viewModel?.errorMessage?.value.toString())
                            }

                        },
                        viewModel?.selectedGroup?.value?.groupHash
                    )


                } else {
                    // The logged-out path passes the selected group hash under "Gb_hash" to the
                    // BUY_GROUP deep link. The dialog dismisses even when the activity is not a
                    // ProductDetailActivityV3 and no link opens.
                    val bundle = Bundle()
                    bundle.putString("Gb_hash", viewModel?.selectedGroup?.value?.groupHash);
                    (activity as? ProductDetailActivityV3)?.openDeepLink(
                        AppConfig2.DeepLinkAction.BUY_GROUP,
                        bundle
                    )
                    dismiss()
                }
            }

        }


    }


    /**
     * Called for each dialog creation. Observing and inflating happen only on the first call; the
     * sheet options below are applied every time.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (contentView == null) {
            observeViewModel()

            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.gb_list_groups_bottom_sheet_dialog,
                    null,
                    false
                ) as CheckoutStepBinding?
            binding?.let {
                contentView = it.root
                val screenHeight =
                    DisplayUtils2.getScreenHeight(context)
                // Fixes the content height at three quarters of the screen, e.g. 2000 px gives
                // 1500 px.
                ViewBindings.setViewHeight(it.contentLayout, screenHeight * 3 / 4)
                renderGroups()
            }
        }
        setDraggable(true)
        attachContent(contentView, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
        setToolbarTitle(getString(R.string.group_buy_choose_group))
        setToolbarActionStyle(R.style.body_14_reg_link, R.color.color_ocean_blue_400)
        setRightButton(getString(R.string.group_buy_rule_title)) {
            // Hands the controller's rules (or an empty list) and this dialog's dismissCallback to
            // the rules sheet. This dialog is dismissed first; if productActivity is null, the
            // rules sheet is never shown.
            val ruleDialog = RuleDialogFragment()
            ruleDialog.rules = viewModel?.rules?.value ?: emptyList()
            ruleDialog.dismissCallback = dismissCallback
            dismiss()
            ruleDialog.show(productActivity?.supportFragmentManager ?: return@setRightButton, ruleDialog.tag)
        }

        // Calls onViewCreated with the cached root and the base class's savedState, since the view
        // is attached here.
        contentView?.let { onViewCreated(it, savedState) }
    }

    private fun hideLoading() {
        binding?.emptyView?.isVisible = false
        binding?.emptyView?.hideAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
