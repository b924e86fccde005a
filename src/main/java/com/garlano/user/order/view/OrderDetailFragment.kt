/*
 * Shows one order's details and runs the actions a user can take on it. Loading goes through
 * requestOrderAction, which asks the view model for the order and watches orderStatusData. Only on
 * "success" does it start watching orderData, whose order then reaches bindOrder and the
 * activity's update listeners. Cancel, cancel-delay and confirm-received actions each post a
 * result to the view model, then reload the order, scroll to the top and broadcast a success
 * action. Three receivers registered in onCreate and removed in onDestroy reload the page when
 * another screen reports a change, and every debounced click handler shares one lastClickTime.
 */
package com.garlano.user.order.view

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.material.snackbar.Snackbar
import com.garlano.rating_order.presentation.model.ItemSku
import com.garlano.rating_order.presentation.ui.list_sku.acitivity.ListSkuActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.ConfirmingReceivedOrder
import com.garlano.user.model.ContractUrls
import com.garlano.user.model.Order
import com.garlano.user.model.OrderCancelReason
import com.garlano.user.model.OrderProduct
import com.garlano.user.model.OrderRefer
import com.garlano.user.model.ShopInfo
import com.garlano.user.order.viewmodel.DialogRatingSetup
import com.garlano.user.view.UserActivity
import java.io.IOException
import unnamed.AnalyticsTracker
import unnamed.ApiConfig
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.CancelOrderParams
import com.garlano.R
import unnamed.ConfirmationDialog
import unnamed.ContractAdapter
import unnamed.CrashReporter
import unnamed.BindingInflater as DataBindingHelper
import unnamed.HtmlTextHelper
import unnamed.ImageLoader
import unnamed.LineDividerDecoration
import unnamed.NetworkUtils
import unnamed.OnSuccessCallback
import unnamed.OrderActionListener2
import unnamed.OrderDetailBinding
import unnamed.OrderDetailViewModel
import unnamed.OrderFeeAdapter
import unnamed.OrderProductAdapter
import unnamed.OrderRatingAdapter2
import unnamed.OrderStatus2 as OrderStatus
import unnamed.SharedPrefsManager as PreferenceStore
import unnamed.ReferOrderAdapter
import unnamed.RequestOptionsBuilder
import unnamed.ShopExtras
import unnamed.StatusColorMap
import unnamed.StringUtils
import unnamed.ToastHelper
import unnamed.TrackingEvents
import unnamed.MainThreadExecutor as UiExecutor
import unnamed.ViewIds
import unnamed.productImage
import unnamed.productName

/**
 * The layout's binding receives this fragment as its callback, and the activity receives it as its
 * order action listener, so taps in either place land in the overrides below.
 */
class OrderDetailFragment : BaseFragment(), OrderActionListener2, OnSuccessCallback,
    ReferOrderAdapter.ReferOrderListener, View.OnClickListener, OrderDetailActions {


    /**
     * Maps an order status code to a color resource; bindOrder looks it up to color the two rating
     * rows, and an unknown code gives color 0.
     */
    private val statusColorMap: Map<String, Int> = StatusColorMap.colors()
    /**
     * This is a placeholder; initViewModel replaces it in every onCreateView with the instance
     * scoped to this fragment, so the binding and the observers all share one view model.
     */
    private var viewModel = OrderDetailViewModel(UserService.instance)
    /**
     * Kept after the first inflate so that a later onCreateView returns the same view instead of
     * inflating and loading again.
     */
    private var rootView: View? = null
    private var productRecycler: RecyclerView? = null
    private var productAdapter: OrderProductAdapter? = null
    private var feeRecycler: RecyclerView? = null
    private var feeAdapter: OrderFeeAdapter? = null
    private var binding: OrderDetailBinding? = null
    /**
     * Read from the arguments on the first onCreateView; empty when the argument is absent.
     */
    private var orderId = ""
    private var incrementId = ""
    /**
     * Passed with each loaded order to the activity's update listeners; a detail opened from a
     * refer order gets -1.
     */
    private var orderPosition = 0
    private var confirmOrderReceiver: ConfirmOrderReceive? = null
    private var linkWalletReceiver: LinkWalletReceive? = null
    private var verifyPhoneReceiver: VerifyPhonePayLaterReceive? = null
    /**
     * One filter is shared by all three receivers, and actions are added to it before each later
     * registration, so the second registration sees two actions and the third sees three.
     */
    private var receiverFilter: IntentFilter? = null
    /**
     * Shared by every debounced handler, so a tap on any of them blocks all the others until
     * AppConfig.CLICK_INTERVAL has passed.
     */
    private var lastClickTime = 0L
    private var cancelDialog: OrderCancelDialogFragment? = null
    private var referAdapter: ReferOrderAdapter? = null
    private var order: Order? = null
    /**
     * Only decides the toolbar chat icon's visibility in bindOrder; onChatClick does not check it.
     */
    private var showChatIcon = true
    /**
     * Kept as a field so that repeated requestOrderAction calls register the same instance.
     */
    private val orderStatusObserver = Observer<String?> { onOrderActionResult(it) }
    /**
     * Registered against viewLifecycleOwner, so LiveData stops delivering orders once the view is
     * destroyed.
     */
    private val orderObserver = Observer<Order?> { onOrderLoaded(it) }


    /**
     * Each receiver is created and registered only while its field is null. A recreated fragment
     * instance starts with null fields and registers again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(confirmOrderReceiver==null) {
            confirmOrderReceiver = ConfirmOrderReceive()
            receiverFilter = IntentFilter("com.garlano.confirm.mOrder.success")
            // On versions above TIRAMISU the receiver is registered with RECEIVER_NOT_EXPORTED, so
            // only broadcasts from this app reach it; older versions use the two-argument
            // overload.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) mActivity?.registerReceiver(
                confirmOrderReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED
            )
            else mActivity?.registerReceiver(confirmOrderReceiver, receiverFilter)

        }
        if (linkWalletReceiver == null) {
            linkWalletReceiver = LinkWalletReceive()
            // The filter already holds the confirm action, so this receiver is registered for both
            // actions and reloads the order on either one.
            receiverFilter?.addAction("com.garlano.link.evrevex")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) activity?.registerReceiver(
                linkWalletReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED
            )
            else activity?.registerReceiver(linkWalletReceiver, receiverFilter)
        }
        if (verifyPhoneReceiver == null) {
            verifyPhoneReceiver = VerifyPhonePayLaterReceive()
            // This receiver is registered for all three actions, but its onReceive acts only when
            // the action matches its own.
            receiverFilter?.addAction("com.garlano.verify.phone.paylater.success")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) activity?.registerReceiver(
                verifyPhoneReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED
            )
            else activity?.registerReceiver(verifyPhoneReceiver, receiverFilter)
        }
    }

    /**
     * The setup inside the null check runs only once per fragment instance. The view model, title,
     * listener and navigation state are set again on every call.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        initViewModel()
        setActivityTitle(TrackingEvents.Screens.orderDetail())
        mActivity?.setOrderActionListener(this)
        setNavigationState(9, true)
        // Arguments are read here and nowhere else, so a changed argument bundle has no effect
        // once rootView exists.
        if (rootView == null) {
            binding = DataBindingHelper.inflate(
                LayoutInflater.from(activity), R.layout.order_detail_fragment, null, false
            ) as OrderDetailBinding?
            binding?.model = viewModel
            // Adds UNDERLINE_TEXT_FLAG to the view's own flags.
            binding?.txtOrderPayment?.paintFlags = (binding?.txtOrderPayment?.paintFlags
                ?: 0) or Paint.UNDERLINE_TEXT_FLAG
            // The binding forwards its view events (OrderActionListener2) to this fragment.
            binding?.callback = this
            rootView = binding?.root
            setupProductList()
            setupFeeList()
            orderId = arguments?.getString("order_id") ?: ""
            incrementId = arguments?.getString("increment_id") ?: ""
            orderPosition = arguments?.getInt("order_position") ?: 0
            // With no arguments at all this gives false; with arguments that lack the key it gives
            // true.
            showChatIcon = arguments?.getBoolean("show_icon_chat_on_action_bar", true) ?: false
            binding?.recyclerReferOrder?.layoutManager =
                object : LinearLayoutManager(mActivity) {
                    // Catches IndexOutOfBoundsException from a layout pass and only prints it, so
                    // a list whose data changed during layout skips that pass instead of crashing
                    // the screen.
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }

                    }
                }
            binding?.recyclerReferOrder?.addItemDecoration(
                LineDividerDecoration(resources.getDrawable(R.drawable.line_break_recyclerview))
            )
            // Starts the first load; onResume then loads again, so a newly created view requests
            // the order twice.
            loadOrderDetail(orderId, incrementId)
            binding?.tvShopOrder?.setOnClickListener(this)
            binding?.tvCallShop?.setOnClickListener(this)
            binding?.layoutShipment?.rlMap?.setOnClickListener(this)
            binding?.layoutShipment?.rlCall?.setOnClickListener(this)
            binding?.txtLinkWallet?.setOnClickListener(this)
        }
        // The same root is returned each time after the first, so the view keeps its bound data
        // when it is shown again.
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same navigation call as in onCreateView, repeated after the view exists.
        setNavigationState(9, true)

        setToolbarTag(getString(R.string.toolbar_title_order_detail))
        // The chat icon is shown here without any condition; bindOrder then hides it when
        // showChatIcon is false.
        mActivity?.navigationToolbar?.mActionChat?.visibility = View.VISIBLE
        mActivity?.apply {
            navigationToolbar?.mActionChat?.setOnClickListener { onChatClick() }
        }
    }

    /**
     * Reloads each time the page comes back, so changes made on screens opened from here appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        loadOrderDetail(orderId, incrementId)
    }

    /**
     * Called back by dialogs and by VerifyPhonePayLaterReceive; it reloads the order and scrolls
     * to the top.
     */
    override fun onSuccess() {
        loadOrderDetail(orderId, incrementId)
        scrollToTop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws. The catch swallows that, and
        // once an exception is thrown the calls after it are skipped.
        try {
            mActivity?.unregisterReceiver(confirmOrderReceiver)
            mActivity?.unregisterReceiver(linkWalletReceiver)
            mActivity?.unregisterReceiver(verifyPhoneReceiver)
        } catch (e: Exception) {

        }
    }

    /**
     * Request code 1 is the one showCancelOrderDialog sets on the cancel dialog, which returns its
     * chosen parameters under "cancel_params".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val cancelParam = intent?.getSerializableExtra("cancel_params") as HashMap<String, String>
            submitCancelOrder(cancelParam)
        }
    }

    /**
     * Dispatches on the clicked view's id. The call-shop branch records its analytics event
     * whether or not a dialer was opened.
     */
    override fun onClick(v: View) {
        val event = TrackingEvents.TrackingEvent()
        if (v.id == ViewIds.tvCallShop) {
            event.action = TrackingEvents.Shop.CALL_SHOP
            if (viewModel.order != null && viewModel.order?.shopInfo != null) {
                if (!StringUtils.isEmpty(viewModel.order?.shopInfo?.phoneNumber)) {
                    // ACTION_DIAL only fills in the dialer with the shop's number; the user still
                    // has to place the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + viewModel.order?.shopInfo?.phoneNumber)
                    try {
                        startActivity(callIntent)
                    } catch (e: Throwable) {
                        CrashReporter.getInstance().recordException(e)
                    }
                }
            }
            AnalyticsTracker.getInstance(context).track(event)
        } else if (v.id == ViewIds.tvShopOrder) {
            try {
                val extras = Bundle()
                if (viewModel.order != null && viewModel.order?.shopInfo != null) {
                    // Without shop info the bundle stays empty, and openShop is called anyway.
                    extras.putInt(ShopExtras.shopIdKey(), viewModel.order?.shopInfo?.shopId ?: 0)
                    extras.putInt("IS_SEN_MALL", viewModel.order?.shopInfo?.isSenMall ?: 0)
                }
                val appNavigator = (mActivity as? BaseActivity)?.appNavigator
                appNavigator?.openShop(context, extras)
                event.category = TrackingEvents.Shop.CATEGORY
                event.action = TrackingEvents.Shop.VIEW_SHOP
                AnalyticsTracker.getInstance(context).track(event)
            } catch (e: Throwable) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        } else if (v.id == ViewIds.rlMap) {
            try {
                val bundle = Bundle()
                // Passes the tracking URL together with the whole shipment object to the tracking
                // screen; either can be null when the order has no shipment info.
                bundle.putString("WEBVIEW_URL_KEY", viewModel.order?.shipmentInfo?.trackingUrl)
                bundle.putParcelable("shipmentInfoOrder", viewModel.order?.shipmentInfo)
                val appNavigator = (mActivity as? BaseActivity)?.appNavigator
                appNavigator?.openShipmentTracking(context, bundle)
            } catch (e: Throwable) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        } else if (v.id == ViewIds.rlCall) {
            try {
                val callIntent = Intent(Intent.ACTION_DIAL)
                val driverPhone = viewModel.order?.shipmentInfo?.carrierInfo?.driverPhone
                // An empty or null driver phone means nothing happens.
                if (!StringUtils.isEmpty(driverPhone)) {
                    callIntent.data = Uri.parse("tel:" + driverPhone)
                    startActivity(callIntent)
                }
            } catch (e: Throwable) {
                CrashReporter.getInstance().recordException(e)
            }
        } else if (v.id == ViewIds.txtLinkWallet) {
            try {
                (activity as? BaseActivity)?.appNavigator?.openLinkWallet(activity)
            } catch (ex: Exception) {
                CrashReporter.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Only "error" and "success" trigger anything; null or any other status is ignored.
     */
    private fun onOrderActionResult(actionStatus: String?) {
        actionStatus?.let {
            when (it) {
                "error" -> onOrderLoadError()
                "success" -> observeOrder()
            }
        }
    }

    /**
     * Opens the order's web page in the in-app web view and marks it as opened from the detail
     * screen.
     */
    override fun onOrderClick(view: View) {
        val urlBundle = Bundle()
        val url = viewModel.order?.webUrl
        urlBundle.putString("WEBVIEW_URL_KEY", url)
        urlBundle.putBoolean("fromDetail", true)
        val appNavigator = (mActivity as? BaseActivity)?.appNavigator
        appNavigator?.openWebView(context, urlBundle)
    }

    /**
     * Submits the cancel request for an order with the first configured cancel reason.
     */
    private fun submitCancelReason() {
        val cancelParam: MutableMap<String, String> = HashMap()
        // If the view model has no order, toString on the null incrementId gives the text "null".
        cancelParam[CancelOrderParams.orderNumberKey()] = viewModel.order?.incrementId.toString()
        var orderCancelReason: OrderCancelReason? = null
        // The cancel reasons are stored in preferences as JSON. If parsing throws IOException the
        // reason stays null and the id falls back to "0".
        try {
            orderCancelReason = LoganSquare.parse(
                PreferenceStore.getInstance().getString("ORDER_CANCEL_REASON"),
                OrderCancelReason::class.java
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Uses the id of the first reason. For example, reasons with ids 5 and 7 give "5", while a
        // null or empty list gives "0".
        cancelParam[CancelOrderParams.reasonIdKey()] = ((if (orderCancelReason?.reason == null || (orderCancelReason.reason?.size
                ?: 0) <= 0
        ) "0" else "" + orderCancelReason.reason?.get(0)?.id)) + ""
        // The note is always empty for this automatic cancel.
        cancelParam[CancelOrderParams.reasonNoteKey()] = ""
        submitCancelOrder(cancelParam)
    }

    /**
     * Builds the fee list with a vertical layout manager that swallows layout exceptions;
     * bindOrder later hands it the order through setOrder.
     */
    private fun setupFeeList() {
        feeRecycler = binding?.recyclerListFee
        feeRecycler?.apply {
            this.layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Disables the list's own nested scrolling so that it moves with the page's outer scroll
        // view.
        feeRecycler?.isNestedScrollingEnabled = false
        feeAdapter = OrderFeeAdapter(activity)
        feeRecycler?.adapter = feeAdapter
    }

    /**
     * Sets up the product list the same way; bindOrder fills it through setItems on each load.
     */
    private fun setupProductList() {
        productRecycler = binding?.recyclerListOrderProduct
        productRecycler?.apply {
            this.layoutManager =
                object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }

        productRecycler?.isNestedScrollingEnabled = false
        productAdapter = OrderProductAdapter(activity)
        productRecycler?.adapter = productAdapter
    }

    /**
     * Uses the rating background color on the rating layouts when the order allows rating.
     */
    private fun updateRatingBackgrounds(order: Order) {
        // Check if order status allows rating
        if (order.isRatingEnabled()) {
            // Runs after bindOrder has set the status color, so for a rateable order this color
            // replaces the status color on both rows.
            binding?.rlRatingProduct?.setBackgroundColor(
                ContextCompat.getColor(mActivity as Context, R.color.order_bg_2)
            )
            binding?.rlRatingShop?.setBackgroundColor(
                ContextCompat.getColor(mActivity as Context, R.color.order_bg_2)
            )
        }
    }

    /**
     * Binds order note to the HTML text view.
     */
    private fun bindOrderNote(order: Order) {
        // When the note is null or empty the text view is not touched and keeps whatever it showed
        // before.
        if (order.note.isNullOrEmpty().not()) {
            HtmlTextHelper.helper.setHtmlText(
                binding?.txtContent,
                order.note.toString(),
                mActivity?.appNavigator,
                context
            )
        }
    }

    /**
     * The observer is added after the request starts. Each call adds one more observer with this
     * fragment as owner, and each observer calls onCancelResult on every later cancel status.
     */
    private fun submitCancelOrder(params: Map<String, String?>) {
        viewModel.cancelOrder(params)
        viewModel.cancelStatusData.observe(this) {
            onCancelResult(it)
        }
    }

    /**
     * "error" shows the load error; "success" runs the success flow, which reloads the order.
     */
    private fun onCancelResult(cancelStatus: String?) {
        cancelStatus?.also {
            when (it) {
                "error" -> onCancelOrderError()
                "success" -> onCancelOrderSuccess()
            }
        }
    }

    private fun observeCancelResult() {
        // orderStatusData is also observed by requestOrderAction. A status posted here reaches
        // both onCancelDelayResult and onOrderActionResult. The status held from the last load
        // reaches the observer as it is added, before the request, and is skipped.
        var requested = false
        // This anonymous observer removes itself after the first non-null status that arrives
        // after the request, so it handles exactly one cancel-delay result.
        viewModel.orderStatusData.observe(this, object : Observer<String?> {
            override fun onChanged(value: String?) {
                if (value == null || !requested) return
                viewModel.orderStatusData.removeObserver(this)
                onCancelDelayResult(value)
            }
        })
        // Set only after observe() has returned, so any value replayed during registration still
        // sees false.
        requested = true
        viewModel.cancelDelay(orderId)
    }

    /**
     * On "success" the same reload, scroll and broadcast as a confirmed order are used.
     */
    private fun onCancelDelayResult(cancelStatus: String?) {
        cancelStatus?.let {
            when (it) {
                "error" -> onCancelDelayError()
                "success" -> onConfirmOrderSuccess()
            }
        }
    }

    /**
     * Starts the confirm-received request by increment id, then observes the answer with this
     * fragment as owner.
     */
    private fun observeConfirmResult() {
        viewModel.confirmReceivedOrder(incrementId)
        viewModel.receivedOrder.observe(this) {
            onConfirmReceivedResult(it)
        }
    }

    /**
     * Shows the server's message as a long toast (an empty toast when the message is null), then
     * asks the view model to reload the order.
     */
    private fun onConfirmReceivedResult(confirmedOrder: ConfirmingReceivedOrder) {
        showToastMessage(confirmedOrder.message ?: "")
        viewModel.loadOrder(orderId, incrementId)
    }

    private fun getConfirmReceivedMessage(): String {
        val order = viewModel.order
        // isSenMall equal to 1 selects the mall wording; any other value, or a missing order or
        // shop, selects the normal wording.
        val isMall = order?.shopInfo?.isSenMall == 1
        return if (isMall) {
            getString(R.string.confirming_received_order_dialog_message_shop_mall)
        } else {
            getString(R.string.confirming_received_order_dialog_message_normal_shop)
        }
    }

    /**
     * Calling this more than once does not add observers, but each call sends a new load request.
     */
    private fun requestOrderAction(mOrderId: String, incrementId: String) {
        viewModel.loadOrder(mOrderId, incrementId)
        // Reuses one observer, so repeated calls add no more. orderData is only observed once the status turns
        // "success", through observeOrder.
        viewModel.orderStatusData.observe(this, orderStatusObserver)
    }

    private fun observeOrder() {
        // Passing orderObserver again with the same owner does not register it a second time.
        viewModel.orderData.observe(viewLifecycleOwner, orderObserver)
    }

    /**
     * Returns early once the fragment is detached. A null order, or any exception thrown while
     * binding, ends in the error snackbar.
     */
    private fun onOrderLoaded(order: Order?) {
        if (!isAdded) return
        try {
            order?.also {
                // Stores the order in the fragment's own field; the cancel and refer actions read
                // this copy rather than the view model's.
                this.order = it
                bindOrder(it)
                notifyOrderListeners(it)
            } ?: onOrderLoadError()

        } catch (ex: Exception) {
            onOrderLoadError()
        }

    }

    private fun onOrderLoadError() {
        showLoadError()
    }

    private fun onCancelOrderError() {
        showLoadError()
    }

    private fun onCancelDelayError() {
        showLoadError()
    }

    /**
     * Hides the loader, then shows the snackbar from the UI executor. The text depends on whether
     * the device is online when the post runs.
     */
    private fun showLoadError() {
        binding?.layoutOrderProgress?.hideLoading()
        UiExecutor.post {
            // When the fragment has no view yet, a new detached View stands in as the snackbar's
            // anchor.
            if (NetworkUtils.isConnected(context)) Snackbar.make(
                view ?: View(context), getString(R.string.error), Snackbar.LENGTH_SHORT
            ).show()
            else Snackbar.make(
                view ?: View(context), getString(R.string.not_connect_internet), Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun onConfirmOrderSuccess() {
        // Reloads by order id alone, passing an empty increment id.
        requestOrderAction(mOrderId = order?.orderId ?: "", incrementId = "")
        scrollToTop()
        sendOrderSuccessBroadcast()
    }

    /**
     * Broadcasts and scrolls before the toast, then reloads by the stored order's id.
     */
    private fun onCancelOrderSuccess() {
        sendOrderSuccessBroadcast()
        scrollToTop()
        var msgResource = R.string.toast_cancel_order_success
        // Compares the payment method name with the wallet method, ignoring case.
        val isWallet = unnamed.AppConfig2.PaymentConfig.evreVexMethod.equals(viewModel.order?.paymentMethodName, true)
        // Lazy and used only on the right side of the && below, so the payment status is read only
        // for wallet orders.
        val isUnPaid by lazy {
            viewModel.order?.let {
                val code = Order.PaymentStatus.UNPAID.value
                code == it.paymentStatusCode
            } ?: false
        }
        // For example, a paid wallet order gets the online-refund message, while an unpaid wallet
        // order or a non-wallet order keeps the plain success message.
        if (isWallet && isUnPaid.not()) {
            msgResource = R.string.toast_cancel_online_order_success
        }
        showToastResource(msgResource)
        trackCancelSuccessEvent()
        requestOrderAction(order?.orderId ?: "", "")
    }

    private fun showToastResource(msgResource: Int) {
        // A resource id of 0 means no toast.
        if (msgResource != 0) {
            ToastHelper(requireActivity()).showMessage(getString(msgResource), Toast.LENGTH_SHORT)
        }
    }

    private fun showToastMessage(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun trackShopChatEvent() {
        val event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.Chat.CATEGORY
        event.action = TrackingEvents.Chat.openChatAction()
        AnalyticsTracker.getInstance(context).track(event)
    }

    private fun trackChatOpenEvent() {
        val event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.OrderDetail.category()
        event.action = TrackingEvents.OrderDetail.chatAction()
        AnalyticsTracker.getInstance(context).track(event)
    }

    private fun trackCancelSuccessEvent() {
        val event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.OrderDetail.category()
        event.action = TrackingEvents.OrderDetail.cancelSuccessAction()
        AnalyticsTracker.getInstance(context).track(event)
    }

    private fun trackPaymentEvent() {
        val event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.OrderDetail.category()
        event.action = TrackingEvents.OrderDetail.claimAction()
        AnalyticsTracker.getInstance(context).track(event)
    }

    /**
     * Limits the broadcast to this app's package so that other apps' receivers do not get it.
     */
    private fun sendOrderSuccessBroadcast() {
        val intent = Intent()
        intent.action = "com.garlano.mOrder.action.success"
        intent.setPackage(mActivity?.packageName)
        mActivity?.sendBroadcast(intent)
    }

    private fun loadOrderDetail(orderId: String, incrementId: String) {
        // When offline, shows the no-connection state with a retry button. The retry checks the
        // connection again and either loads or shows a snackbar.
        if (NetworkUtils.isConnected(mActivity) == false) {
            binding?.layoutOrderProgress?.showNoConnection()
            binding?.layoutOrderProgress?.setOnClickRetryWifi { v: View ->
                if (NetworkUtils.isConnected(mActivity)) {
                    requestOrderAction(orderId, incrementId)
                    binding?.layoutOrderProgress?.showLoading()
                } else Snackbar.make(
                    v.rootView, getString(R.string.not_connect_internet), Snackbar.LENGTH_LONG
                ).show()
            }
        } else {
            // Shows the loader after the request starts; bindOrder or showLoadError hides it.
            requestOrderAction(orderId, incrementId)
            binding?.layoutOrderProgress?.showLoading()
        }
    }

    /**
     * Tells every update listener held by a UserActivity host about the new order and its list
     * position; any other host is skipped.
     */
    private fun notifyOrderListeners(order: Order?) {
        (mActivity as? UserActivity)?.updateListeners?.forEach {
            it.onOrderUpdated(order, orderPosition)
        }
    }

    /**
     * Runs on every load, so everything set here is applied again each time the order is
     * refreshed.
     */
    private fun bindOrder(order: Order) {
        binding?.layoutOrderProgress?.hideLoading()
        if (order.isContractAvailable()) {
            val contractLen = order.paymentContract?.contractUrls?.size
            // Contracts are shown only when the order reports them available and holds at least
            // one URL.
            if (contractLen!! >= 1) {
                binding?.recyclerContract?.visibility = View.VISIBLE
                val contractAdapter =
                    ContractAdapter(activity, order.paymentContract?.contractUrls as ArrayList<ContractUrls?>)
                binding?.recyclerContract?.apply {
                    this.layoutManager =
                        object : LinearLayoutManager(this@OrderDetailFragment.context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                                try {
                                    super.onLayoutChildren(recycler, state)
                                } catch (e: IndexOutOfBoundsException) {
                                    e.printStackTrace()
                                }

                            }
                        }
                }
                binding?.recyclerContract?.adapter = contractAdapter
            }
        }
        if (showChatIcon) {
            mActivity?.navigationToolbar?.mActionChat?.visibility = View.VISIBLE
        } else {
            mActivity?.navigationToolbar?.mActionChat?.visibility = View.GONE
        }
        binding?.txtOrderPayment?.setOnClickListener { view ->
            (activity as? BaseActivity)?.appNavigator?.openUrl(
                view.context, order.paymentMethodInfo?.referUrl ?: "", "", null
            )
        }
        // The refer group shows only when the order was referred from a list that holds at least
        // one entry; otherwise the group is hidden.
        if (order.referOrderFrom != null && order.referOrderFrom?.orderDetail != null && order.referOrderFrom?.orderDetail?.size != 0) {
            binding?.llGroupReferOrder?.visibility = View.VISIBLE
            if (order.referOrderFrom?.orderDetail != null) {
                // The adapter is built on the first load that has refer entries; later loads set
                // that same adapter again with its original list.
                if (referAdapter == null) referAdapter = ReferOrderAdapter(order.referOrderFrom?.orderDetail)
                referAdapter?.setListener(this)
                binding?.recyclerReferOrder?.adapter = referAdapter
            }
        } else binding?.llGroupReferOrder?.visibility = View.GONE
        // Binding the model again makes the layout's expressions read the newly loaded order.
        binding?.model = viewModel
        // A status code missing from the map gives color 0, which clears the background color.
        binding?.rlRatingProduct?.setBackgroundColor(
            statusColorMap[viewModel.order?.statusCode]?.let { ContextCompat.getColor(mActivity as Context, it) } ?: 0
        )
        binding?.rlRatingShop?.setBackgroundColor(
            statusColorMap[viewModel.order?.statusCode]?.let { ContextCompat.getColor(mActivity as Context, it) } ?: 0
        )
        binding?.rtShop?.setRating(order.rating)
        binding?.rtShop?.setEnabled(false)
        // Product ratings show only when the shop rating truncates to at least 1; for example, 0.8
        // hides them.
        if ((order.rating?.toInt() ?: 0) > 0) {
            binding?.rlProductRating?.visibility = View.VISIBLE
            val filterRating = ArrayList<OrderProduct?>()
            for (product in order.orderProducts ?: arrayListOf()) {
                // Keeps products whose rating is anything but 0, so a null rating is kept too, as
                // is any nonzero value.
                if (product?.rating != 0f) filterRating.add(product)
            }
            val orderRatingAdapter =
                OrderRatingAdapter2(activity, filterRating, order.ratingPrefix)
            binding?.recyclerRatingProduct?.apply {
                this.layoutManager =
                    object : LinearLayoutManager(this@OrderDetailFragment.context, LinearLayoutManager.VERTICAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            }

                        }
                    }
            }
            binding?.recyclerRatingProduct?.adapter = orderRatingAdapter
        } else binding?.rlProductRating?.visibility = View.GONE
        updateRatingBackgrounds(order)
        // Marks products that have no attributes as already having their option selected, and
        // enables attributes on any product whose quantity is not 0.
        for (item in viewModel.order?.orderProducts ?: arrayListOf()) {
            if ((item?.attributes?.size ?: 0) == 0 && item != null) {
                item.setIsSelectedOption(true)
            }
            if (item?.quantity != 0 && item != null) {
                item.setIsEnableAttr(true)
            }
        }
        productAdapter?.setItems(viewModel.order?.orderProducts)
        feeAdapter?.setOrder(viewModel.order)
        // For an order in POD status with the configured carrier, the confirm-received dialog
        // opens unless shipmentStatus is exactly 0. Because this runs on every load, the dialog
        // can open again after each refresh.
        if (order.statusCode == OrderStatus.POD.value) {
            if (order.carrier?.carrierCode == AppConfig.CarrierConfig.code()) {
                val shipState = order.shipmentStatus
                if (shipState == null || shipState != 0) {
                    showConfirmReceivedDialog()
                }
            }
        }
        bindOrderNote(order)
        if (viewModel.order?.showBanner == true &&
            viewModel.order?.bannerUrl?.isNotEmpty() == true) {
            binding?.imgBanner?.visibility = View.VISIBLE
            context?.let { context ->
                val options = RequestOptionsBuilder()
                    .errorResource(R.drawable.loading_banner_placeholder)
                ImageLoader.loadImage(context, binding?.imgBanner as ImageView,
                    viewModel.order?.bannerUrl,
                    options)
            }
        }
    }

    /**
     * Opens the create claim dialog with order details.
     */
    private fun openCreateClaimDialog() {
        // The claim dialog gets the increment id, the first product's image, the grand total (0
        // when missing), the current claim reason and detail, and the mall flag.
        val nextData = Bundle()
        nextData.putString("increment_id", viewModel.order?.incrementId ?: "")
        if (viewModel.order != null && viewModel.order?.orderProducts != null) {
            if (viewModel.order?.orderProducts?.get(0) != null) {
                nextData.putString(
                    "image_order",
                    viewModel.order?.orderProducts?.get(0)?.image
                )
            }
        }
        nextData.putFloat("grand_total", viewModel.order?.orderAttributes?.grandTotal ?: 0f)
        nextData.putBoolean("is_insert", true)
        nextData.putString("reason", viewModel.order?.orderClaim?.reason?.description)
        nextData.putString("detail", viewModel.order?.orderClaim?.detail)
        nextData.putInt("is_senmall", viewModel.order?.shopInfo?.isSenMall ?: 0)
        val dialog = OrderCreateClaimDialog.newInstance(nextData)
        dialog.show(childFragmentManager, "OrderCreateClaimDialog")
    }

    override fun onCancelDelayClick(v: View) {
        // Debounced through the shared lastClickTime; the cancel-delay popup runs
        // submitCancelReason only when the user agrees.
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            val builder = AlertDialog.Builder(mActivity)
            builder.setTitle(mActivity?.getString(R.string.popup_cancel_delay_title))
            builder.setCancelable(true)
            builder.setMessage(mActivity?.getString(R.string.popup_cancel_delay_message))
            builder.setPositiveButton(mActivity?.getString(R.string.popup_cancel_delay_agree)) { _: DialogInterface?, _: Int ->
                submitCancelReason()
            }
            builder.setNegativeButton(mActivity?.getString(R.string.popup_cancel_delay_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            val alert = builder.create()
            alert.show()
            lastClickTime = System.currentTimeMillis()
        }
    }

    override fun onRatingClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            // The view model fills ratingSetup before it is read just below.
            viewModel.fillRatingSetup()
            openRatingScreen(
                viewModel.ratingSetup,
                viewModel.order?.imageUrls,
                viewModel.order?.shopInfo,
                viewModel.order?.isRatable,
                viewModel.order
            )
            lastClickTime = System.currentTimeMillis()
        }

    }

    /**
     * Two or more products open the SKU list; a single product, or a null product list (counted as
     * 1), opens the rating screen directly. Both screens start from the activity with code 103, so
     * the result goes to the activity, not this fragment.
     */
    fun openRatingScreen(
        data: DialogRatingSetup?, listImg: ArrayList<String>?, shopInfo: ShopInfo?, canChangeRate: Boolean?, order: Order?
    ) {
        // A null order also reads as a null product list, which gives 1 and the single-product
        // branch.
        var sizeProduct = if (order?.orderProducts == null) 1 else order.orderProducts?.size
        if (sizeProduct!! >= 2) {
            val listSku = arrayListOf<ItemSku>()
            // Each product becomes an ItemSku whose rating is truncated, so 4.6 becomes 4, and a
            // null rating becomes 0.
            order?.orderProducts?.forEach { item: OrderProduct? ->
                listSku.add(
                    ItemSku(
                        item?.productName ?: "",
                        item?.productImage ?: "",
                        if (item?.rating == null) 0 else item.rating!!.toInt(),
                        "0",
                        item?.productId.toString()
                    )
                )
            }

            val intent = Intent(requireContext(), ListSkuActivity::class.java)
            intent.putExtra("isCertifiedShop", order?.shopInfo?.isCertified)
            intent.putExtra("isSenMall", order?.shopInfo?.isSenMall)
            intent.putExtra("shopLogo", order?.shopInfo?.shopLogo)
            intent.putExtra("shopName", order?.shopInfo?.shopName)
            intent.putExtra("increment_id", order?.incrementId)
            intent.putExtra("date", order?.orderDate)
            intent.putExtra("KEY_ORDER_ID", order?.orderId)
            intent.putParcelableArrayListExtra("listSku", listSku)
            activity?.startActivityForResult(intent, 103)
        } else {

            val intent = Intent(requireContext(), RatingOrderActivity::class.java)
            intent.putExtra("KEY_ORDER_ID", order?.orderId)
            // Passes the first product's rating and id to the single-rating screen.
            intent.putExtra("KEY_RATING_POINT", order?.orderProducts?.get(0)?.rating)
            intent.putExtra("product_id", order?.orderProducts?.get(0)?.productId.toString())
            intent.putExtra("isCertifiedShop", order?.shopInfo?.isCertified)
            intent.putExtra("isSenMall", order?.shopInfo?.isSenMall)
            activity?.startActivityForResult(intent, 103)
        }
    }

    override fun onRateProductClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            // Like the other handlers, this one checks the debounce interval and updates
            // lastClickTime.
            openRatingScreen(null, null, null, null, viewModel.order)
            lastClickTime = System.currentTimeMillis()
        }
    }

    /**
     * Orders that are not complete and have a tracking URL open shipment tracking. All others open
     * order tracking by increment id.
     */
    override fun onShipmentClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            val order = viewModel.order
            val activity = activity as? BaseActivity
            if (order?.statusCode != OrderStatus.COMPLETE.value &&
                viewModel.order?.shipmentInfo?.trackingUrl?.isNotEmpty() == true) {
                val bundle = Bundle()
                bundle.putString("WEBVIEW_URL_KEY", viewModel.order?.shipmentInfo?.trackingUrl)
                bundle.putParcelable("shipmentInfoOrder", viewModel.order?.shipmentInfo)
                activity?.appNavigator?.openShipmentTracking(context, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("order_id", incrementId)
                activity?.appNavigator?.openOrderTracking(context, bundle)
            }
            lastClickTime = System.currentTimeMillis()
        }
    }

    /**
     * Starts the cancel-delay request and its one-time result observer; the popup shown by
     * onCancelDelayClick takes a different path, through submitCancelReason.
     */
    override fun onCancelDelayActionClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            observeCancelResult()
            lastClickTime = System.currentTimeMillis()
        }
    }

    /**
     * Reads the fragment's stored order, not the view model's. canCancel equal to 1 asks for
     * confirmation first, and any other value opens the cancel-reason dialog at once.
     */
    override fun onCancelClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            val order = order
            if (order?.canCancel == 1) {
                val confirmationDialog = SddsDialogConfirmation02.newInstance(
                    String.format(resources.getString(R.string.cancel_order_number, order.incrementId)),
                    getString(R.string.cancel_order_description),
                    getString(R.string.hold_on),
                    getString(R.string.cancel_order)
                )

                confirmationDialog.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener{
                    override fun onConfirm() {
                        showCancelOrderDialog()
                    }

                    override fun onCancel() {

                    }
                })
                // Without a fragment manager the confirmation is not shown, but the click still
                // counts toward the debounce.
                fragmentManager?.let { confirmationDialog.show(it, "") }
                lastClickTime = System.currentTimeMillis()
            } else {
                showCancelOrderDialog()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Builds the order URL from the current host and the order path format, filled with the
     * increment id. Nothing opens when the context is not a BaseActivity, and the payment event is
     * tracked in either case.
     */
    override fun onViewOrderClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            (context as? BaseActivity)?.appNavigator?.let { appNavigator ->
                val url = String.format(
                    ApiConfig.current().host() + ApiConfig.current().orderPathFormat(),
                    viewModel.order?.incrementId
                )
                appNavigator.openUrl(context, url)
            }
            lastClickTime = System.currentTimeMillis()
            trackPaymentEvent()
        }
    }

    /**
     * Not debounced; passes the payment username and increment id to the payment detail screen.
     */
    override fun onPaymentInfoClick(view: View) {
        val bundle = Bundle()
        bundle.putString("username", viewModel.order?.paymentMethodInfo?.username)
        bundle.putString("increment-id", viewModel.order?.incrementId)
        mActivity?.appNavigator?.openPaymentDetail(mActivity, bundle)
    }

    override fun onOpenLinkClick(view: View) {
        mActivity?.appNavigator?.openUrl(mActivity, viewModel.order?.redirectUrl ?: "")
    }

    /**
     * Target request code 1 sends the dialog's result back to onActivityResult. Without a fragment
     * manager the method returns before showing it.
     */
    private fun showCancelOrderDialog() {
        cancelDialog = OrderCancelDialogFragment.newInstance(order)
        cancelDialog?.setTargetFragment(this, 1)
        cancelDialog?.show(fragmentManager ?: return, "OrderCancelDialogFragment")
    }

    /**
     * A shop chat id of 0 means there is no chat partner, so nothing opens. Otherwise the partner
     * id is built from that id, and the chat title joins the order label and increment id.
     */
    private fun onChatClick() {
        if (viewModel.order != null && viewModel.order?.shopInfo != null) {
            val hasNoChatPartner = viewModel.order?.shopInfo?.fptId == 0
            if (!hasNoChatPartner) {
                val bundle = Bundle()
                bundle.putString("PARTNER_ID", "${viewModel.order?.shopInfo?.fptId}@chat.store.example")
                val chatExtras = AppConfig.ChatExtras
                bundle.putString(
                    chatExtras.titleKey(),
                    "${mActivity?.getString(R.string.order_fragment_title)} ${viewModel.order?.incrementId}"
                )
                bundle.putParcelable("ORDER_OBJECT", viewModel.order)
                bundle.putBoolean(chatExtras.fromOrderKey(), true)
                (mActivity as? BaseActivity)?.appNavigator?.openChat(mActivity, bundle)
                trackChatOpenEvent()
                trackShopChatEvent()
            }
        }
    }

    /**
     * Opens the referred order in a new detail page with position -1; a null entry does nothing.
     */
    override fun onReferOrderClick(orderReferOrder: OrderRefer?) {
        orderReferOrder?.also { order ->
            val bundle = Bundle()
            bundle.putString("order_id", order.orderId ?: "")
            bundle.putInt("order_position", -1)
            (mActivity as? BaseActivity)?.appNavigator?.openOrderDetail(mActivity, bundle)
        }
    }

    private fun showConfirmReceivedDialog() {
        // Picks the mall or normal message before the dialog is built; nothing is shown without a
        // context.
        val confirmNessage = getConfirmReceivedMessage()
        context?.also {
            val tempDialogConfirm = CancelDelayDialog(it, confirmNessage, this)
            // Touching outside does not close the dialog, so the user has to choose one of its
            // buttons.
            tempDialogConfirm.setCanceledOnTouchOutside(false)
            tempDialogConfirm.show()
        }
    }

    /**
     * Positive confirms that the order was received, and negative opens the claim dialog. Both act
     * on the fragment passed in.
     */
    inner class CancelDelayDialog(context: Context, message: String, private val fragment: OrderDetailFragment) :
        ConfirmationDialog(context, message) {
        override fun onPositiveClick() {
            // Shows the loader first; the reload that follows a confirm ends in bindOrder, which
            // hides it.
            fragment.binding?.layoutOrderProgress?.showLoading()
            fragment.observeConfirmResult()
        }

        override fun onNegativeClick() {
            // The claim button takes part in the fragment's shared debounce.
            if (System.currentTimeMillis() - fragment.lastClickTime > AppConfig.CLICK_INTERVAL) {
                fragment.openCreateClaimDialog()
                fragment.lastClickTime = System.currentTimeMillis()
                trackClaimEvent()
            }
        }

        private fun trackClaimEvent() {
            val event = TrackingEvents.TrackingEvent()
            event.category = TrackingEvents.OrderDetail.category()
            event.action = TrackingEvents.OrderDetail.claimAction()
            AnalyticsTracker.getInstance(context).track(event)
        }
    }

    /**
     * Reloads on any broadcast it receives without checking the action, which includes the confirm
     * action held in its filter.
     */
    inner class LinkWalletReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            loadOrderDetail(orderId, incrementId)
        }
    }

    inner class VerifyPhonePayLaterReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Compares the action ignoring case; a match reloads the order and scrolls to the top
            // through onSuccess.
            if ("com.garlano.verify.phone.paylater.success".equals(intent.action, true)) {
                onSuccess()
            }
        }
    }

    inner class ConfirmOrderReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Reloads by the view model's order id. Scrolling and re-broadcasting the success
            // action happen only while the fragment is attached.
            if (intent != null && "com.garlano.confirm.mOrder.success".equals(intent.action, true)) {
                val orderId = viewModel.order?.orderId ?: ""
                val incrementId = ""
                requestOrderAction(orderId, incrementId)
                if (isAdded) {
                    scrollToTop()
                    sendOrderSuccessBroadcast()
                }
            }
        }
    }

    private fun scrollToTop() {
        binding?.mNestedScrollView?.smoothScrollTo(0, 0)
    }

    /**
     * ViewModelProviders keeps one instance per fragment, so calling this on every onCreateView
     * returns the same view model and its LiveData.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            OrderDetailViewModel.ViewModelFactory(UserService.instance)
        ).get(OrderDetailViewModel::class.java)
    }

    // The page's binding (FragmentOrderDetailBinding) calls OrderActionListener2's callbacks; each runs this page's
    // action for the view it is set on.
    override fun onReceiptClick(view: View) = onViewOrderClick(view)
    /**
     * Hands the shop view to onClick so that the shop branch runs for it.
     */
    override fun onShopClick(view: View) { binding?.tvShopOrder?.let { onClick(it) } }
    /**
     * Routes the reorder callback into the cancel flow.
     */
    override fun onReorderClick(view: View) = onCancelClick(view)
    override fun onClaimClick(view: View) = openCreateClaimDialog()
    override fun onPaymentClick(view: View) = onPaymentInfoClick(view)
    override fun onProductClick(view: View) = onOrderClick(view)
    override fun onReviewClick(view: View) = onRateProductClick(view)
    /**
     * Uses the first entry of the refer source's list; an empty or missing list passes null, and
     * nothing opens.
     */
    override fun onReferClick(view: View) = onReferOrderClick(order?.referOrderFrom?.orderRefer?.firstOrNull())
    /**
     * Routes the support callback to shipment or order tracking.
     */
    override fun onSupportClick(view: View) = onShipmentClick(view)

    companion object
}
