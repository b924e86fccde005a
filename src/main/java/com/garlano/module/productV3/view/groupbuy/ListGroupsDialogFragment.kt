/*
 * Shows a bottom sheet that lists group-buy groups from a GroupBuyController and lets the user
 * pick a group and a quantity. A logged-in user then creates a group through the controller, the
 * product is added to the cart, and checkout opens. A logged-out user is sent off through a deep
 * link. setupDialog inflates the binding and registers LiveData observers only once. The groups
 * observer replaces the list and rebuilds the rows through renderGroups, and the selectedGroup
 * observer sets whether the step container is enabled and what price the title shows. Selection is
 * kept in three places that must agree: the controller's selectedGroup, each GroupInfo.isSelect
 * flag, and each row's invited state.
 */
package com.garlano.module.productV3.view.groupbuy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.group_buy.model.GroupInfo
import com.garlano.model.CartAddingRes
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.module.productV3.view.groupbuy.rule.RuleDialogFragment
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import unnamed.AnalyticsHub
import androidx.databinding.DataBindingUtil
import unnamed.CollectionUtils
import unnamed.DisplayUtils2
import unnamed.GbListGroupsBottomSheetDialogBinding
import unnamed.GroupBuyBottomController
import unnamed.GroupBuyController
import unnamed.Logger4
import unnamed.NumberFormatter2
import unnamed.PriceFormatter
import unnamed.openGroupBuyCheckout
import unnamed.ProductDetailViewModel
import unnamed.AppConfig2
import unnamed.SnackbarToast
import unnamed.TrackingEvents
import unnamed.UserSessionCache
import unnamed.ViewBindings
import unnamed.setDebouncedClickListener

class ListGroupsDialogFragment : SddsBottomSheetDialog() {

    companion object {
        private const val TAG = "ListGroupsDialogFragment"
    }

    /**
     * These public fields are read in setupDialog and observeViewModel. If groupBuyViewModel is
     * still null when the sheet is first set up, no observers are registered and the list stays
     * empty.
     */
    var groupBuyViewModel: GroupBuyController? = null
    var productDetail: ProductDetail? = null
    var productActivity: ProductDetailActivity? = null
    var ruleCallback: GroupBuyBottomController? = null
    /**
     * Built in observeViewModel from whatever productDetail holds at that moment, and used only
     * for the add-to-cart step after a group is created.
     */
    private var cartAdder: ProductDetailViewModel? = null

    private var toast: SnackbarToast? = null
    /**
     * Also serves as the once-only flag: while it is non-null, setupDialog skips inflation and
     * observer registration.
     */
    var sheetView: View? = null

    private var binding: GbListGroupsBottomSheetDialogBinding? = null
    /**
     * These action values go into the "action" property of the tracking events.
     */
    private val chooseGroupAction = "choose_group"
    private val closeAction = "close"
    private val termAndConditionAction = "term_and_condition"

    /**
     * Replaced as a whole by onGroupsLoaded, while the isSelect flags on its items are changed in
     * place by clicks.
     */
    private var groups = CollectionUtils.emptyList<GroupInfo>()
    /**
     * Reset from productDetail.quantitySelect on every renderGroups call, and written back to it
     * on every stepper change, so both stay equal.
     */
    var quantity = 1

    private fun onGroupsLoaded(groupInfos: List<GroupInfo>?) {
        // A null list becomes empty, so renderGroups then removes every row.
        groups = groupInfos ?: CollectionUtils.emptyList<GroupInfo>()
        renderGroups()
    }

    private fun onErrorMessage(errorMessage: String?) {
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            showToast(errorMessage)
            // Posting an empty string stops the same message from showing again, because the check
            // above skips empty values.
            groupBuyViewModel?.errorMessage?.postValue("")
        }
    }

    /**
     * With no selection, the step container turns grey and disabled and the title shows the
     * product's price range. With a selection, it turns red and enabled and the title shows that
     * group's price times quantity.
     */
    private fun onSelectedGroupChanged(selectedItem: GroupInfo?) {
        if (selectedItem == null) {
            // The styles are applied only while the fragment has a context, but the enabled state
            // and the title are updated either way.
            val context: Context? = context
            if (context != null) {
                binding?.stepContainer?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_ripple_grey_50_corner_4)
                binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvTitle)
                    ?.setStyleTextView(R.style.body_14_bold_disable)
                binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvGBPrice)
                    ?.setStyleTextView(R.style.body_12_med_disable)
            }

            // Disable the step container
            binding?.stepContainer?.isEnabled = false

            // Set title price
            val minPrice = productDetail?.groupBuyInfo?.price
            val maxPrice = productDetail?.groupBuyInfo?.priceMax
            // If min and max differ, the title shows "<min>đ - <max>đ". If they are equal,
            // including both null, it shows a single price.
            if (minPrice != maxPrice) {
                binding?.titleText?.text = (PriceFormatter.formatLong(
                    productDetail?.groupBuyInfo?.price
                ) + "đ - "
                        + PriceFormatter.formatLong(productDetail?.groupBuyInfo?.priceMax) + "đ")
            } else {
                binding?.titleText?.text = PriceFormatter.formatLong(productDetail?.groupBuyInfo?.price) + "đ"
            }
        } else {
            val context: Context? = context
            if (context != null) {
                binding?.stepContainer?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_ripple_rec_red_radius_4)
                binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvTitle)
                    ?.setStyleTextView(R.style.body_14_bold_invert)
                binding?.stepContainer?.findViewById<SddsSendoTextView>(R.id.tvGBPrice)
                    ?.setStyleTextView(R.style.body_12_med_invert)
            }

            // Enable the step container
            binding?.stepContainer?.isEnabled = true

            // Set title price
            binding?.titleText?.text =
                NumberFormatter2.formatLong(selectedItem.price?.times(quantity)) + "đ"
        }
    }

    private fun onGroupItemClick(groupView: ItemGroupBuyView, clickedView: View) {
        // A timed-out group ignores clicks, with no selection and no tracking event.
        if (groupView.groupInfo?.isTimeOut == true) {
            return
        }

        // Setting value, not postValue, notifies the selectedGroup observer at once, which enables
        // the step container.
        groupBuyViewModel?.selectedGroup?.value = groupView.groupInfo
        Logger4.logVerbose(TAG, "Group buy clicked!!!")

        // Track the group selection
        trackGroupBuyEvent(
            groupView.groupInfo,
            action = chooseGroupAction
        )

        // Mark only the clicked group as selected
        for (groupInfo in groups) {
            // Selection is keyed by groupHash, so groups with the same hash all become selected
            // together.
            groupInfo.isSelect =
                (groupInfo.groupHash == groupView.groupInfo?.groupHash)
        }


        // Rows are matched by groupHash. Children that are not ItemGroupBuyView, such as loading
        // placeholders, are skipped.
        binding?.actionContainer?.also {
            (0 until it.childCount).map { index -> it.getChildAt(index) }.forEach { view ->
                val childView = view as? ItemGroupBuyView
                if (childView != null) {
                    val hash = childView.groupInfo?.groupHash
                    childView.setInvitedState(hash == groupView.groupInfo?.groupHash)
                }
            }
        }


    }

    private fun hideEmptyState() {
        binding?.emptyView?.visibility = View.GONE
        binding?.emptyView?.hideAll()
    }

    private fun observeViewModel() {
        groupBuyViewModel?.reset()
        // The cart helper takes productDetail as it is at this call. A later reassignment of
        // productDetail does not reach it.
        cartAdder = ProductDetailViewModel(productDetail)
        // All three observers use this fragment as the lifecycle owner, so they stop delivering
        // once it is destroyed.
        groupBuyViewModel?.groups?.observe(this) { groupInfos: List<GroupInfo>? ->
            onGroupsLoaded(
                groupInfos
            )
        }

        groupBuyViewModel?.errorMessage?.observe(this) { errorMessage: String? ->
            onErrorMessage(
                errorMessage
            )
        }

        groupBuyViewModel?.selectedGroup?.observe(this) { selectedItem: GroupInfo? ->
            onSelectedGroupChanged(
                selectedItem
            )
        }
    }

    /**
     * Only rows whose hash matches the current selection lose their invited state. This has to
     * read selectedGroup before the null is posted below, or nothing would match.
     */
    private fun clearGroupSelection() {
        binding?.actionContainer?.also {
            (0 until it.childCount).map { index -> it.getChildAt(index) }.forEach { view ->
                val childView = view as? ItemGroupBuyView
                if (childView?.groupInfo?.groupHash == groupBuyViewModel?.selectedGroup?.value?.groupHash) {
                    childView?.setInvitedState(false)
                }
            }
        }

        // postValue delivers the null to the observer later on the main thread, which then
        // disables the step container and restores the price range.
        groupBuyViewModel?.selectedGroup?.postValue(null)
    }

    private fun showEmptyState() {
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.emptyView?.showLoading()
    }

    /**
     * Show toast message.
     *
     * @param message Content of message.
     */
    private fun showToast(message: String?) {
        // Cancelling the previous toast keeps at most one message on screen. Nothing is shown if
        // the fragment has no context.
        toast?.cancel()
        context?.also {
            toast = SnackbarToast.create(
                it,
                message
                ?: "", DisplayUtils2.dipToPx(it, 72f)
            )
            toast?.show()
        }
    }

    /**
     * A null groupInfo is tracked as "not_purchased" with a null inviter and the "normal" screen
     * type. A non-null one is tracked as "purchased" with its schema and inviter.
     */
    private fun trackGroupBuyEvent(
        groupInfo: GroupInfo?,
        eventName: String = "group_buy_selection_popup_click",
        action: String? = null
    ) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.name = eventName
        val map: HashMap<String, Any?> =
            HashMap()
        trackingEvent.properties = map

        if (groupInfo != null) {
            map["group_type_id"] = groupInfo.schema
            map["purchase_status"] = "purchased"
            map["inviter_id"] = groupInfo.invitedId
            map["screen_type"] = if (groupInfo.isInvited == true) "invited" else "normal"
        } else {
            map["purchase_status"] = "not_purchased"
            map["inviter_id"] = null
            map["screen_type"] = "normal"
        }

        // Product identifiers come from productActivity's productDetail, not from this fragment's
        // productDetail field.
        val item = productActivity?.productDetail
        if (action != null) {
            map["action"] = action
        }
        map["item_id"] = item?.productId
        map["group_buy_id"] = item?.groupBuyInfo?.id
        map["source_block_id"] = item?.sourceBlockId
        map["source_page_id"] = item?.sourcePageId
        // The event is sent only when productActivity is set.
        productActivity?.let { AnalyticsHub.getInstance(it).trackEventAsync(trackingEvent) }
    }


    /**
     * Inflation and observers happen once. The toolbar, buttons and content attachment are applied
     * on every call.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view is inflated and the observers attached only once; when the dialog is set up
        // again the existing sheetView is reused so observers are not registered twice.
        if (sheetView == null) {
            observeViewModel()
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.gb_list_groups_bottom_sheet_dialog,
                    null,
                    false
                )
            binding?.let {
                sheetView = it.root
                val screenHeight = DisplayUtils2.getScreenHeight(context)
                // The content is held at three quarters of the screen height, so a 2000 px screen
                // gives 1500 px.
                ViewBindings.setViewHeight(it.contentLayout, (screenHeight * 3) / 4)
                renderGroups()
            }
        }

        attachContent(sheetView, dialog)
        setBehaviorState(4)
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
        setToolbarTitle(getString(R.string.group_buy_choose_group))
        setToolbarActionStyle(R.style.body_14_reg_link, R.color.color_ocean_blue_400)
        // The rule button tracks a term_and_condition event, passes the controller's rules (or an
        // empty list) to a new RuleDialogFragment, closes this sheet, and shows the rule dialog.
        setRightButton(
            getString(R.string.group_buy_rule_title)
        ) {
            Logger4.logVerbose(TAG, "The le clicked!!!")
            trackGroupBuyEvent(
                groupBuyViewModel?.selectedGroup?.value,
                action = termAndConditionAction
            )
            val ruleDialogFragment = RuleDialogFragment()
            ruleDialogFragment.setRules(
                groupBuyViewModel?.rules?.value ?: CollectionUtils.emptyList()
            )
            ruleDialogFragment.setPresenter(ruleCallback)
            dismiss()
            // The rule dialog is shown only if productActivity is set. Otherwise the sheet simply
            // closes.
            productActivity?.supportFragmentManager?.let { ruleDialogFragment.show(it, ruleDialogFragment.tag) }
        }
        // onViewCreated is called directly here, with sheetView and savedState.
        sheetView?.let { onViewCreated(it, savedState) }
    }

    private fun renderGroups() {
        // Every call rebuilds all rows from groups, so row views are new each time and any invited
        // state is set again only through later clicks.
        binding?.actionContainer?.removeAllViews()
        for (item in groups) {
            // Loading items become placeholder views with the shimmer stopped, and clicks on them
            // do nothing.
            if (item.isLoading) {
                val loading =
                    context?.let { ItemGroupBuyLoadingView(it) }
                loading?.stopShimmer()
                loading?.setMargin(8F)
                binding?.actionContainer?.addView(loading)

            } else {
                val groupView = context?.let { ItemGroupBuyView(it) }
                groupView?.also { view ->
                    view.setGroupInfo(item) {
                        view.groupInfo?.isTimeOut = true
                        if (view.groupInfo?.isSelect == true) {
                            clearGroupSelection()
                            showToast("Nhóm đã hết thời gian chờ. Vui lòng chọn nhóm khác.")
                        }
                    }
                    view.setMargin(8F)
                    view.setOnClickListener { clickedView ->
                        onGroupItemClick(view, clickedView)
                    }
                }


                binding?.actionContainer?.addView(groupView)

            }
        }

        // Setup steper
        binding?.stepper?.setTextQuatity(productDetail?.quantitySelect?.toString() ?: "1")
        // Quantity is read back from productDetail on each render, so a rebuild of the rows keeps
        // the value the user set.
        quantity = productDetail?.quantitySelect ?: 1
        binding?.stepper?.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
            override fun onMinus() {
                // Minus stops at 1, and plus has no upper bound.
                if (quantity > 1) {
                    quantity--
                    binding?.stepper?.setTextQuatity(quantity.toString())
                    productDetail?.quantitySelect = quantity
                    // The title is updated only while a group is selected; otherwise the price
                    // range stays.
                    groupBuyViewModel?.selectedGroup?.value?.let {
                        binding?.titleText?.text =
                            NumberFormatter2.formatLong(it.price?.times(quantity)) + "đ"
                    }
                }
            }

            override fun onPlus() {
                quantity++
                binding?.stepper?.setTextQuatity(quantity.toString())
                productDetail?.quantitySelect = quantity
                groupBuyViewModel?.selectedGroup?.value?.let {
                    binding?.titleText?.text =
                        NumberFormatter2.formatLong(it.price?.times(quantity)) + "đ"
                }
            }

            override fun onEditorDone() {
                // A blank or non-numeric entry is read as 0; zero or negative values fall back to
                // 1 and the field is rewritten.
                val enteredQuantity = binding?.stepper?.textQuatity?.toIntOrNull() ?: 0
                if (enteredQuantity > 0) {
                    // The field is parsed again here and has already been checked to be a positive
                    // number, so the fallback to the current quantity is not reached from this
                    // check.
                    quantity = binding?.stepper?.textQuatity?.toInt() ?: quantity
                } else {
                    quantity = 1
                    binding?.stepper?.setTextQuatity(quantity.toString())
                }
                productDetail?.quantitySelect = quantity
                groupBuyViewModel?.selectedGroup?.value?.let {
                    binding?.titleText?.text =
                        NumberFormatter2.formatLong(it.price?.times(quantity)) + "đ"
                }
            }

            override fun onFocusChange(focus: Boolean) {}
        })

        // Add action the step container
        binding?.stepContainer?.setDebouncedClickListener(1000L) {
            // Nothing happens without productActivity, in either the logged-in or the logged-out
            // path.
            if (productActivity == null) return@setDebouncedClickListener
            if (UserSessionCache.accessor.isLoggedIn()) {

                // The loading state stays visible until one of the callbacks below calls
                // hideEmptyState.
                showEmptyState()
                // createGroup receives the selected group's hash, or null if none is selected. On
                // success the product is added to the cart, and only after that is checkout
                // opened.
                groupBuyViewModel?.createGroup(
                    productDetail,
                    object :
                        GroupBuyController.GroupBuyCallback {
                        override fun onSuccess(createGroupsRes: CreateGroupsRes?) {
                            cartAdder?.addToCart(
                                productDetail,
                                object :
                                    ProductDetailViewModel.AddToCartListener {
                                    override fun onAddToCartSuccess(res: CartAddingRes?) {
                                        hideEmptyState()
                                        // If the cart response has no hash, the loading state is
                                        // removed but the sheet stays open and no message is
                                        // shown.
                                        val hash = res?.data?.hash ?: return
                                        dismiss()
                                        trackGroupBuyEvent(
                                            groupBuyViewModel?.selectedGroup?.value,
                                            "begin_check_out_group_buy"
                                        )
                                        activity?.let {
                                            // Checkout opens with the cart hash, the created
                                            // group's hash (or an empty string), and the shop id
                                            // as text (or "0").
                                            it.openGroupBuyCheckout(
                                                hash,
                                                createGroupsRes?.data?.groupHash ?: "",
                                                productDetail?.shopId?.toString() ?: "0"
                                            )
                                        }
                                    }

                                    override fun onAddToCartError() {
                                        hideEmptyState()
                                        // No toast is shown if the fragment is no longer
                                        // attached when this callback arrives.
                                        showToast(context?.getString(R.string.can_t_add_to_cart) ?: return)
                                    }
                                })
                        }

                        override fun onFailure() {
                            hideEmptyState()
                            // The toast text is whatever errorMessage holds at that moment, turned
                            // into a string.
                            showToast(groupBuyViewModel?.errorMessage?.value.toString())

                        }
                    },
                    groupBuyViewModel?.selectedGroup?.value?.groupHash
                )
            } else {
                // When logged out, the selection is tracked and the selected hash is passed under
                // "Gb_hash" to a BUY_GROUP deep link. The deep link opens only if the activity is
                // a ProductDetailActivityV3.
                trackGroupBuyEvent(
                    groupBuyViewModel?.selectedGroup?.value,
                    action = chooseGroupAction
                )

                val bundle = Bundle()
                bundle.putString(
                    "Gb_hash",
                    groupBuyViewModel?.selectedGroup?.value?.groupHash
                )
                (activity as? ProductDetailActivityV3)?.openDeepLink(AppConfig2.DeepLinkAction.BUY_GROUP, bundle)
                // The sheet closes even when the activity is not a ProductDetailActivityV3 and no
                // deep link opens.
                dismiss()
            }
        }
    }
}
