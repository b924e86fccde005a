/*
 * Shows one order's details in a RecyclerView, with a grey and a red action button whose labels
 * and visibility come from DetailOrderViewModel. newInstance stores the use cases and the order
 * id, onCreate reads the id, and onActivityCreated builds view models, observers and the list,
 * then requests the detail and wires the buttons. Results and events come back through LiveData
 * observers that update the list, the buttons and toasts, or start follow-up calls. A button click
 * picks its action by comparing the button's current text with string resources. The order values
 * those actions need are read from the adapter's current items.
 */
package com.garlano.list_order.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.list_order.R
import com.garlano.list_order.presentation.dialog.ComplainDialog
import com.garlano.list_order.presentation.dialog.InforPaymentDialog
import com.garlano.list_order.presentation.dialog.OrderNoteDetailDialog
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.PaymentTransferInfo
import com.garlano.ui.base.BaseActivity
import kotlinx.android.synthetic.main.fragment_detail_order.*
import unnamed.ApiClient
import unnamed.ConfirmReceiveOrderUsecase
import unnamed.DetailOrderAdapter
import unnamed.DetailOrderViewModel
import unnamed.GetListProductHashUsecase
import unnamed.GetOrderDetailUseCase
import unnamed.ItemCheckOut
import unnamed.ItemProduct
import unnamed.ListOrderViewModel
import unnamed.NetworkUtils
import unnamed.OrderTrackingLogger
import unnamed.Pair2
import unnamed.UnitValue
import unnamed.TabOrderViewModel
import unnamed.setSafeClickListener

class DetailOrderFragment : Fragment(),
    DetailOrderAdapter.Listener {
    companion object Factory {
        /**
         * Only incrementID goes into the arguments bundle. The three use cases are kept in plain
         * fields, so they exist only on instances built here, and setupViewModels hands them to
         * the view models.
         */
        fun newInstance(
            incrementID: String,
            getOrderDetailUsecase: GetOrderDetailUseCase?,
            getListProductHashUsecase: GetListProductHashUsecase?,
            confirmReceiveOrderUsecase: ConfirmReceiveOrderUsecase?
        ): DetailOrderFragment {
            return DetailOrderFragment().apply {
                this.listProductHashUsecase = getListProductHashUsecase
                this@apply.orderDetailUsecase = getOrderDetailUsecase
                this@apply.confirmReceiveOrderUsecase = confirmReceiveOrderUsecase
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putString("incrementID", incrementID)
                }
            }
        }
    }

    /**
     * Created in setupRecyclerView. Until then, every getter below returns its default value.
     */
    private var adapter: DetailOrderAdapter? = null
    /**
     * Scoped to the activity, so other fragments of the same activity that ask for
     * ListOrderViewModel share this instance and its events.
     */
    private var actionViewModel: ListOrderViewModel? = null
    /**
     * Scoped to this fragment, and so is repurchaseViewModel.
     */
    private var orderViewModel: DetailOrderViewModel? = null
    private var orderDetailUsecase: GetOrderDetailUseCase? = null
    private var confirmReceiveOrderUsecase: ConfirmReceiveOrderUsecase? = null
    private var listProductHashUsecase: GetListProductHashUsecase? = null

    private var repurchaseViewModel: TabOrderViewModel? = null

    /**
     * Set from the arguments in onCreate and null if the key is missing. Every caller substitutes
     * "" for null.
     */
    private var incrementId: String? = ""

    /**
     * Recomputed from the header item each time order items arrive in onOrderItemsLoaded.
     */
    private var ratingMessage = ""

    private var spanCount = 3

    override fun onRatingRequested() {
        // A rating started from the list passes true and the fixed pair (2, ""). The button paths
        // pass false and the pair from ratingInfo.
        actionViewModel?.postMoveRating(true, ratingMessage, 2, "", false)
    }

    override fun onCancelOrderRequested() {
        actionViewModel?.setIncrementIdCancel(incrementId ?: "")
    }

    /**
     * Uses the id supplied by the adapter, not the fragment's incrementId.
     */
    override fun onRefundRequested(incrementId: String) {
        actionViewModel?.setRefundIncrementId(incrementId)
    }

    override fun hideRepaymentButton() {
        // The red button is hidden only while its label is the repayment text. The whole button
        // bar is hidden only when the grey button is already gone too, so a visible grey button
        // keeps the bar shown.
        if (tvRed.text.equals(resources.getString(R.string.repayment))) {
            tvRed.visibility = View.GONE
            if (tvGrey.visibility == View.GONE) {
                lnButton.visibility = View.GONE
            }
        }
    }

    override fun showOrderNote(note: String) {
        // Shown through childFragmentManager and tagged with the class name, as are the other
        // dialogs here.
        OrderNoteDetailDialog(
            context = requireContext(),
            title = requireContext().getString(R.string.note_for_shop),
            note = note
        )
            .show(
                childFragmentManager,
                OrderNoteDetailDialog::class.java.name
            )
    }

    override fun showPaymentInfo(paymentTransferInfo: PaymentTransferInfo) {
        InforPaymentDialog(requireContext(), paymentTransferInfo).show(
            childFragmentManager,
            InforPaymentDialog::class.java.name
        )
    }

    override fun showComplainDialog() {
        ComplainDialog(context = requireContext(), buttonComplaintClick = object :
            ComplainDialog.ComplainListener {
            override fun onWebViewClick() {
                // Hands the help-centre address to the shared view model and then logs the action.
                actionViewModel?.setUrl("https://help.store.example/hc/vi/categories/115000167331")
                OrderTrackingLogger.trackEvent(requireContext(), OrderTrackingLogger.helpCenterAction())
            }

            override fun onChatWithShopClick() {
                // findViewHolderForAdapterPosition returns null for positions with no laid-out
                // holder, and the safe cast skips other holder types. As a result, only the
                // DetailViewHolders currently bound are rebound with their item's mainDetailOrder.
                adapter?.items?.forEachIndexed { index, itemDetailOrder ->
                    (rvDetailOrder.findViewHolderForAdapterPosition(index) as? DetailOrderAdapter.DetailViewHolder)?.bindDetail(
                        itemDetailOrder.mainDetailOrder
                    )
                }
                OrderTrackingLogger.trackEvent(requireContext(), OrderTrackingLogger.complainAction())
            }

            override fun onComplaintClick() {
                (context as? BaseActivity)?.let {
                    // The two ApiClient strings are joined and used as a format pattern.
                    // incrementId is placed wherever that pattern has a specifier such as %s, and
                    // a null id is formatted as "null".
                    it.navigator?.goToWebUrl(context = context, url = "${ApiClient.instance.getReturnsUrl()}${ApiClient.instance.getSendRequestPath()}".format(
                        incrementId
                    )
                    )
                }
                OrderTrackingLogger.trackEvent(requireContext(), OrderTrackingLogger.orderLinkAction())
            }

        })
            .show(childFragmentManager, ComplainDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it. The synthetic view references used below
        // resolve against this view.
        return inflater.inflate(R.layout.fragment_detail_order, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreate has set incrementId, so the first request in initScreen already has
        // the order id. The buttons are wired after the view models exist.
        initScreen()
        bindButtonClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incrementId = it.getString("incrementID")
        }
    }

    override fun onDestroyView() {
        // The adapter is released while the view, and so rvDetailOrder, still exists, before
        // super.onDestroyView.
        if (rvDetailOrder.adapter is DetailOrderAdapter) {
            (rvDetailOrder.adapter as DetailOrderAdapter).release()
        }
        super.onDestroyView()
    }

    /**
     * onResume runs after onActivityCreated. On first display with a connection, the detail is
     * therefore requested both here and in initScreen, and each later resume refreshes it only
     * here.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            if (NetworkUtils.isNetworkConnected(it)) {
                orderViewModel?.doUseCaseGetOrderDetail(incrementId ?: "")
            }
        }
    }

    private fun onGreyButtonClick(view: View) {
        // The first branch whose string matches the current label wins. A label that matches none
        // does nothing. Labels come from onGreyTextChanged, fed by the view model.
        when {
            tvGrey.text.toString() == resources.getString(R.string.repurchase) -> {
                tvGrey.contentDescription = "btn_reporder"
                // The result comes back through productHashLiveData and is handled by
                // onPaymentInfoChanged.
                repurchaseViewModel?.loadProductHash(
                    orderItems,
                    shopId,
                    isReorderable,
                    isPrePaid
                )
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.repurchaseAction()
                )
            }
            tvGrey.text.toString() == resources.getString(R.string.confirm_payment) -> {
                tvGrey.contentDescription = "btn_confirm_payment"
                (requireContext() as? BaseActivity)?.let {
                    it.navigator?.goToShopById(
                        context, null,
                        "https://www.shop.example/general/login/get-session-app/?redirect_url=" + sessionKey
                    )
                }
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.confirmPaymentAction()
                )
            }
            tvGrey.text.toString() == resources.getString(R.string.confirm_receive_order) -> {
                // The confirm call itself is made in onOrderStatusRefresh, which observes
                // getCompletedEvent.
                orderViewModel?.emitCompletedEvent()
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.confirmReceiveAction()
                )
            }
            tvGrey.text.toString() == resources.getString(R.string.confirm_otp) -> {
                // The bundle keys are "username" and "increment-id", unlike the "incrementID"
                // argument key.
                Bundle().apply {
                    putString("username", username)
                    putString("increment-id", incrementId)
                }.let { bundle ->
                    (requireContext() as? BaseActivity)?.let {
                        it.navigator?.goToBundleScreen(requireContext(), bundle)
                    }
                }
                // Logged with the same action as the confirm-payment branch.
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.confirmPaymentAction()
                )
            }
            tvGrey.text.toString() == resources.getString(R.string.repayment) -> {
                tvGrey.contentDescription = "btn_repayment"
                actionViewModel?.setTrackingNumber(incrementId ?: "")
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.repaymentAction()
                )
            }
            // This branch only navigates and logs no tracking event.
            tvGrey.text.toString() == resources.getString(R.string.group_buy_order_detail_home) -> {
                tvGrey.contentDescription = "btn_go_home"
                (requireContext() as? BaseActivity)?.let {
                    it.navigator?.goToPickerForResult(context)
                }
            }
            tvGrey.text.toString() == resources.getString(R.string.rating) -> {
                // ratingInfo is computed from the header item at click time, so it reflects the
                // items currently in the adapter.
                actionViewModel?.postMoveRating(
                    false,
                    ratingMessage,
                    ratingInfo.first,
                    ratingInfo.second,
                    false
                )

                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.ratingAction()
                )
            }
        }
    }

    /**
     * Mirrors onGreyButtonClick branch for branch. A change to one action must be repeated in the
     * other, or the same label would act differently on each button.
     */
    private fun onRedButtonClick(view: View) {
        when {
            tvRed.text.toString() == resources.getString(R.string.repurchase) -> {
                tvRed.contentDescription = "btn_reporder"
                repurchaseViewModel?.loadProductHash(
                    orderItems,
                    shopId,
                    isReorderable,
                    isPrePaid
                )
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.repurchaseAction()
                )
            }
            tvRed.text.toString() == resources.getString(R.string.confirm_payment) -> {
                tvRed.contentDescription = "btn_confirm_payment"
                (requireContext() as? BaseActivity)?.let {
                    it.navigator?.goToShopById(
                        context, null,
                        "https://www.shop.example/general/login/get-session-app/?redirect_url=" + sessionKey
                    )
                }

                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.confirmPaymentAction()
                )
            }

            tvRed.text.toString() == resources.getString(R.string.confirm_receive_order) -> {

                orderViewModel?.emitCompletedEvent()

                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.confirmReceiveAction()
                )
            }
            tvRed.text.toString() == resources.getString(R.string.confirm_otp) -> {
                Bundle().apply {
                    putString("username", username)
                    putString("increment-id", incrementId)
                }.let { bundle ->
                    (requireContext() as? BaseActivity)?.let {
                        it.navigator?.goToBundleScreen(requireContext(), bundle)
                    }
                }
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.confirmPaymentAction()
                )
            }
            tvRed.text.toString() == resources.getString(R.string.repayment) -> {
                tvRed.contentDescription = "btn_repayment"
                actionViewModel?.setTrackingNumber(incrementId ?: "")
                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.repaymentAction()
                )
            }
            tvRed.text.toString() == resources.getString(R.string.group_buy_order_detail_home) -> {
                tvRed.contentDescription = "btn_go_home"
                (requireContext() as? BaseActivity)?.let {
                    it.navigator?.goToPickerForResult(context)
                }
            }
            tvRed.text.toString() == resources.getString(R.string.rating) -> {
                actionViewModel?.postMoveRating(
                    false,
                    ratingMessage,
                    ratingInfo.first,
                    ratingInfo.second,
                    false
                )

                OrderTrackingLogger.trackClick(
                    requireContext(),
                    trackingCode,
                    incrementId ?: "",
                    OrderTrackingLogger.ratingAction()
                )
            }
        }
    }

    fun bindButtonClicks() {
        // Both handlers read the label at click time, so later label changes from the view model
        // take effect without rebinding.
        tvGrey.setSafeClickListener {
            onGreyButtonClick(it)
        }

        tvRed.setSafeClickListener {
            onRedButtonClick(it)
        }
    }

    /**
     * Forwards the shop id, the product hash list and the two flags from the loadProductHash
     * result to the navigator.
     */
    private fun onPaymentInfoChanged(sp: ItemCheckOut) {
        (requireContext() as? BaseActivity)?.let {
            it.navigator?.requestPermissions(
                sp.shopID,
                sp.listProductHash,
                sp.isPaylater,
                sp.isInstallment, requireContext()
            )
        }

    }

    private fun onOrderRefresh(ib: UnitValue) {
        // Runs for every dialogEvent emission, ignores its value, and reloads the current order.
        orderViewModel?.doUseCaseGetOrderDetail(incrementId ?: "")
    }


    /**
     * Reached after emitCompletedEvent from either button; it asks the view model to confirm
     * receipt of this order.
     */
    private fun onOrderStatusRefresh(ib: Unit) {
        orderViewModel?.doUseCaseConfirmReceiveOrder(incrementId ?: "")
    }

    private fun onToastRequested(ur: Pair<Int, Int>) {
        // first is a string resource id and second a Toast duration such as Toast.LENGTH_SHORT.
        Toast.makeText(requireContext(), ur.first, ur.second).show()
    }


    /**
     * Registered on the same dialogEvent as onOrderRefresh, so each emission reaches both
     * observers.
     */
    private fun onOrderDetailRefresh(ib: UnitValue) {
        orderViewModel?.doUseCaseGetOrderDetail(incrementId ?: "")
    }

    private fun onGreyTextChanged(ur: Pair<String, Int>) {
        // The pair carries the label and a View visibility constant such as View.GONE.
        // onRedTextChanged handles the red button the same way.
        tvGrey.text = ur.first
        tvGrey.visibility = ur.second
    }

    private fun onRedTextChanged(ur: Pair<String, Int>) {
        tvRed.text = ur.first
        tvRed.visibility = ur.second
    }

    private fun onOrderItemsLoaded(list: List<ItemDetailOrder>?) {
        // A null list means the load failed. The previous items stay in place and an error toast
        // is shown.
        if (list != null) {
            adapter?.updateItems(items = list)
        }
        if (list == null) {
            Toast.makeText(
                context,
                getString(R.string.error_api_message),
                Toast.LENGTH_LONG
            ).show()
        }
        // Read after updateItems so that it uses the newly loaded header. The shimmer stops
        // whether or not the load succeeded.
        ratingMessage = getRatingMessage()
        shimmerLoadingOrderDetail.stopShimmer()
        shimmerLoadingOrderDetail.visibility = View.GONE
    }

    private fun onButtonVisibilityChanged(visibility: Int) {
        // Both buttons are hidden first and only the bar takes the new visibility. A button
        // reappears only when a later text event sets its visibility.
        tvGrey.visibility = View.GONE
        tvRed.visibility = View.GONE
        lnButton.setVisibility(visibility)
    }

    fun setupViewModels() {
        // Fetching from a provider returns the existing instance for that scope, so the use case
        // assignments below overwrite the previous ones each time the view is rebuilt.
        actionViewModel = ViewModelProvider(requireActivity()).get(ListOrderViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(DetailOrderViewModel::class.java)
        repurchaseViewModel = ViewModelProvider(this@DetailOrderFragment).get(
            TabOrderViewModel::class.java
        )
        orderViewModel?.orderDetailUseCase = orderDetailUsecase
        orderViewModel?.confirmReceiveUseCase = confirmReceiveOrderUsecase

        repurchaseViewModel?.addToCartUseCase = listProductHashUsecase
    }

    fun setupRecyclerView() {
        val items = mutableListOf<ItemDetailOrder>()
        rvDetailOrder.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The trailing lambda receives the text to share and opens a chooser for a plain-text
        // send, titled with the group_by_invite string.
        adapter = DetailOrderAdapter(items, this, this) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.putExtra(Intent.EXTRA_SUBJECT, activity?.getString(R.string.group_by_invite))
            intent.putExtra(Intent.EXTRA_TEXT, it)
            activity?.startActivity(
                Intent.createChooser(
                    intent,
                    activity?.getString(R.string.group_by_invite)
                )
            )
        }
        rvDetailOrder.adapter = adapter
        // The list starts empty, and the shimmer stays visible until onOrderItemsLoaded hides it.
        adapter?.updateItems(items = items)
    }

    fun observeLiveData() {
        // Every observer is bound to viewLifecycleOwner, so each is removed when the view is
        // destroyed and registered again when the view is rebuilt.
        repurchaseViewModel?.productHashLiveData?.observe(viewLifecycleOwner,
            Observer(::onPaymentInfoChanged)
        )
        actionViewModel?.dialogEvent?.observe(viewLifecycleOwner,
            Observer(::onOrderRefresh)
        )
        orderViewModel?.getCompletedEvent()?.observe(viewLifecycleOwner,
            Observer(::onOrderStatusRefresh)
        )
        orderViewModel?.getStatusBadge()?.observe(viewLifecycleOwner,
            Observer(::onToastRequested)
        )
        actionViewModel?.dialogEvent?.observe(viewLifecycleOwner,
            Observer(::onOrderDetailRefresh)
        )
        orderViewModel?.getSecondaryButtonText()?.observe(viewLifecycleOwner,
            Observer(::onGreyTextChanged)
        )
        orderViewModel?.getPrimaryButtonText()?.observe(viewLifecycleOwner,
            Observer(::onRedTextChanged)
        )
        orderViewModel?.getOrderDetails()?.observe(viewLifecycleOwner,
            Observer(::onOrderItemsLoaded)
        )
        orderViewModel?.getButtonsVisibility()?.observe(viewLifecycleOwner,
            Observer(::onButtonVisibilityChanged)
        )
    }

    /**
     * View models must exist before observeLiveData, because the safe calls there skip
     * registration while they are null. The adapter is created before the first load request.
     */
    fun initScreen() {
        setupViewModels()
        observeLiveData()
        setupRecyclerView()
        orderViewModel?.doUseCaseGetOrderDetail(incrementId ?: "")
    }


    // The order values below are read from the last item of type 4
    val isReorderable: Boolean
        get() {
            // Returns that item's isPaylater value. It is false when there is no adapter or no
            // type-4 item.
            return adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.isPaylater ?: false
        }

    val orderItems: MutableList<ItemProduct>
        get() {
            // A fresh empty list is returned when no type-4 item exists.
            return adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.listItemProduct ?: mutableListOf()
        }

    val sessionKey: String
        get() {
            return (adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.confirmPaymentUrl) ?: ""
        }

    val username: String
        get() {
            return (adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.username) ?: ""
        }

    val isPrePaid: Boolean
        get() {
            // Returns that item's isInstallment value, with the same false default.
            return (adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.isInstallment) ?: false
        }

    val shopId: String
        get() {
            return (adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.shopID) ?: ""
        }

    val trackingCode: String
        get() {
            return (adapter?.items?.findLast {
                it.type == 4
            }?.mainDetailOrder?.trackingCode) ?: ""
        }

    /**
     * The order's id, which the rating screens ask the rating server for. Uses the first header
     * item, while ratingInfo uses the last one. The two differ only if more than one header item
     * exists.
     */
    fun getRatingMessage(): String {
        // find returns the first header item, and "" when there is none.
        return adapter?.items?.find {
            it.type == DetailOrderAdapter.HEADER_TYPE
        }?.mainDetailOrder?.orderID ?: ""
    }

    val ratingInfo: Pair2<Int, String>
        get() {
            var name = ""
            var type = 0
            Pair2(0, "")
            // Used unchanged when the adapter holds no header item.
            var mainDetailOrder: ItemDetailOrder = ItemDetailOrder()

            // The loop keeps overwriting, so the last header item wins.
            adapter?.items?.forEach {
                if (it.type == DetailOrderAdapter.HEADER_TYPE)
                    mainDetailOrder = it
            }

            // Exactly one product gives (1, its product id). Otherwise a product the server names
            // for direct rating gives (1, that id), e.g. 3 gives (1, "3"). Otherwise the product count
            // is returned with an empty id, e.g. (0, "") for no products.
            if (mainDetailOrder.mainDetailOrder.listItemProduct.size == 1) {
                name = mainDetailOrder.mainDetailOrder.listItemProduct[0].productId
                type = 1
            } else if (mainDetailOrder.mainDetailOrder.directRatingProductId > 0) {
                name = mainDetailOrder.mainDetailOrder.directRatingProductId.toString()
                type = 1
            } else {
                // With three products and no direct product id, this gives (3, "").
                type = mainDetailOrder.mainDetailOrder.listItemProduct.size
            }

            return Pair2(type, name)
        }

}
