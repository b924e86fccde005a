/*
 * Shows a list of cancellation reasons for one order and, once a reason is picked and confirmed in
 * a dialog, asks CancelOrderViewModel to cancel that order. onCreate reads the order id from the
 * arguments. onActivityCreated then builds the title, view models, list and observers, requests
 * the reasons, and wires the cancel button. Reason selection enables the button. Confirming in the
 * dialog posts the cancel, and the result comes back through the observed cancelResult LiveData.
 * On success it broadcasts within the app package, shows a toast and calls three triggers on the
 * activity-scoped ListOrderViewModel.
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
import com.garlano.list_order.presentation.dialog.CancelOrderDialog
import com.garlano.list_order.presentation.model.ItemReason
import com.garlano.ui.customview.SendoTextView
import unnamed.AppContextHolder
import unnamed.CancelOrderViewModel
import unnamed.ListOrderViewModel
import unnamed.ListReasonUsecase
import unnamed.OrderTrackingLogger
import unnamed.PostCancelOrderUsecase
import unnamed.ReasonAdapter
import unnamed.StringResources2
import unnamed.DrawableIds10
import unnamed.LayoutIds4
import unnamed.ViewIds

class CancelOrderFragment : Fragment(), ReasonAdapter.OnReasonClickListener {
    private var postCancelOrderUsecase: PostCancelOrderUsecase? = null
    private var listReasonUsecase: ListReasonUsecase? = null
    var activityViewModel: ListOrderViewModel? = null
    var cancelViewModel: CancelOrderViewModel? = null
    var reasonAdapter: ReasonAdapter? = null
    /**
     * Filled in onCreate from the "incrementID" argument. It appears in the title and is sent with
     * the cancel request.
     */
    var incrementId: String = ""

    private fun onCancelClicked(view: View) {
        val parentContext = requireContext()
        val listener = object : CancelOrderDialog.CancelOrderListener {
            override fun onCancelChosen(confirm: Boolean) {
                if (confirm) {
                    // The outcome does not come back here: it arrives through cancelResult, which
                    // observeViewModel routes to onCancelResult.
                    cancelViewModel?.doUsecasePostCancelReason(incrementId, getSelectedReason())
                    OrderTrackingLogger.track(view.context, OrderTrackingLogger.confirmEvent(), getSelectedReason())
                } else {
                    OrderTrackingLogger.track(view.context, OrderTrackingLogger.declineEvent(), getSelectedReason())
                }
            }
        }

        val id = CancelOrderDialog::class.java.name
        // The dialog is added to childFragmentManager with the dialog class name as its tag.
        CancelOrderDialog(parentContext, listener).show(childFragmentManager, id)
        OrderTrackingLogger.track(view.context, OrderTrackingLogger.openEvent(), getSelectedReason())
    }

    private fun onCancelResult(code: Int?) {
        // Only code 0 counts as success. Null or any other value, such as 1, shows the failure
        // toast and returns before the broadcast or the activity triggers.
        if (code == null || code != 0) {
            Toast.makeText(requireContext(), resources.getString(StringResources2.cancel_order_failed), Toast.LENGTH_SHORT).show()
            return
        }
        // Tells the order list that an order was cancelled
        val intent = Intent()
        intent.setAction("com.garlano.cancel.order")
        // Setting the package limits delivery of the broadcast to receivers in this app.
        intent.setPackage(requireContext().packageName)
        activity?.sendBroadcast(intent)
        Toast.makeText(requireContext(), resources.getString(StringResources2.cancel_order_success), Toast.LENGTH_SHORT).show()

        // These calls go to the view model scoped to requireActivity(), so the host activity
        // shares this instance.
        activityViewModel?.triggerPopup()
        activityViewModel?.triggerDialog()
        activityViewModel?.triggerClose()
    }

    private fun onReasonsLoaded(reasons: List<ItemReason>) {
        // The whole list is replaced, so every row is redrawn. getSelectedReason reads this same
        // list.
        reasonAdapter?.listItemReason = reasons
        reasonAdapter?.notifyDataSetChanged()
    }

    private fun observeViewModel() {
        cancelViewModel?.cancelResult?.observe(viewLifecycleOwner, Observer<Int?> { code -> onCancelResult(code) })
        cancelViewModel?.reasons?.observe(viewLifecycleOwner, Observer<List<ItemReason>> { reasons -> onReasonsLoaded(reasons) })
    }

    /** Returns the id of the last checked reason, or an empty string when none is checked. */
    fun getSelectedReason(): String {
        // The loop does not stop at the first match. If the ids "a" and "c" are both checked, it
        // returns "c". A null adapter also gives "".
        var temp = ""
        val reasons = reasonAdapter?.listItemReason
        if (reasons != null) {
            for (item in reasons) {
                if (item.isCheck) {
                    temp = item.id
                }
            }
        }
        return temp
    }

    private fun setupReasonList() {
        // The adapter starts empty and receives its rows only when the reasons LiveData emits.
        val tempArrayList = ArrayList<ItemReason>()
        val rv = requireView().findViewById<RecyclerView>(ViewIds.rvReason)
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        reasonAdapter = ReasonAdapter(tempArrayList, this)
        rv.adapter = reasonAdapter
    }

    private fun initViewModels() {
        activityViewModel = ViewModelProvider(requireActivity()).get(ListOrderViewModel::class.java)
        cancelViewModel = ViewModelProvider(this).get(CancelOrderViewModel::class.java)
        // Each use case is copied into the view model only when it is non-null; otherwise the view
        // model's repository is left unchanged.
        listReasonUsecase?.let { cancelViewModel?.reasonRepository = it }
        postCancelOrderUsecase?.let { cancelViewModel?.cancelRepository = it }
    }

    private fun setupUi() {
        val tvTitleCancelOrder = requireView().findViewById<SendoTextView>(ViewIds.tvTitleCancelOrder)
        tvTitleCancelOrder.setText("H\u1ee7y \u0111\u01a1n h\u00e0ng #" + incrementId)
        // The order matters. Observers and the adapter need cancelViewModel to exist, and the
        // adapter must be set before reasons arrive, or the safe calls in onReasonsLoaded would
        // drop them. The load request therefore comes last.
        initViewModels()
        setupReasonList()
        observeViewModel()
        cancelViewModel?.doUseCaseGetListReason()
    }

    override fun onReasonSelected() {
        val tvCancelOrder = requireView().findViewById<SendoTextView>(ViewIds.tvCancelOrder)
        // The button becomes enabled and red only through this callback. No shown path disables it
        // again.
        tvCancelOrder.setBackgroundResource(DrawableIds10.bg_btn_red500)
        tvCancelOrder.isEnabled = true
        OrderTrackingLogger.track(requireContext(), OrderTrackingLogger.enableEvent(), getSelectedReason())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView() is valid here because onCreateView has already inflated the layout.
        setupUi()
        setupClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // A missing key leaves incrementId as an empty string.
            incrementId = arguments.getString("incrementID") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds4.fragment_cacncel_order, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        requireView().findViewById<SendoTextView>(ViewIds.tvCancelOrder).setOnClickListener { view -> onCancelClicked(view) }
    }

    companion object CancelOrderFactory {
        fun newInstance(incrementID: String, listReasonUsecase: ListReasonUsecase?, postCancelOrderUsecase: PostCancelOrderUsecase?): CancelOrderFragment {
            val fragment = CancelOrderFragment()
            // The use cases are set as plain fields rather than bundle entries. They reach the
            // view model only in initViewModels.
            fragment.postCancelOrderUsecase = postCancelOrderUsecase
            fragment.listReasonUsecase = listReasonUsecase
            val bundle = Bundle()
            bundle.putString("incrementID", incrementID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
