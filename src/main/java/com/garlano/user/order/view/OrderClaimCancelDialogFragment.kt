/*
 * Shows a dialog for cancelling an order claim. The order given to create supplies the paid total
 * and the first product image, and the reason list comes from an order config held in shared
 * preferences and parsed with LoganSquare. Choosing the last reason opens a free-text field. The
 * cancel button sends the claim id and reason text through OrderClaimViewModel, then watches its
 * status and, on "success", its post response, which it shows in a toast before dismissing. The
 * view is built once in rootView, so listeners are bound only on the first onCreateView.
 */
package com.garlano.user.order.view

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.AppConfigOrder
import com.garlano.user.model.CancelReason
import com.garlano.user.model.Order

import java.io.IOException

import unnamed.ViewAnimations.AnimationEndCallback
import unnamed.ClaimCancelReasonAdapter
import unnamed.KeyboardHelper
import unnamed.LayoutRes2
import unnamed.Logger4
import unnamed.NumberFormatter2
import unnamed.OrderClaimViewModel
import unnamed.SharedPrefsManager
import unnamed.StringResourceIds4
import unnamed.ViewAnimations
import unnamed.ViewIds10
import unnamed.isEmptyOrNull as isEmptyText
import kotlin.text.orEmpty

class OrderClaimCancelDialogFragment : DialogFragment() {

    /**
     * Once set, later onCreateView calls return this view as is and skip every lookup and listener
     * setup below.
     */
    private var rootView: View? = null

    companion object {
        /**
         * The order is stored in a plain field, not in the fragment's arguments Bundle.
         */
        fun create(orderClaim: Order?): OrderClaimCancelDialogFragment {
            return OrderClaimCancelDialogFragment().apply {
                order = orderClaim
            }
        }
    }

    private var order: Order? = null
    private var viewModel: OrderClaimViewModel? = null
    private var selectedReason: CancelReason? = null
    private var otherReasonLayout: LinearLayout? = null
    private var otherReasonEdit: EditText? = null
    /**
     * True while the last spinner entry is chosen; submitCancel then requires the typed text and
     * sends it instead of the reason's description.
     */
    private var otherReasonSelected = false
    /**
     * Set by the first submit that passes validation and never reset here, so any later taps on
     * cancel do nothing.
     */
    private var cancelInFlight = false

    private val viewCache = mutableMapOf<Int, View>()

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(LayoutRes2.order_claim_cancel_layout, null)
            // Removes the dialog's title bar; requestFeature must run before the dialog gets its
            // content, which happens after onCreateView returns.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            initViewModel()

            val stvPrice: TextView? = rootView?.findViewById(ViewIds10.stv_total_paid)
            val sivImage: SddsImageView? = rootView?.findViewById(ViewIds10.siv_order_image)
            otherReasonLayout = rootView?.findViewById(ViewIds10.llOtherReason)
            otherReasonEdit = rootView?.findViewById(ViewIds10.edtOtherReason)


            if (order?.orderAttributes != null) {
                // A null grandTotal falls back to 0f; the formatted number is followed directly by
                // the currency string, with no space added.
                stvPrice?.text = "${NumberFormatter2.formatFloat(order?.orderAttributes?.grandTotal ?: 0f)}${getString(StringResourceIds4.vnd)}"
            }

            if (order != null && order?.products != null && order?.products.isNullOrEmpty().not()) {
                // Only the first product's mobile image URL is loaded; a null URL becomes an empty
                // string.
                sivImage?.let { SddsImageView.loader.loadWithMeasuredSize(it, order?.products?.get(0)?.imgUrlMob.orEmpty()) }
            }

            // A missing, empty or unparseable config leaves appConfig null; then, as with an empty
            // reason list, the reason spinner, cancel button and dropdown get no listeners.
            val appConfig = try {
                val configString = SharedPrefsManager.instance.getString("APP_CONFIG_ORDER_KEY")
                if (!configString.isEmptyText()){
                    LoganSquare.parse(configString, AppConfigOrder::class.java)
                }else{null}
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            val reasons = appConfig?.claimCancelReason?.orderCancelReasons
            if (!reasons.isNullOrEmpty()) {
                // Preselects the first reason so that cancel works even if the user never opens
                // the spinner.
                selectedReason = appConfig?.claimCancelReason?.orderCancelReasons?.get(0)
                val spinner: Spinner? = rootView?.findViewById(ViewIds10.sp_claim_cancel_reason)
                val btnCancel: SendoTextView? = rootView?.findViewById(ViewIds10.stv_btn_cancel_claim)
                val ivDropdown: ImageView? = rootView?.findViewById(ViewIds10.iv_dropdown_arrow)


                val adapter = ClaimCancelReasonAdapter(context, reasons)
                spinner?.adapter = adapter
                spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapter: AdapterView<*>, v: View, position: Int, id: Long) {
                        //getting the selected reason
                        selectedReason = reasons[position]
                        // The last entry stands for a free-text reason
                        otherReasonSelected = position == reasons.size - 1
                        requestOtherReasonFocus(otherReasonSelected)
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                    }
                }

                btnCancel?.setOnClickListener {
                    submitCancel(selectedReason)
                }
                ivDropdown?.setOnClickListener {
                    // Opens the spinner's dropdown, so the arrow icon acts like a tap on the
                    // spinner.
                    spinner?.performClick()
                }
            }

            val btnClose: SddsImageView? = rootView?.findViewById(ViewIds10.siv_btn_close)
            btnClose?.setOnClickListener {
                activity?.runOnUiThread {
                    KeyboardHelper.hideKeyboardIfAttached(view, activity)
                }
                // Unlike dismiss, this still closes the dialog if its state was already saved.
                dismissAllowingStateLoss()
            }


        }
        return rootView
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, OrderClaimViewModel.Factory(UserService.instance)).get(OrderClaimViewModel::class.java)
    }


    override fun onStart() {
        super.onStart()
        // Stretches the window to full width, with its height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A colour of 0 is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider scoped to this fragment returns the same view model, so calling it
        // again after a reused rootView does not create a new one.
        if (viewModel == null) initViewModel()
    }

    private fun submitCancel(reason: CancelReason?) {
        // Logs and returns without sending a request.
        if (reason == null) {
            Logger4.logInfo("ClaimCancelDialog", getString(StringResourceIds4.order_claim_log_cancel_reason_is_null))
            return
        }
        // Only an empty string is rejected; text made only of spaces passes.
        if (otherReasonSelected && otherReasonEdit?.text.toString().isEmpty()) {
            Toast.makeText(context, getString(StringResourceIds4.order_claim_require_add_reason), Toast.LENGTH_SHORT).show()
            return
        }
        if (cancelInFlight) return
        cancelInFlight = true

        // A missing claim or claim id sends 0. A null description sends "".
        viewModel?.cancelOrder(order?.claim?.claimId?.toLong() ?: 0, if (otherReasonSelected) otherReasonEdit?.text.toString() else reason.description ?: "")

        // Uses the fragment as lifecycle owner. "error" closes the dialog with no message,
        // "success" starts watching the response, and any other value is ignored.
        viewModel?.getStatusData()?.observe(this, Observer { status ->
            if (status == "error") {
                dismissDialog()

            } else if (status == "success") {
                observeCancelResponse()
            }
        })
    }

    private fun observeCancelResponse() {
        // Shows the server's message, which may be null, and then closes the dialog.
        viewModel?.getPostResponseData()?.observe(this, Observer { it ->
            Toast.makeText(activity, it?.message, Toast.LENGTH_SHORT).show()
            dismiss()
        })

    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * True expands the text field over 300 ms and then toggles the keyboard and focuses the field.
     * False collapses it and drops focus.
     */
    private fun requestOtherReasonFocus(v: Boolean) {
        activity?.runOnUiThread {
            if (v) {
                ViewAnimations.expand(otherReasonLayout, 300, object : AnimationEndCallback {
                    override fun onAnimationEnd() {
                        KeyboardHelper.toggleKeyboard(view, activity)
                        otherReasonEdit?.requestFocus()
                    }
                })
            } else {
                ViewAnimations.collapse(otherReasonLayout, 300, object : AnimationEndCallback {
                    override fun onAnimationEnd() {
                        otherReasonEdit?.clearFocus()
                    }
                })
            }
        }
    }

    /**
     * Used for the "error" status; closes the dialog without a toast.
     */
    private fun dismissDialog() {
        dismiss()
    }

}
