/*
 * Shows one order claim in detail: a four-step status timeline, the request, reason and note,
 * attachment images, a suggested resolution, exchange shipment tracking, products, fees and claim
 * action buttons. onCreateView inflates the layout, finds the views and attaches four RecyclerView
 * adapters. onViewCreated then reads the order and claim ids from the arguments and either starts
 * a load through OrderClaimViewModel or rebinds the cached order. A load watches a status
 * LiveData, and on "success" it watches the order LiveData, whose value onOrderLoaded spreads over
 * every section. currentOrder is the shared state that all binders and click handlers read, and
 * dialogs opened from the action buttons call loadClaimDetail again to refresh it.
 */
package com.garlano.user.order.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.material.snackbar.Snackbar
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.ArrowView
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.DisagreeClaimContent
import com.garlano.user.model.JudgementHistoryNetworkResponse
import com.garlano.user.model.Order
import com.garlano.user.model.OrderClaim
import com.garlano.user.model.PostResponse
import com.garlano.user.view.customview.JudgementHistoryView
import unnamed.ActionCallback
import unnamed.ClaimImageAdapter
import unnamed.DateUtils
import unnamed.DialogUtils
import unnamed.DrawableResources3 as DrawableResources
import unnamed.FeeAdapter
import unnamed.R.layout as LayoutRes
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.NumberFormatter2 as NumberFormatter
import androidx.lifecycle.Observer
import unnamed.OrderClaimViewModel
import unnamed.OrderClaimProductAdapter as ProductAdapter
import unnamed.ShipmentInfoAdapter as ShipmentAdapter
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.formatDateTime

/**
 * Implements OnClickListener only for the update-info button; the claim action buttons get their
 * own lambdas in bindActionButtons.
 */
class OrderClaimDetailFragment : BaseFragment(), View.OnClickListener {
    // Order claim section

    var txtRequest: TextView? = null


    /**
     * Gets the claim reason's description; it is filled only when the claim has a positive
     * claimId.
     */
    var txtReason: TextView? = null


    var txtNote: TextView? = null

    /**
     * Shared by the "disagree_claim" and "contact" actions, so whichever of them comes last in
     * canActions sets its label and click handler.
     */
    var btnContactSendo: TextView? = null


    /**
     * Shared by the agree, cancel, update and close actions; the last matching action in
     * canActions decides its label and what a click does.
     */
    var btnCloseClaim: TextView? = null


    /**
     * Gets the suggested resolution's description, parsed as HTML.
     */
    var suggestDetail: TextView? = null

    /**
     * Its click goes through onClick, which opens the same update dialog as the "update_claim"
     * action.
     */
    var btnUpdateInfoClaim: View? = null

    /**
     * Overlay for the loading and no-network states; it is hidden again once an order or an error
     * status arrives.
     */
    var emptyView: EmptyView? = null


    /**
     * Visible only while the loaded claim exists and its claimId is above 0.
     */
    var llRequestReason: View? = null


    /**
     * Visible only when such a claim also carries a resolveSuggest.
     */
    var llSuggestedResolution: View? = null

    var stvOrderClaimId: SendoTextView? = null

    var stvOrderClaimDateTime: SendoTextView? = null

    /**
     * Header label that always shows the claim's statusName, whatever the step.
     */
    var stvOrderClaimStatus: SendoTextView? = null

    /**
     * Step labels of the timeline; after resetStatusViews only the step that matches claimStatus
     * gets the status name.
     */
    var stvOrderClaimNew: SendoTextView? = null

    var stvOrderClaimReceipted: SendoTextView? = null

    var stvOrderClaimProcessing: SendoTextView? = null

    var stvOrderClaimCompleted: SendoTextView? = null

    /**
     * Step icons and connectors: icons switch between active and inactive drawables, and
     * connectors are dimmed to alpha 0.4 or raised to 1.
     */
    var sivOrderClaimNew: SddsImageView? = null

    var sivOrderClaimNewLine: ArrowView? = null

    var sivOrderClaimReceipted: SddsImageView? = null

    var sivOrderClaimReceiptedLine: ArrowView? = null

    var sivOrderClaimProcessing: SddsImageView? = null

    var sivOrderClaimProcessingLine: ArrowView? = null

    var sivOrderClaimCompleted: SddsImageView? = null

    /**
     * Last order delivered by the view model, possibly null; when it is non-null, onViewCreated
     * rebinds it to new views instead of loading again.
     */
    private var currentOrder: Order? = null

    /**
     * May first hold a plain instance from onCreateView, but every connected load swaps in the
     * provider-scoped one from initViewModel.
     */
    private var viewModel: OrderClaimViewModel? = null
    /**
     * Comes from the "order_id" argument and stays empty when that key is absent.
     */
    private var orderId: String = ""
    /**
     * Comes from the "claim_id" argument (0 when absent) and is sent both to updateOrder and to
     * loadJudgementHistory.
     */
    private var claimId: Int = 0

    /**
     * Created in the setup methods, which need findViews to have run first, and later filled by
     * onOrderLoaded.
     */
    private var attachmentAdapter: ClaimImageAdapter? = null
    private var productAdapter: ProductAdapter? = null
    private var feeAdapter: FeeAdapter? = null

    // Shipment section
    var rvTransportInfo: RecyclerView? = null
    /**
     * Lists the exchange shipment entries taken from orderExchange.shipmentInfo.
     */
    private var shipmentAdapter: ShipmentAdapter? = null

    /**
     * Horizontal list of the claim's attachment images.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Shows the carrier's orderNumber from the claim's exchange info.
     */
    var tvOrderClaim: SendoTextView? = null

    var orderProductList: RecyclerView? = null

    var tvNumShipper: SendoTextView? = null

    var tvCarrierName: SendoTextView? = null

    var tvShipperStatus: SendoTextView? = null

    /**
     * Container of the exchange shipment block; findViews hides it and bindShipmentInfo shows it.
     */
    var rootClaimShipmentTransport: View? = null

    // product info
    var rvOrderFee: RecyclerView? = null
    /**
     * Shows the order grand total followed by the currency string.
     */
    var grandTotal: TextView? = null
    /**
     * Shows the suggested resolution title, parsed as HTML.
     */
    var title: TextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setNavigationState(9, true)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = LayoutInflater.from(context)
            .inflate(LayoutRes.order_claim_detail_fragment_layout, container, false)
        findViews(view)
        // Clears any overlay state until loadClaimDetail decides between loading and no-network.
        emptyView?.hideAll()

        // Must run after findViews, because the setup calls below attach adapters to RecyclerViews
        // that findViews looked up.
        findStatusViews(view)
        setupAttachmentList()
        setupShipmentList()
        setupOrderProductList()
        setupFeeList()

        btnUpdateInfoClaim?.setOnClickListener(this)
        // Keeps an existing instance; loadClaimDetail later replaces it with the
        // ViewModelProvider-scoped one.
        viewModel = viewModel ?: OrderClaimViewModel(UserService.instance)
        return view
    }

    /**
     * Asks ViewModelProvider, scoped to this fragment, for the instance, so repeated calls return
     * the same OrderClaimViewModel for as long as the fragment lives.
     */
    private fun initViewModel() {
        val factory = OrderClaimViewModel.Factory(UserService.instance)

        viewModel = ViewModelProvider(
            this,
            factory
        ).get(OrderClaimViewModel::class.java)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSearchText(getString(StringResourceIds.title_claim_detail))

        // With no arguments, orderId stays empty and claimId stays 0.
        val bundle = arguments
        bundle?.let {
            orderId = it.getString("order_id", "")
            claimId = it.getInt("claim_id", 0)
        }

        // On return to an existing view the already loaded order is kept and bound to the new
        // views without loading it again.
        if (currentOrder == null) {
            loadClaimDetail()
        } else {
            onOrderLoaded(currentOrder)
        }
    }

    /**
     * Online, it shows loading, requests the order and waits on the status LiveData. Offline, it
     * shows the no-wifi state with a retry that checks connectivity again and either calls this
     * method again or shows a Snackbar.
     */
    private fun loadClaimDetail() {
        if (viewModel == null) {
            viewModel = OrderClaimViewModel(UserService.instance)
        }
        if (NetworkUtils.isConnected(requireContext())) {
            emptyView?.showLoading()
            // Runs before updateOrder so that the request goes to the same instance whose LiveData
            // is observed below.
            initViewModel()
            viewModel?.updateOrder(orderId, claimId)
            // Removing old observers first means repeated loads (retry, dialog callbacks) leave
            // exactly one status observer, not a growing stack of them.
            viewModel?.getStatusData()?.removeObservers(this)
            viewModel?.getStatusData()?.observe(this, Observer {
                // Only "error" and "success" are acted on; any other status leaves the loading
                // overlay showing.
                it?.let { status ->
                    if (status == "error") {
                        onLoadError()
                    } else if (status == "success") {
                        observeOrderDetail()
                    }
                }
            })
        } else {
            emptyView?.showNoWifi()
            emptyView?.setOnClickRetryWifi {
                if (NetworkUtils.isConnected(requireContext())) {
                    loadClaimDetail()
                } else {
                    // The view can be null once the fragment's view is gone, and then no Snackbar
                    // is shown.
                    val view = view
                    if (view != null) {
                        Snackbar.make(view, getString(StringResourceIds.not_connect_internet), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Only hides the overlay; sections already bound from an earlier load keep their content.
     */
    private fun onLoadError() {
        emptyView?.hideAll()
    }

    /**
     * Runs on each "success" status; removing first keeps a single order observer, and each
     * emission rebinds through onOrderLoaded.
     */
    private fun observeOrderDetail() {
        viewModel?.getOrderData()?.removeObservers(this)
        viewModel?.getOrderData()?.observe(this, Observer { order ->
            onOrderLoaded(order)
        })
    }

    /**
     * Stores the order even when it is null; a null order only hides the overlay and leaves every
     * other view as it was.
     */
    private fun onOrderLoaded(order: Order?) {
        emptyView?.hideAll()
        currentOrder = order
        currentOrder?.let {
            bindOrderClaim()
            bindShipmentInfo()
            // Fees, grand total and products are bound only when orderAttributes exists; otherwise
            // those lists keep their earlier items.
            if (currentOrder?.orderAttributes != null) {
                feeAdapter?.setItems(currentOrder?.orderAttributes?.feeInfo)
                // A null grandTotal is shown as the formatted value of 0f followed by the currency
                // string.
                grandTotal?.text = "${NumberFormatter.formatFloat(
                    currentOrder?.orderAttributes?.grandTotal ?: 0f
                )}${getString(StringResourceIds.vnd)}"
                productAdapter?.apply {
                    updateProducts(
                        currentOrder?.products,
                        currentOrder?.orderAttributes?.grandTotal
                    )
                }
            }

            // Claim request, reason and suggested resolution
            if (currentOrder?.claim != null && (currentOrder?.claim?.claimId ?: 0) > 0) {
                llRequestReason?.visibility = View.VISIBLE
                txtReason?.text = currentOrder?.claim?.reason?.description
                txtRequest?.text = currentOrder?.claim?.claimType?.description
                txtNote?.text = currentOrder?.claim?.detail

                // A null or empty attachment list leaves the adapter holding its earlier items.
                val attachments = currentOrder?.claim?.attachment
                if (attachments != null && attachments.isNotEmpty()) {
                    attachmentAdapter?.setItems(attachments)
                }

                val orderClaimResolveSuggest = currentOrder?.claim?.resolveSuggest
                if (orderClaimResolveSuggest != null) {
                    llSuggestedResolution?.visibility = View.VISIBLE
                    title?.text = Html.fromHtml(orderClaimResolveSuggest.resolveSuggestTitle)
                    suggestDetail?.text =
                        Html.fromHtml(orderClaimResolveSuggest.resolveSuggestDescription)
                } else {
                    llSuggestedResolution?.visibility = View.GONE
                }

                // Action Buttons
                bindActionButtons()
            } else {
                // With no claim, or a claimId of 0 or below, both blocks are hidden and the action
                // buttons are not rebound.
                llRequestReason?.visibility = View.GONE
                llSuggestedResolution?.visibility = View.GONE
            }

            // if order claim deny -> show claim history
            val isDenyFlow = currentOrder?.claim?.claimType?.id == 5
            // The history is requested with claimId from the arguments, not with the claim's own
            // id, and the observer is reset first so only one stays attached.
            if (isDenyFlow) {
                viewModel?.loadJudgementHistory(claimId)
                viewModel?.getJudgementHistoryData()?.removeObservers(this)
                viewModel?.getJudgementHistoryData()?.observe(this,
                    Observer { res ->
                        onJudgementHistoryLoaded(res)
                })
            }
        }
    }

    /**
     * The history view is shown only when result.data is non-empty, and metaData's oldHistoryClaim
     * is kept on the view model for handleDisagreeClaim to serialize later.
     */
    private fun onJudgementHistoryLoaded(res: JudgementHistoryNetworkResponse) {
        if (res.result?.data != null) {
            if (!res.result?.data.isNullOrEmpty()) {
                // Looks the view up in the fragment's current view, so nothing happens if that
                // view is gone.
                view?.findViewById<JudgementHistoryView?>(ViewIds.judgmentHistoryView)?.apply {
                    setData(res.result?.data)
                    visibility = View.VISIBLE
                }
            }
            res.result?.metaData?.apply {
                viewModel?.judgementHistoryModel = oldHistoryClaim
            }
        }
    }

    private fun findStatusViews(view: View) {
        stvOrderClaimId = view.findViewById(ViewIds.stv_order_claim_id)
        stvOrderClaimDateTime = view.findViewById(ViewIds.stv_order_claim_date_time)
        stvOrderClaimStatus = view.findViewById(ViewIds.stv_order_claim_status)
        stvOrderClaimNew = view.findViewById(ViewIds.stv_order_claim_new)
        stvOrderClaimReceipted = view.findViewById(ViewIds.stv_order_claim_receipted)
        stvOrderClaimProcessing = view.findViewById(ViewIds.stv_order_claim_processing)
        stvOrderClaimCompleted = view.findViewById(ViewIds.stv_order_claim_completed)
        sivOrderClaimNew = view.findViewById(ViewIds.siv_order_claim_new)
        sivOrderClaimNewLine = view.findViewById(ViewIds.siv_order_claim_new_line)
        sivOrderClaimReceipted = view.findViewById(ViewIds.siv_order_claim_receipted)
        sivOrderClaimReceiptedLine = view.findViewById(ViewIds.siv_order_claim_receipted_line)
        sivOrderClaimProcessing = view.findViewById(ViewIds.siv_order_claim_processing)
        sivOrderClaimProcessingLine = view.findViewById(ViewIds.siv_order_claim_processing_line)
        sivOrderClaimCompleted = view.findViewById(ViewIds.siv_order_claim_completed)
    }

    /**
     * Turns on the new, receipted and processing icons and their connectors, and puts the status
     * name under the completed step; the processing branch clears that label again afterwards.
     */
    private fun updateProcessingStatus(orderClaim: OrderClaim) {
        stvOrderClaimCompleted?.text = orderClaim.statusName
        sivOrderClaimNew?.setImageResource(DrawableResources.ic_claim_new_active)
        sivOrderClaimNewLine?.alpha = 1f
        sivOrderClaimReceipted?.setImageResource(DrawableResources.ic_claim_receipted_active)
        sivOrderClaimReceiptedLine?.alpha = 1f
        sivOrderClaimProcessing?.setImageResource(DrawableResources.ic_claim_processing_active)
        sivOrderClaimProcessingLine?.alpha = 1f
    }

    /**
     * The stvOrderClaimId null check stands in for "status views were found"; without a claim,
     * only the id text is set.
     */
    private fun bindOrderClaim() {
        if (currentOrder != null) {
            if (stvOrderClaimId != null) {
                stvOrderClaimId?.text = currentOrder?.incrementId.toString()

                val orderClaim = currentOrder?.claim
                if (orderClaim != null) {
                    // A null createdDate is formatted as 0L.
                    stvOrderClaimDateTime?.text =
                        (
                            (currentOrder?.createdDate ?: 0L)
                        ).formatDateTime()
                    stvOrderClaimStatus?.text = orderClaim.statusName
                    // Resetting first keeps steps lit by an earlier binding from staying active
                    // when the status has changed.
                    resetStatusViews()
                    // claimStatus is compared without regard to case, and a status matching no
                    // branch leaves every step inactive after the reset. For example, "RECEIPTED"
                    // lights the new and receipted icons and puts the label under receipted.
                    if (orderClaim.claimStatus.equals("new", ignoreCase = true)) {
                        stvOrderClaimNew?.text = orderClaim.statusName
                        sivOrderClaimNew?.setImageResource(DrawableResources.ic_claim_new_active)
                        sivOrderClaimNewLine?.alpha = 1f
                    } else if (orderClaim.claimStatus.equals(
                            "receipted",
                            ignoreCase = true
                        )
                    ) {
                        stvOrderClaimReceipted?.text = orderClaim.statusName
                        sivOrderClaimNew?.setImageResource(DrawableResources.ic_claim_new_active)
                        sivOrderClaimNewLine?.alpha = 1f
                        sivOrderClaimReceipted?.setImageResource(DrawableResources.ic_claim_receipted_active)
                        sivOrderClaimNewLine?.alpha = 1f
                    } else if (orderClaim.claimStatus.equals(
                            "processing",
                            ignoreCase = true
                        )
                    ) {
                        // Lights the first three steps, then clears the completed label so that
                        // the status name appears only under processing.
                        updateProcessingStatus(orderClaim)
                        stvOrderClaimCompleted?.text = ""
                        stvOrderClaimProcessing?.text = orderClaim.statusName
                    } else if (orderClaim.claimStatus.equals(
                            "completed",
                            ignoreCase = true
                        )
                    ) {
                        // Keeps the completed label set by the helper and switches the last icon
                        // to its active drawable.
                        updateProcessingStatus(orderClaim)
                        sivOrderClaimCompleted?.setImageResource(DrawableResources.ic_claim_completed_active)
                    } else if (orderClaim.claimStatus.equals("denied", true) ||
                        orderClaim.claimStatus.equals("cancel", true)
                    ) {
                        // Both "denied" and "cancel" mark the last step with the denied icon.
                        updateProcessingStatus(orderClaim)
                        sivOrderClaimCompleted?.setImageResource(DrawableResources.ic_claim_order_denied)
                    }
                }
            }
        }
    }

    /**
     * Clears every step label, sets all icons inactive and dims the receipted and processing
     * connectors to 0.4; the guard stands in for "status views were found".
     */
    private fun resetStatusViews() {
        if (stvOrderClaimNew != null) {
            stvOrderClaimNew?.text = ""
            stvOrderClaimReceipted?.text = ""
            stvOrderClaimProcessing?.text = ""
            stvOrderClaimCompleted?.text = ""
            sivOrderClaimNew?.setImageResource(DrawableResources.ic_claim_new_inactive)
            sivOrderClaimReceipted?.setImageResource(DrawableResources.ic_claim_receipted_inactive)
            sivOrderClaimReceiptedLine?.alpha = .4f
            sivOrderClaimProcessing?.setImageResource(DrawableResources.ic_claim_processing_inactive)
            sivOrderClaimProcessingLine?.alpha = .4f
            sivOrderClaimCompleted?.setImageResource(DrawableResources.ic_claim_completed_inactive)
        }
    }

    /**
     * Hides both buttons, then shows one for each recognized action key (keys are lowercased,
     * unknown ones are ignored). Because several keys share a button, the later action wins:
     * canActions of [update_claim, cancel_claim] leaves btnCloseClaim with the cancel label and
     * the cancel dialog. A null canActions leaves both buttons as they were.
     */
    private fun bindActionButtons() {
        if (currentOrder?.claim?.canActions != null) {
            btnContactSendo?.visibility = View.GONE
            btnCloseClaim?.visibility = View.GONE

            currentOrder?.claim?.canActions?.forEach { action ->
                when (action?.actionKey?.lowercase()) {
                    "agree_claim" -> {
                        btnCloseClaim?.visibility = View.VISIBLE
                        btnCloseClaim?.text = action.buttonName
                        // The claim id and confirm content are read from currentOrder at click
                        // time, not when the listener is set.
                        btnCloseClaim?.setOnClickListener {
                            showAgreeClaimDialog(
                                currentOrder?.claim?.claimId?.toLong(),
                                currentOrder?.claim?.agreeConfirmContent
                            )
                        }
                    }
                    "disagree_claim" -> {
                        btnContactSendo?.visibility = View.VISIBLE
                        btnContactSendo?.text = action.buttonName
                        btnContactSendo?.setOnClickListener {
                            handleDisagreeClaim(
                                currentOrder?.claim?.claimId?.toLong(),
                                currentOrder?.claim?.disagreeConfirmContent
                            )
                        }
                    }
                    "cancel_claim", "cancel" -> {
                        btnCloseClaim?.visibility = View.VISIBLE
                        btnCloseClaim?.text = action.buttonName
                        btnCloseClaim?.setOnClickListener {
                            // Gives the dialog the whole current order; no refresh callback is
                            // registered for this path.
                            OrderClaimCancelDialogFragment.create(currentOrder).show(
                                childFragmentManager,
                                null
                            )
                        }
                    }
                    "update_claim" -> {
                        btnCloseClaim?.visibility = View.VISIBLE
                        btnCloseClaim?.text = action.buttonName
                        btnCloseClaim?.setOnClickListener {
                            openUpdateClaimDialog()
                        }
                    }
                    "close_claim" -> {
                        btnCloseClaim?.visibility = View.VISIBLE
                        btnCloseClaim?.text = action.buttonName
                        // Only subscribes to the view model's post-response data and shows each
                        // response message as a toast; this handler starts no request itself.
                        btnCloseClaim?.setOnClickListener {
                            observeUpdateResult()
                        }
                    }
                    "contact" -> {
                        btnContactSendo?.visibility = View.VISIBLE
                        btnContactSendo?.text = action.buttonName

                        btnContactSendo?.setOnClickListener {
                            (baseActivity as? BaseActivity)?.getNavigator()?.openDeepLink(baseActivity, action.deepLink ?: "")
                        }
                    }
                }
            }
        }
    }
    /**
     * Fills the claim dialog's arguments from the current claim, with "is_insert" set to false,
     * and reloads the detail once the dialog reports a submission.
     */
    private fun openUpdateClaimDialog() {
        val bundle = Bundle()
        bundle.putString("increment_id", currentOrder?.incrementId ?: "")
        bundle.putBoolean("is_insert", false)
        bundle.putString(
            "request",
            currentOrder?.claim?.claimType?.description
        )
        bundle.putString(
            "reason",
            currentOrder?.claim?.reason?.description
        )
        bundle.putString("detail", currentOrder?.claim?.detail)
        bundle.putStringArray(
            "attachment",
            currentOrder?.claim?.attachment
        )
        bundle.putString(
            "title",
            resources.getString(StringResourceIds.title_order_claim)
        )
        bundle.putInt("claim_id", currentOrder?.claim?.claimId ?: 0)
        // The first product's image stands for the whole order in the dialog.
        bundle.putString("image_order", currentOrder?.products?.get(0)?.image)
        bundle.putFloat("grand_total", currentOrder?.orderAttributes?.grandTotal ?: 0f)
        OrderCreateClaimDialog.newInstance(bundle).setClaimListener(object : OrderCreateClaimDialog.ClaimListener {
            override fun onClaimSubmitted() {
                loadClaimDetail()
            }
        }).show(childFragmentManager, "OrderCreateClaimDialog")
    }

    /**
     * In the deny flow (claimType id 5, the same test onOrderLoaded uses), it asks for
     * confirmation and then opens the deny-claim screen with the judgement history as JSON.
     * Otherwise it opens the agree/disagree dialog with a false flag and reloads when a request is
     * made.
     */
    private fun handleDisagreeClaim(claimId: Long?, disagreeClaimContent: DisagreeClaimContent?) {
        val isDenyFlow = currentOrder?.claim?.claimType?.id == 5
        if (isDenyFlow) {
            DialogUtils.showDialog(
                activity,
                getString(StringResourceIds.btn_confirm),
                getString(StringResourceIds.order_claim_deny_title),
                object : ActionCallback {
                    override fun onAction() {
                        // Stays empty when no judgement history metadata has been loaded yet.
                        var responseJson = ""
                        viewModel?.judgementHistoryModel?.let { model ->
                            responseJson = LoganSquare.serialize(model)
                        }
                        Logger.logError("Deny claim", "oldHistoryClaim : $responseJson")
                        baseActivity?.getNavigator()?.openDenyClaim(
                            baseActivity,
                            orderId = currentOrder?.incrementId ?: "",
                            oldHistoryClaim = responseJson
                        )
                    }
                }
            )
        } else {
            val dialog = OrderClaimDisagreeDialogFragment.newInstance(claimId, disagreeClaimContent, false)
            dialog?.setClaimRequestListener(object : OrderClaimDisagreeDialogFragment.ClaimRequestListener {
                override fun onRequestClaim() {
                    loadClaimDetail()
                }

            })?.show(childFragmentManager, OrderClaimDisagreeDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Uses the same dialog class as the disagree path but passes true, and reloads the detail
     * after a request.
     */
    private fun showAgreeClaimDialog(claimId: Long?, agreeClaimContent: DisagreeClaimContent?) {
        val dialog = OrderClaimDisagreeDialogFragment.newInstance(claimId, agreeClaimContent, true)
        dialog?.setClaimRequestListener(object : OrderClaimDisagreeDialogFragment.ClaimRequestListener {
            override fun onRequestClaim() {
                loadClaimDetail()
            }

        })?.show(childFragmentManager, OrderClaimDisagreeDialogFragment::class.java.simpleName)
    }

    /**
     * Fills the block only when the claim has orderExchange; otherwise the block keeps its earlier
     * visibility, which is hidden on a freshly found view.
     */
    private fun bindShipmentInfo() {
        val orderClaim = currentOrder?.claim
        if (orderClaim != null && orderClaim.orderExchange != null) {
            rootClaimShipmentTransport?.visibility = View.VISIBLE
            val info = orderClaim.orderExchange
            val carrier = info?.carrierInfo
            tvOrderClaim?.text = carrier?.orderNumber
            tvNumShipper?.text = carrier?.trackingNumber
            tvCarrierName?.text = carrier?.carrierName
            tvShipperStatus?.text = carrier?.shipperStatus
            shipmentAdapter?.setItems(info?.shipmentInfo)
        }
    }

    /**
     * Must run before every setup method and binder, since they all read the fields it assigns.
     */
    private fun findViews(view: View) {
        rootClaimShipmentTransport = view.findViewById(ViewIds.root_claim_shipment_transport)
        // Hidden by default so that claims without exchange info never show an empty shipment
        // block.
        rootClaimShipmentTransport?.visibility = View.GONE

        recyclerView = view.findViewById(ViewIds.recyclerView)
        rvTransportInfo = view.findViewById(ViewIds.rvTransportInfo)
        orderProductList = view.findViewById(ViewIds.orderProductList)
        rvOrderFee = view.findViewById(ViewIds.rvOrderFee)
        grandTotal = view.findViewById(ViewIds.grand_total)
        title = view.findViewById(ViewIds.title)
        suggestDetail = view.findViewById(ViewIds.suggest_detail)
        btnCloseClaim = view.findViewById(ViewIds.btn_close_claim)
        btnContactSendo = view.findViewById(ViewIds.btn_contact_sendo)
        txtNote = view.findViewById(ViewIds.txt_note)
        txtReason = view.findViewById(ViewIds.txt_reason)
        txtRequest = view.findViewById(ViewIds.txt_request)
        btnUpdateInfoClaim = view.findViewById(ViewIds.btn_update_info_claim)
        llRequestReason = view.findViewById(ViewIds.ll_request_reason)
        llSuggestedResolution = view.findViewById(ViewIds.ll_suggested_resolution)

        tvOrderClaim = view.findViewById(ViewIds.tvOrderClaim)
        tvNumShipper = view.findViewById(ViewIds.tvNumShipper)
        tvCarrierName = view.findViewById(ViewIds.tvCarrierName)
        tvShipperStatus = view.findViewById(ViewIds.tvShipperStatus)
        emptyView = view.findViewById(ViewIds.emptyView)
    }

    /**
     * Horizontal layout so the attachment images scroll sideways.
     */
    private fun setupAttachmentList() {
        recyclerView?.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        attachmentAdapter = ClaimImageAdapter(requireContext())
        recyclerView?.adapter = attachmentAdapter
    }
    /**
     * Vertical list of shipment tracking entries.
     */
    private fun setupShipmentList() {
        rvTransportInfo?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        shipmentAdapter = ShipmentAdapter(context)
        rvTransportInfo?.adapter =   shipmentAdapter
    }

    private fun setupOrderProductList() {
        orderProductList?.layoutManager = LinearLayoutManager(baseActivity)
        productAdapter = ProductAdapter(baseActivity)
        orderProductList?.adapter = productAdapter
    }

    private fun setupFeeList() {
        rvOrderFee?.layoutManager = LinearLayoutManager(baseActivity)
        feeAdapter = FeeAdapter(baseActivity)
        rvOrderFee?.adapter = feeAdapter
    }

    /**
     * Only the update-info button is routed here; the action buttons use the listeners set in
     * bindActionButtons.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_update_info_claim -> {
                openUpdateClaimDialog()
            }
        }
    }

    companion object {
        /**
         * The bundle should carry "order_id" and "claim_id", which onViewCreated reads.
         */
        fun newInstance(bundle: Bundle): OrderClaimDetailFragment {
            val fragment = OrderClaimDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Observes with the fragment as owner and adds a new observer on every call.
     */
    private fun observeUpdateResult() {
        viewModel?.getPostResponseData()?.observe(this, Observer {
            showPostResultToast(it)
        })
    }

    /**
     * A null response gives a toast with a null message.
     */
    private fun showPostResultToast(postResponse: PostResponse?) {
        Toast.makeText(baseActivity, postResponse?.message, Toast.LENGTH_SHORT).show()
    }

}
